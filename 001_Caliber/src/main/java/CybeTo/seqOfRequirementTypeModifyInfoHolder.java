/*
 * Wraps a RequirementTypeModifyInfo array as a CORBA Streamable for Any values and out or inout
 * arguments. Reading, writing and its TypeCode are delegated to
 * seqOfRequirementTypeModifyInfoHelper.
 */
package CybeTo;

public final class seqOfRequirementTypeModifyInfoHolder 
        implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.RequirementTypeModifyInfo[] value;

    public seqOfRequirementTypeModifyInfoHolder()
    {
    }

    public seqOfRequirementTypeModifyInfoHolder(CybeTo.RequirementTypeModifyInfo[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = CybeTo.seqOfRequirementTypeModifyInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // A null value, or an array with a null element, makes the helper throw BAD_PARAM, so
        // value must be set before marshalling.
        CybeTo.seqOfRequirementTypeModifyInfoHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CybeTo.seqOfRequirementTypeModifyInfoHelper.type();
    }

}
