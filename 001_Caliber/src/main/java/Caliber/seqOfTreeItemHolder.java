/*
 * Streamable wrapper around a TreeItem array, used by seqOfTreeItemHelper.insert. Reading replaces
 * value with a new array, and writing needs value to be non-null.
 */
package Caliber;

public final class seqOfTreeItemHolder
    implements org.omg.CORBA.portable.Streamable
{
    public Caliber.TreeItem value[];

    public seqOfTreeItemHolder()
    {
    }

    public seqOfTreeItemHolder(Caliber.TreeItem[] __arg)
    {
        value = __arg;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = seqOfTreeItemHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        seqOfTreeItemHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return seqOfTreeItemHelper.type();
    }
}
