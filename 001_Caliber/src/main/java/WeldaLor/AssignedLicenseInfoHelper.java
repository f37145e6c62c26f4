/*
 * Builds and caches the four-member TypeCode for AssignedLicenseInfo and marshals its values. read
 * and write handle productCode_, blsLicense_, slipId_ and the enumerated license_type in TypeCode
 * order, the last through eLicenseTypeHelper; insert goes through the holder and extract through
 * read.
 */
package WeldaLor;

public final class AssignedLicenseInfoHelper
{
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
				    // A same-thread reentry during the build receives a recursive TypeCode for
				    // this id.
				    if (_initializing) {
				        return _orb().create_recursive_tc(id());
				    }
					_initializing = true;
				    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
                    org.omg.CORBA.TypeCode _tc;
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
				    members[0] = new org.omg.CORBA.StructMember("productCode_", _tc, null);
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
				    members[1] = new org.omg.CORBA.StructMember("blsLicense_", _tc, null);
                    // slipId_ is an unsigned short on the wire but a signed Java short.
                    _tc = _orb().get_primitive_tc( org.omg.CORBA.TCKind.tk_ushort );
				    members[2] = new org.omg.CORBA.StructMember("slipId_", _tc, null);
				    members[3] = new org.omg.CORBA.StructMember("license_type", eLicenseTypeHelper.type(), null);
		            _type = _orb().create_struct_tc(id(), "AssignedLicenseInfo", members);
		            _initializing = false;
                }
            }
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:WeldaLor/AssignedLicenseInfo:1.0";
    }

    public static AssignedLicenseInfo read(org.omg.CORBA.portable.InputStream istream)
    {
        AssignedLicenseInfo new_one = new AssignedLicenseInfo();

        new_one.productCode_ = istream.read_string();
        new_one.blsLicense_ = istream.read_boolean();
        // read_ushort returns a Java short, so wire values above 32767 appear negative: 40000
        // becomes 40000 - 65536 = -25536, and write_ushort sends the same bits back.
        new_one.slipId_ = istream.read_ushort();
        new_one.license_type = eLicenseTypeHelper.read(istream);

        return new_one;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, AssignedLicenseInfo value)
    {
        ostream.write_string(value.productCode_);
        ostream.write_boolean(value.blsLicense_);
        ostream.write_ushort(value.slipId_);
        // license_type is encoded by eLicenseTypeHelper after slipId_, matching member 3.
        eLicenseTypeHelper.write(ostream,value.license_type);
    }

    public static void insert(org.omg.CORBA.Any any, AssignedLicenseInfo value)
    {
        any.insert_Streamable(new AssignedLicenseInfoHolder(value));
    }

    public static AssignedLicenseInfo extract(org.omg.CORBA.Any any)
    {
        AssignedLicenseInfo result;
        // Decodes the Any's stream without checking its TypeCode.
        org.omg.CORBA.portable.InputStream input = any.create_input_stream();
        result = read(input);
        return result;
    }

    private static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    private static boolean _inited = false;
    private static boolean _initing = false;
    private static volatile org.omg.CORBA.TypeCode _type = null;
	private static boolean _initializing = false;
}
