/*
 * Wraps a RequirementTreeItem array as a CORBA Streamable, passing reading, writing and TypeCode
 * lookup to seqOfRequirementTreeItemHelper so the array can travel in an Any or as an out or inout
 * argument.
 */
package CybeTo;

public final class seqOfRequirementTreeItemHolder 
        implements org.omg.CORBA.portable.Streamable
{
    public CybeTo.RequirementTreeItem[] value;

    public seqOfRequirementTreeItemHolder()
    {
    }

    public seqOfRequirementTreeItemHolder(CybeTo.RequirementTreeItem[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // The field is replaced with whatever array the helper returns, so any array held before
        // is dropped, not filled in place.
        value = CybeTo.seqOfRequirementTreeItemHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        CybeTo.seqOfRequirementTreeItemHelper.write(out,value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return CybeTo.seqOfRequirementTreeItemHelper.type();
    }

}
