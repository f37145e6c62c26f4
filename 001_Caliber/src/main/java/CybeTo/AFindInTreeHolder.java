/*
 * Streamable holder for one AFindInTree that lets AFindInTreeHelper.insert place it in an Any;
 * _read, _write and _type forward to the Helper.
 */
package CybeTo;

public final class AFindInTreeHolder
    implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.AFindInTree value;

    public AFindInTreeHolder()
    {
    }

    public AFindInTreeHolder(CybeTo.AFindInTree initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = AFindInTreeHelper.read(i);

    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        AFindInTreeHelper.write(o, value);
    }

    /**
     * Reports the cached struct TypeCode from the Helper.
     */
    public org.omg.CORBA.TypeCode _type()
    {
        return AFindInTreeHelper.type();
    }
}
