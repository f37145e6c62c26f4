package CybeTo;

import org.omg.CORBA.ORB;

/**
  * Helper class for : DUPLICATE_REQUIREMENT_TYPE_NAME
  */ 
public final class DUPLICATE_REQUIREMENT_TYPE_NAMEHelper
{
    private static ORB orb()
    {
        // ORB.init() with no arguments returns the shared singleton ORB, used here only to create
        // TypeCodes.
        return ORB.init();
    }

    public DUPLICATE_REQUIREMENT_TYPE_NAMEHelper()
    {
    }


    /**
     * Read DUPLICATE_REQUIREMENT_TYPE_NAME from a marshalled stream
     * @param istream the input stream
     * @return the readed DUPLICATE_REQUIREMENT_TYPE_NAME value
     */
    public static DUPLICATE_REQUIREMENT_TYPE_NAME read(org.omg.CORBA.portable.InputStream istream)
    {
        // The exception has no fields, so the instance is complete before anything is read.
        DUPLICATE_REQUIREMENT_TYPE_NAME new_one = new DUPLICATE_REQUIREMENT_TYPE_NAME();

        // The only payload is the repository id; a different id ends in MARSHAL.
        if (!istream.read_string().equals(id()))
            throw new org.omg.CORBA.MARSHAL("Mismatched repository id");

        return new_one;
    }

    /**
     * Write DUPLICATE_REQUIREMENT_TYPE_NAME  into the marshalling stream
     * @param ostream the output stream
     * @param value the DUPLICATE_REQUIREMENT_TYPE_NAME value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream,DUPLICATE_REQUIREMENT_TYPE_NAME value)
    {
        // Writes only the repository id, which read expects as the first and only string.
        ostream.write_string(id());
    }

    /**
     * Insert DUPLICATE_REQUIREMENT_TYPE_NAME  into a any
     * @param any the CORBA Any
     * @param value the DUPLICATE_REQUIREMENT_TYPE_NAME value
     */
    public static void insert(org.omg.CORBA.Any any,DUPLICATE_REQUIREMENT_TYPE_NAME value)
    {
        // The Any keeps the holder, whose _write and _type call back into this helper.
        any.insert_Streamable(new DUPLICATE_REQUIREMENT_TYPE_NAMEHolder(value));
    }

    /**
     * Extract DUPLICATE_REQUIREMENT_TYPE_NAME  from a CORBA any
     * @param any the CORBA Any
     * @return the extracted DUPLICATE_REQUIREMENT_TYPE_NAME value
     */
    public static DUPLICATE_REQUIREMENT_TYPE_NAME extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    private static volatile org.omg.CORBA.TypeCode typeCode;

    private static boolean initializing = false;

    /**
     * Return the DUPLICATE_REQUIREMENT_TYPE_NAME TypeCode
     * @return the DUPLICATE_REQUIREMENT_TYPE_NAME type code
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                // Checked again under the lock so one thread builds the TypeCode and the others
                // reuse it.
                if (typeCode == null)
                {
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];

                typeCode = orb().create_exception_tc(id(), "DUPLICATE_REQUIREMENT_TYPE_NAME", members);
                }
            }
        }
        return typeCode;
    }

    /**
     * Return the DUPLICATE_REQUIREMENT_TYPE_NAME IDL ID
     * @return the DUPLICATE_REQUIREMENT_TYPE_NAME IDL ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:CybeTo/DUPLICATE_REQUIREMENT_TYPE_NAME:1.0";


}
