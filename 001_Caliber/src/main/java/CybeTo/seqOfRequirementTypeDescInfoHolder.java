/*
 * Wraps a RequirementTypeDescriptionInfo array as a CORBA Streamable for Any values and out or
 * inout arguments. Its read, write and TypeCode all come from seqOfRequirementTypeDescInfoHelper.
 */
package CybeTo;

public final class seqOfRequirementTypeDescInfoHolder 
        implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.RequirementTypeDescriptionInfo[] value;

    public seqOfRequirementTypeDescInfoHolder()
    {
    }

    public seqOfRequirementTypeDescInfoHolder(CybeTo.RequirementTypeDescriptionInfo[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = CybeTo.seqOfRequirementTypeDescInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // The helper throws BAD_PARAM when value is null or holds a null element, so value must be
        // set before the holder is marshalled.
        CybeTo.seqOfRequirementTypeDescInfoHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CybeTo.seqOfRequirementTypeDescInfoHelper.type();
    }

}
