/*
 * A Streamable wrapper for ElectronicSignature. _read, _write and _type delegate to
 * ElectronicSignatureHelper, so the layout is defined in one place.
 */
package CybeTo;

public final class ElectronicSignatureHolder
        implements org.omg.CORBA.portable.Streamable
{
     public ElectronicSignature value;

    public ElectronicSignatureHolder()
    {
    }

    public ElectronicSignatureHolder(ElectronicSignature initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // A new ElectronicSignature replaces value instead of the old one being updated in place.
        value = ElectronicSignatureHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        ElectronicSignatureHelper.write(ostream,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        // The first call may build the TypeCode, and every call returns the helper's cached
        // instance.
        return ElectronicSignatureHelper.type();
    }

}
