/*
 * Wraps a SecurityProfileModifyInfo array as a CORBA Streamable for Any values and out or inout
 * arguments. Reading, writing and its TypeCode come from seqOfSecurityProfileModifyInfoHelper.
 */
package CybeTo;

public final class seqOfSecurityProfileModifyInfoHolder 
        implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.SecurityProfileModifyInfo[] value;

    public seqOfSecurityProfileModifyInfoHolder()
    {
    }

    public seqOfSecurityProfileModifyInfoHolder(CybeTo.SecurityProfileModifyInfo[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = CybeTo.seqOfSecurityProfileModifyInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // The helper throws BAD_PARAM if value is null or holds a null element, so value must be
        // set before this holder is written.
        CybeTo.seqOfSecurityProfileModifyInfoHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CybeTo.seqOfSecurityProfileModifyInfoHelper.type();
    }

}
