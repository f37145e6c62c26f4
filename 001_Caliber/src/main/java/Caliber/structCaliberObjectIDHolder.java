/*
 * Wraps one structCaliberObjectID so CORBA can fill or send it as a Streamable. _read, _write and
 * _type each forward to structCaliberObjectIDHelper, and every _read replaces value.
 */
package Caliber;

public final class structCaliberObjectIDHolder implements org.omg.CORBA.portable.Streamable
{
    public structCaliberObjectID value;

    public structCaliberObjectIDHolder ()
    {
    }

    public structCaliberObjectIDHolder(structCaliberObjectID s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = structCaliberObjectIDHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        structCaliberObjectIDHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return structCaliberObjectIDHelper.type();
    }

}
