/*
 * A Streamable wrapper that lets a DescriptionChange pass through an Any or an out-parameter.
 * _read, _write and _type all delegate to DescriptionChangeHelper.
 */
package CybeTo;

public final class DescriptionChangeHolder
        implements org.omg.CORBA.portable.Streamable
{
     public DescriptionChange value;

    public DescriptionChangeHolder()
    {
    }

    public DescriptionChangeHolder(DescriptionChange initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // The field gets a newly built object, so earlier references to the old value are not
        // changed.
        value = DescriptionChangeHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        DescriptionChangeHelper.write(ostream,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return DescriptionChangeHelper.type();
    }

}
