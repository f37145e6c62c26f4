/*
 * Converts arrays of CustomTab to and from the CORBA wire form, which is an element count followed
 * by each element encoded by CustomTabHelper. seqOfCustomTabHolder wraps an array so that insert
 * can place it in an Any, and the holder's _read and _write call back into read and write here.
 * type() builds the alias TypeCode once and caches it for every later call.
 */
package CybeTo;

public final class seqOfCustomTabHelper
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
    public static CustomTab[] read( org.omg.CORBA.portable.InputStream input)
    {
        CustomTab[] value;
        int counter;
        // The count is read before any element. A negative count fails with MARSHAL.
        counter = input.read_long();
        if (counter < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // A count of zero skips the list and returns the shared EMPTY_LIST, so every empty result
        // is the same zero-length object.
        if (counter != 0)
        {
            java.util.ArrayList<CustomTab> _list = new java.util.ArrayList<CustomTab>();
            for (int i=0; i<counter; i++) {
                _list.add(CustomTabHelper.read(input));
            }
            // The sized target array makes toArray return exactly counter elements in wire order.
            // For a count of 2, the result holds the two CustomTab values read in turn.
            value = _list.toArray(new CustomTab[_list.size()]);
        } else {
            value = EMPTY_LIST;
        }
        return value;
    }

    /**
     * Write to stream
     */
    public static void write( org.omg.CORBA.portable.OutputStream output,
                              CustomTab[] value)
    {
        if (value == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");

        // The length is written before any element is checked. If an element is null, the count
        // and all earlier elements are already in the stream when BAD_PARAM is thrown.
        output.write_long(value.length);

        for (int i = 0 ; i < value.length ; i++)
        {
            // check element for null
            if (value[i] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

            CustomTabHelper.write(output, value[i]);
        }
    }

    /**
     * Insert into an any
     */
    public static void insert( org.omg.CORBA.Any any, CustomTab[] value)
    {
        // The TypeCode is set before the holder goes in. The holder keeps the same array reference
        // it was given.
        any.type(type());
        any.insert_Streamable(new seqOfCustomTabHolder(value));
    }

    /**
     * Extract from any
     */
    public static CustomTab[] extract( org.omg.CORBA.Any any)
    {
        CustomTab[] value = read(any.create_input_stream());
        return value;
    }

    /**
     * Get IDL definition
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Double-checked initialisation: the volatile field lets callers skip the lock once it is
        // set. The lock is on TypeCode.class, the same lock the other sequence helpers here use. A
        // bound of 0 makes the sequence unbounded.
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode base = _orb().create_sequence_tc(0,CustomTabHelper.type());
                    _type = _orb().create_alias_tc(id(), "seqOfCustomTab", base);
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
        return "IDL:CybeTo/seqOfCustomTab:1.0";
    }

    public final static CustomTab[] EMPTY_LIST = new CustomTab[0];

}
