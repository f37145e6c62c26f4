/*
 * Streamable holder for a FrameworkManager reference in out and inout parameters. _read replaces
 * value with a reference narrowed by FrameworkManagerHelper.read; _write needs value to be null or
 * ObjectImpl-based, or the helper throws BAD_PARAM.
 */
package WeldaLor;

public final class FrameworkManagerHolder
        implements org.omg.CORBA.portable.Streamable
{

    public FrameworkManagerHolder()
    {
    }

    public FrameworkManager value;

    public FrameworkManagerHolder(FrameworkManager initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = FrameworkManagerHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        FrameworkManagerHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return FrameworkManagerHelper.type();
    }
}
