/*
 * Marshals arrays of ElectronicSignature as a CORBA sequence, which is a count written as an IDL
 * long followed by each element through ElectronicSignatureHelper. seqOfElectronicSignaturesHolder
 * carries an array into an Any in insert, and its _read and _write delegate back to read and
 * write. The alias TypeCode from type() is built lazily and cached in a volatile static field for
 * all callers.
 */
package CybeTo;

public final class seqOfElectronicSignaturesHelper
{
    /**
     * Initialize _type (working variable)
     */
    private static volatile org.omg.CORBA.TypeCode _type = null;


    /**
     * Warning: internal use only
     */
    private static boolean _initializing = false;


    /**
     * Get orb helper
     */
    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    /**
     * Read from stream
     */
    public static ElectronicSignature[] read( org.omg.CORBA.portable.InputStream input)
    {
        ElectronicSignature[] value;
        int counter;
        // The count arrives first. A negative count fails with MARSHAL.
        counter = input.read_long();
        if (counter < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // Only a positive count allocates a list. Zero returns EMPTY_LIST, so callers share one
        // empty array rather than getting a new one each time.
        if (counter != 0)
        {
            java.util.ArrayList<ElectronicSignature> _list = new java.util.ArrayList<ElectronicSignature>();
            for (int i=0; i<counter; i++) {
                // Each element read consumes its bytes from input in turn. A count of 3 therefore
                // reads three signatures in a row, and a failure in any of them aborts the whole
                // read.
                _list.add(ElectronicSignatureHelper.read(input));
            }
            value = _list.toArray(new ElectronicSignature[_list.size()]);
        } else {
            value = EMPTY_LIST;
        }
        return value;
    }

    /**
     * Write to stream
     */
    public static void write( org.omg.CORBA.portable.OutputStream output,
                              ElectronicSignature[] value)
    {
        if (value == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");

        // The count goes out before the null checks run. A null at index 1 means the length and
        // element 0 have already been written when BAD_PARAM is raised.
        output.write_long(value.length);

        for (int i = 0 ; i < value.length ; i++)
        {
            // check element for null
            if (value[i] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

            ElectronicSignatureHelper.write(output, value[i]);
        }
    }

    /**
     * Insert into an any
     */
    public static void insert( org.omg.CORBA.Any any, ElectronicSignature[] value)
    {
        any.type(type());
        // type() runs first, so the Any's TypeCode is the alias. The holder stores the caller's
        // array reference unchanged.
        any.insert_Streamable(new seqOfElectronicSignaturesHolder(value));
    }

    /**
     * Extract from any
     */
    public static ElectronicSignature[] extract( org.omg.CORBA.Any any)
    {
        // extract decodes the Any's stream with read, so the same count rules and MARSHAL failure
        // apply.
        ElectronicSignature[] value = read(any.create_input_stream());
        return value;
    }

    /**
     * Get IDL definition
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // The check is repeated inside the lock because another thread may have built the TypeCode
        // while this one waited. The sequence bound 0 means unbounded, and the alias takes the
        // repository ID from id().
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode base = _orb().create_sequence_tc(0,ElectronicSignatureHelper.type());
                    _type = _orb().create_alias_tc(id(), "seqOfElectronicSignatures", base);
                }
            }
        }
        return _type;
    }

    /**
     * Get repository ID
     */
    public static String id()
    {
        return "IDL:CybeTo/seqOfElectronicSignatures:1.0";
    }

    public final static ElectronicSignature[] EMPTY_LIST = new ElectronicSignature[0];

}
