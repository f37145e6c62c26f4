/*
 * Marshals arrays of ProjectInfo as a CORBA sequence and supplies an alias TypeCode named
 * seqOfProjectInfo. write sends the element count as a 32-bit long and then each element through
 * ProjectInfoHelper. read takes the count, rejects a negative one, and reads that many elements.
 * insert sets the Any's type before storing a seqOfProjectInfoHolder, and extract decodes straight
 * from the Any's stream.
 */
package RentaDor;

public final class seqOfProjectInfoHelper
{
    private static volatile org.omg.CORBA.TypeCode cachedType;
    
    public final static org.omg.CORBA.TypeCode type()
    {
        if(cachedType == null)
        {
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(cachedType == null)
                {
                  // Bound 0 makes the sequence unbounded; the alias then gives it this helper's
                  // repository id and name.
                  org.omg.CORBA.TypeCode tmp = orb().create_sequence_tc(0, ProjectInfoHelper.type());
                  cachedType = orb().create_alias_tc(seqOfProjectInfoHelper.id(), "seqOfProjectInfo", tmp);
                }
            }
        }
        return cachedType;
    }
                                   
    private final static org.omg.CORBA.ORB orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public final static void insert(org.omg.CORBA.Any _a, ProjectInfo _s[])
    {
        _a.type(type());
        _a.insert_Streamable(new seqOfProjectInfoHolder(_s));

    }

    public final static ProjectInfo[] extract(org.omg.CORBA.Any _a)
    {
        ProjectInfo _s[] = read(_a.create_input_stream());
        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ProjectInfo[] s)
    {
        // A null array is refused up front, before anything reaches the stream.
        if(s == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        out.write_long(s.length);

        for(int i = 0; i < s.length; ++i)
        {
            // A null element throws BAD_PARAM, but the count and any earlier elements have already
            // been written.
            if(s[i] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            ProjectInfoHelper.write(out, s[i]);
        }
    }

    /**
     * Shared zero-length result for every empty sequence that read decodes.
     */
    public static final ProjectInfo[] EMPTY_LIST = new ProjectInfo[0];
    
    public static ProjectInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        int i = in.read_long();
        if (i < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        ProjectInfo _s[] = null;
        if(i != 0)
        {
            java.util.ArrayList<ProjectInfo> _list = new java.util.ArrayList<ProjectInfo>();
            for(int _i0 = 0; _i0 < i; ++_i0)
                _list.add(ProjectInfoHelper.read(in));
            _s = _list.toArray(new ProjectInfo[_list.size()]);

        } else
        {
            _s = EMPTY_LIST;
        }
        return _s;
    }
                                
public static String id()
{
    return "IDL:RentaDor/seqOfProjectInfo:1.0";
}
                                
private static boolean initializing = false;
}
