/*
 * Wraps one RequirementManager_v70 reference as a Streamable so it can travel as an out or inout
 * argument or inside an Any. _read, _write and _type all delegate to RequirementManager_v70Helper.
 */
package CybeTo;

final public class RequirementManager_v70Holder implements org.omg.CORBA.portable.Streamable
{
	public RequirementManager_v70 value = null;
	public RequirementManager_v70Holder() {}
	public RequirementManager_v70Holder (RequirementManager_v70 initial)
	{
	value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
	value = RequirementManager_v70Helper.read(i);
	}
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
	RequirementManager_v70Helper.write(o, value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
	return RequirementManager_v70Helper.type();
	}
}
