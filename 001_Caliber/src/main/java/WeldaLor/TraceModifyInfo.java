package WeldaLor;

/**
 * Same shape as TermInfo but keyed by eTraceFields. The type held in new_value depends on the
 * field chosen, not on this struct.
 */
public final class TraceModifyInfo
implements org.omg.CORBA.portable.IDLEntity
{
	public TraceModifyInfo() { }
	/**
	 * The field id of the field being modified.
	 */
	public	WeldaLor.eTraceFields	field_id;
	/**
	 * The new value that the field is to have.
	 */
	public	org.omg.CORBA.Any	new_value;
	public TraceModifyInfo(
		WeldaLor.eTraceFields	field_id,
		org.omg.CORBA.Any	new_value
		)
	{
		this.field_id = field_id;
		this.new_value = new_value;
	}
}
