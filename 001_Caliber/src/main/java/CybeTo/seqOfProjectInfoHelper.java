/*
 * Marshals ProjectInfo arrays as a CORBA sequence, which is an IDL long count followed by each
 * element encoded by ProjectInfoHelper. seqOfProjectInfoHolder wraps an array for placing into an
 * Any via insert, and the holder's _read and _write delegate back to read and write. type()
 * constructs the alias TypeCode on first call and caches it in a volatile static.
 */
package CybeTo;

public final class seqOfProjectInfoHelper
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
    public static ProjectInfo[] read( org.omg.CORBA.portable.InputStream input)
    {
        ProjectInfo[] value;
        int counter;
        // The element count precedes the elements. A negative count fails with MARSHAL.
        counter = input.read_long();
        if (counter < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        // A zero count returns EMPTY_LIST, the one shared empty array, instead of allocating.
        if (counter != 0)
        {
            java.util.ArrayList<ProjectInfo> _list = new java.util.ArrayList<ProjectInfo>();
            for (int i=0; i<counter; i++) {
                // Each iteration consumes one ProjectInfo from input. For a count of 5, five reads
                // happen and the result has length 5.
                _list.add(ProjectInfoHelper.read(input));
            }
            value = _list.toArray(new ProjectInfo[_list.size()]);
        } else {
            value = EMPTY_LIST;
        }
        return value;
    }

    /**
     * Write to stream
     */
    public static void write( org.omg.CORBA.portable.OutputStream output,
                              ProjectInfo[] value)
    {
        if (value == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");

        // Writing the count first means a null element detected later throws BAD_PARAM with the
        // length and earlier elements already written to output.
        output.write_long(value.length);

        for (int i = 0 ; i < value.length ; i++)
        {
            // check element for null
            if (value[i] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");

            ProjectInfoHelper.write(output, value[i]);
        }
    }

    /**
     * Insert into an any
     */
    public static void insert( org.omg.CORBA.Any any, ProjectInfo[] value)
    {
        // The type is set before insertion, so the Any is tagged with the seqOfProjectInfo alias.
        // The holder keeps the caller's array reference, not a copy.
        any.type(type());
        any.insert_Streamable(new seqOfProjectInfoHolder(value));
    }

    /**
     * Extract from any
     */
    public static ProjectInfo[] extract( org.omg.CORBA.Any any)
    {
        // Decodes the Any's contents with read, so the same count rules apply, including MARSHAL
        // on a negative count.
        ProjectInfo[] value = read(any.create_input_stream());
        return value;
    }

    /**
     * Get IDL definition
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Double-checked locking on TypeCode.class, the same lock the other sequence helpers use.
        // The volatile field lets later callers return without locking. The sequence bound 0 means
        // unbounded, and id() supplies the alias's repository ID.
        if (_type == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_type == null)
                {
                    org.omg.CORBA.TypeCode base = _orb().create_sequence_tc(0,ProjectInfoHelper.type());
                    _type = _orb().create_alias_tc(id(), "seqOfProjectInfo", base);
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
        return "IDL:CybeTo/seqOfProjectInfo:1.0";
    }

    public final static ProjectInfo[] EMPTY_LIST = new ProjectInfo[0];

}
