/*
 * Wraps a SecurityProfileInfo array as a CORBA Streamable for Any values and out or inout
 * arguments. It passes reading, writing and its TypeCode to seqOfSecurityProfileInfoHelper.
 */
package CybeTo;

public final class seqOfSecurityProfileInfoHolder 
        implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.SecurityProfileInfo[] value;

    public seqOfSecurityProfileInfoHolder()
    {
    }

    public seqOfSecurityProfileInfoHolder(CybeTo.SecurityProfileInfo[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = CybeTo.seqOfSecurityProfileInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // The helper throws BAD_PARAM on a null value or a null element, so value must be assigned
        // first.
        CybeTo.seqOfSecurityProfileInfoHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CybeTo.seqOfSecurityProfileInfoHelper.type();
    }

}
