/*
 * Mutable wrapper that lets one ANewProject travel as a CORBA Streamable, such as inside an Any.
 * Its read, write and typecode calls all go to ANewProjectHelper.
 */
package WeldaLor;

public final class ANewProjectHolder implements org.omg.CORBA.portable.Streamable {
    public WeldaLor.ANewProject value;

    public ANewProjectHolder() {
    }

    public ANewProjectHolder(WeldaLor.ANewProject _vis_value) {
        value = _vis_value;
    }

    public void _read(org.omg.CORBA.portable.InputStream input) {
        value = ANewProjectHelper.read(input);
    }

    public void _write(org.omg.CORBA.portable.OutputStream output) {
        ANewProjectHelper.write(output, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ANewProjectHelper.type();
    }
}
