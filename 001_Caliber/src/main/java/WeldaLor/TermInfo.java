package WeldaLor;

/**
 * Pairs a field selector with an Any, so the type of new_value is not fixed by this struct and
 * travels with the value.
 */
public final class TermInfo
implements org.omg.CORBA.portable.IDLEntity
{
	public TermInfo() { }
	/**
	 * The field id of the field being modified.
	 */
	public	WeldaLor.eTermFields	field_id;
	/**
	 * The new value that the field is to have.
	 */
	public	org.omg.CORBA.Any	new_value;
	public TermInfo(
		WeldaLor.eTermFields	field_id,
		org.omg.CORBA.Any	new_value
		)
	{
		this.field_id = field_id;
		this.new_value = new_value;
	}
}
