/*
 * Wraps a TabItem array as a CORBA Streamable for Any values and out or inout arguments, passing
 * reading, writing and its TypeCode to seqOfTabItemHelper.
 */
package CybeTo;

public final class seqOfTabItemHolder 
        implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.TabItem[] value;

    public seqOfTabItemHolder()
    {
    }

    public seqOfTabItemHolder(CybeTo.TabItem[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = CybeTo.seqOfTabItemHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // The helper throws BAD_PARAM on a null value or a null element, so value must be set
        // first.
        CybeTo.seqOfTabItemHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CybeTo.seqOfTabItemHelper.type();
    }

}
