/*
 * Encodes and decodes SEProjectInfo arrays as a CORBA sequence aliased as seqOfSEProjectInfo. On
 * the wire a sequence is a 32-bit element count followed by each element as SEProjectInfoHelper
 * writes it, and read consumes the same layout. insert sets the alias TypeCode on the Any and then
 * stores the array in a seqOfSEProjectInfoHolder; extract reads it back from the Any's input
 * stream.
 */
package RentaDor;

public final class seqOfSEProjectInfoHelper
{
    /**
     * Alias TypeCode built on the first type() call; volatile lets the unlocked null check see it
     * complete.
     */
    private static volatile org.omg.CORBA.TypeCode cachedType;
    
    public final static org.omg.CORBA.TypeCode type()
    {
        if(cachedType == null)
        {
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(cachedType == null)
                {
                  // Unbounded sequence (bound 0) of the element TypeCode, wrapped on the next line
                  // in an alias that carries this id.
                  org.omg.CORBA.TypeCode tmp = orb().create_sequence_tc(0, SEProjectInfoHelper.type());
                  cachedType = orb().create_alias_tc(seqOfSEProjectInfoHelper.id(), "seqOfSEProjectInfo", tmp);
                }
            }
        }
        return cachedType;
    }
                                   
    private final static org.omg.CORBA.ORB orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public final static void insert(org.omg.CORBA.Any _a, RentaDor.SEProjectInfo _s[])
    {
        // Setting the type first gives the Any the alias TypeCode; the holder's _type returns the
        // same one.
        _a.type(type());
        _a.insert_Streamable(new seqOfSEProjectInfoHolder(_s));

    }

    public final static RentaDor.SEProjectInfo[] extract(org.omg.CORBA.Any _a)
    {
        RentaDor.SEProjectInfo _s[] = read(_a.create_input_stream());
        return _s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, RentaDor.SEProjectInfo[] s)
    {
        if(s == null)
            throw new org.omg.CORBA.BAD_PARAM("Null parameter");
        out.write_long(s.length);

        for(int i = 0; i < s.length; ++i)
        {
            if(s[i] == null)
                throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
            SEProjectInfoHelper.write(out, s[i]);
        }
    }

    public static final RentaDor.SEProjectInfo[] EMPTY_LIST = new RentaDor.SEProjectInfo[0];
    
    public static RentaDor.SEProjectInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        // The count gives the length, so 2 reads two elements, and 0 returns the shared EMPTY_LIST
        // instead of a new array.
        int i = in.read_long();
        // A negative count, such as one read from corrupt data, is refused with MARSHAL.
        if (i < 0)
            throw new org.omg.CORBA.MARSHAL("Invalid sequence length");
        RentaDor.SEProjectInfo _s[] = null;
        if(i != 0)
        {
            java.util.ArrayList<RentaDor.SEProjectInfo> _list = new java.util.ArrayList<RentaDor.SEProjectInfo>();
            // Elements are appended as they are read, so no array is sized from the wire count
            // before any element arrives.
            for(int _i0 = 0; _i0 < i; ++_i0)
                _list.add(SEProjectInfoHelper.read(in));
            _s = _list.toArray(new RentaDor.SEProjectInfo[_list.size()]);

        } else
        {
            _s = EMPTY_LIST;
        }
        return _s;
    }
                                
public static String id()
{
    return "IDL:RentaDor/seqOfSEProjectInfo:1.0";
}
                                
private static boolean initializing = false;
}
