/*
 * Wraps a RequirementTypeInfo array as a CORBA Streamable for Any values and out or inout
 * arguments. It uses seqOfRequirementTypeInfoHelper for reading, writing and its TypeCode.
 */
package CybeTo;

public final class seqOfRequirementTypeInfoHolder 
        implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.RequirementTypeInfo[] value;

    public seqOfRequirementTypeInfoHolder()
    {
    }

    public seqOfRequirementTypeInfoHolder(CybeTo.RequirementTypeInfo[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = CybeTo.seqOfRequirementTypeInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // The helper rejects a null value or a null element with BAD_PARAM, so value must be
        // assigned before writing.
        CybeTo.seqOfRequirementTypeInfoHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CybeTo.seqOfRequirementTypeInfoHelper.type();
    }

}
