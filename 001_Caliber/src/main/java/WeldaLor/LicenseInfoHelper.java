/*
 * Marshals a license record in a fixed field order: two strings, a boolean, an unsigned short and
 * two unsigned longs. read and write mirror each other field by field, and type repeats the same
 * order in its member list, so a change to one must be made in all three. insert wraps the value
 * in LicenseInfoHolder, extract decodes the Any's stream with read, and the TypeCode is cached in
 * volatile _type.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public final class LicenseInfoHelper {
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static volatile org.omg.CORBA.TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static LicenseInfo read(org.omg.CORBA.portable.InputStream input) {
        LicenseInfo result = new LicenseInfo();
        result.productCode_ = input.read_string();
        result.description_ = input.read_string();
        result.blsLicense_ = input.read_boolean();
        // read_ushort returns a signed Java short, so a wire value of 40000 arrives in slipId_ as
        // -25536; write_ushort sends the same bits back out.
        result.slipId_ = input.read_ushort();
        // The unsigned longs work the same way: 3000000000 on the wire reads as -1294967296 in the
        // int field.
        result.totalConcurrent_ = input.read_ulong();
        result.totalNamed_ = input.read_ulong();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, LicenseInfo value) {
        output.write_string(value.productCode_);
        output.write_string(value.description_);
        output.write_boolean(value.blsLicense_);
        output.write_ushort(value.slipId_);
        output.write_ulong(value.totalConcurrent_);
        output.write_ulong(value.totalNamed_);
    }

    public static void insert(org.omg.CORBA.Any any, LicenseInfo value) {
        any.insert_Streamable(new LicenseInfoHolder(value));
    }

    public static LicenseInfo extract(org.omg.CORBA.Any any) {
        LicenseInfo value = read(any.create_input_stream());
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            // This is the TypeCode.class monitor that the other helpers also take, so builds
            // across them are serialized.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // A nested call on the same thread while the members are built gets a
                    // recursive TypeCode for this id.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[6];
                    {
                        members[0] = new org.omg.CORBA.StructMember("productCode_",  _orb().get_primitive_tc(TCKind.tk_string), null);
                        members[1] = new org.omg.CORBA.StructMember("description_",  _orb().get_primitive_tc(TCKind.tk_string), null);
                        members[2] = new org.omg.CORBA.StructMember("blsLicense_",  _orb().get_primitive_tc(TCKind.tk_boolean), null);
                        members[3] = new org.omg.CORBA.StructMember("slipId_",  _orb().get_primitive_tc(TCKind.tk_ushort), null);
                        members[4] = new org.omg.CORBA.StructMember("totalConcurrent_",  _orb().get_primitive_tc(TCKind.tk_ulong), null);
                        members[5] = new org.omg.CORBA.StructMember("totalNamed_",  _orb().get_primitive_tc(TCKind.tk_ulong), null);
                    }
                    _type = _orb().create_struct_tc(id(), "LicenseInfo", members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    private static boolean _initializing;

    public static String id() {
        return "IDL:WeldaLor/LicenseInfo:1.0";
    }
}
