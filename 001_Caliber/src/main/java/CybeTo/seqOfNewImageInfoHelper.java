/*
 * Maps NewImageInfo arrays to and from a CORBA sequence, which is an IDL long count followed by
 * each element marshalled by NewImageInfoHelper. seqOfNewImageInfoHolder wraps an array so that
 * insert can store it in an Any, and that holder's _read and _write call back into read and write
 * here. type() caches the alias TypeCode after its first construction.
 */
package CybeTo;

public final class seqOfNewImageInfoHelper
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
    public static NewImageInfo[] read( org.omg.CORBA.portable.InputStream input)
    {
        NewImageInfo[] value;
        int counter;
        // The element count is read first. A negative count fails with MARSHAL.
        counter = input.read_long();
        if (counter < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // Zero takes the else branch and returns the shared EMPTY_LIST, so empty results are one
        // reused zero-length array.
        if (counter != 0)
        {
            java.util.ArrayList<NewImageInfo> _list = new java.util.ArrayList<NewImageInfo>();
            for (int i=0; i<counter; i++) {
                _list.add(NewImageInfoHelper.read(input));
            }
            // The list is turned into an array sized to its contents. A count of 2 gives a
            // two-element array in the order the elements arrived.
            value = _list.toArray(new NewImageInfo[_list.size()]);
        } else {
            value = EMPTY_LIST;
        }
        return value;
    }

    /**
     * Write to stream
     */
    public static void write( org.omg.CORBA.portable.OutputStream output,
                              NewImageInfo[] value)
    {
        if (value == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");

        // The count is emitted before the elements are validated. If value[2] is null, the count
        // plus elements 0 and 1 are already in output when BAD_PARAM is thrown.
        output.write_long(value.length);

        for (int i = 0 ; i < value.length ; i++)
        {
            // check element for null
            if (value[i] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

            NewImageInfoHelper.write(output, value[i]);
        }
    }

    /**
     * Insert into an any
     */
    public static void insert( org.omg.CORBA.Any any, NewImageInfo[] value)
    {
        // Setting the type before inserting the holder makes the Any carry the seqOfNewImageInfo
        // alias. The holder keeps the caller's array reference.
        any.type(type());
        any.insert_Streamable(new seqOfNewImageInfoHolder(value));
    }

    /**
     * Extract from any
     */
    public static NewImageInfo[] extract( org.omg.CORBA.Any any)
    {
        // Uses read on the Any's stream, so the count rules and MARSHAL failure apply here too.
        NewImageInfo[] value = read(any.create_input_stream());
        return value;
    }

    /**
     * Get IDL definition
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // The volatile field and the second check inside the lock on TypeCode.class make the alias
        // get built once even under concurrent first calls. The sequence bound 0 means no length
        // limit.
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode base = _orb().create_sequence_tc(0,NewImageInfoHelper.type());
                    _type = _orb().create_alias_tc(id(), "seqOfNewImageInfo", base);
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
        return "IDL:CybeTo/seqOfNewImageInfo:1.0";
    }

    public final static NewImageInfo[] EMPTY_LIST = new NewImageInfo[0];

}
