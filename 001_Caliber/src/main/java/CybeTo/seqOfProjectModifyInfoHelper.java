/*
 * Converts ProjectModifyInfo arrays to and from a CORBA sequence, which is a length written as an
 * IDL long followed by each element handled by ProjectModifyInfoHelper.
 * seqOfProjectModifyInfoHolder wraps an array so insert can store it in an Any, and the holder's
 * _read and _write call back into read and write here. type() builds the alias TypeCode once and
 * caches it for all later callers.
 */
package CybeTo;

public final class seqOfProjectModifyInfoHelper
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
    public static ProjectModifyInfo[] read( org.omg.CORBA.portable.InputStream input)
    {
        ProjectModifyInfo[] value;
        int counter;
        // The count is read before any element. A negative count fails with MARSHAL.
        counter = input.read_long();
        if (counter < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // When the count is zero, the shared EMPTY_LIST is returned, so every empty decode yields
        // the same zero-length array.
        if (counter != 0)
        {
            java.util.ArrayList<ProjectModifyInfo> _list = new java.util.ArrayList<ProjectModifyInfo>();
            for (int i=0; i<counter; i++) {
                _list.add(ProjectModifyInfoHelper.read(input));
            }
            // toArray with a presized array gives exactly counter elements in wire order. A count
            // of 2 returns two ProjectModifyInfo values as read.
            value = _list.toArray(new ProjectModifyInfo[_list.size()]);
        } else {
            value = EMPTY_LIST;
        }
        return value;
    }

    /**
     * Write to stream
     */
    public static void write( org.omg.CORBA.portable.OutputStream output,
                              ProjectModifyInfo[] value)
    {
        if (value == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");

        // The length is written before elements are checked. A null at any index throws BAD_PARAM
        // after the count and all earlier elements have gone to output.
        output.write_long(value.length);

        for (int i = 0 ; i < value.length ; i++)
        {
            // check element for null
            if (value[i] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

            ProjectModifyInfoHelper.write(output, value[i]);
        }
    }

    /**
     * Insert into an any
     */
    public static void insert( org.omg.CORBA.Any any, ProjectModifyInfo[] value)
    {
        // The alias TypeCode is assigned first, then the holder is inserted. The holder references
        // the given array directly.
        any.type(type());
        any.insert_Streamable(new seqOfProjectModifyInfoHolder(value));
    }

    /**
     * Extract from any
     */
    public static ProjectModifyInfo[] extract( org.omg.CORBA.Any any)
    {
        // Reads through read from the Any's input stream, so a negative count raises MARSHAL here
        // as well.
        ProjectModifyInfo[] value = read(any.create_input_stream());
        return value;
    }

    /**
     * Get IDL definition
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // The volatile check skips locking once the TypeCode is built. The second check inside the
        // lock on TypeCode.class keeps concurrent first callers from building it twice. Bound 0
        // makes the sequence unbounded.
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode base = _orb().create_sequence_tc(0,ProjectModifyInfoHelper.type());
                    _type = _orb().create_alias_tc(id(), "seqOfProjectModifyInfo", base);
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
        return "IDL:CybeTo/seqOfProjectModifyInfo:1.0";
    }

    public final static ProjectModifyInfo[] EMPTY_LIST = new ProjectModifyInfo[0];

}
