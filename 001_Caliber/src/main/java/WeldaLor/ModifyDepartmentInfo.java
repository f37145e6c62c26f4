/*
 * CORBA struct that pairs an eDepartmentFields selector with new_value, an Any holding a value of
 * any IDL type; ModifyDepartmentInfoHelper marshals it.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.IDLEntity;

final public class ModifyDepartmentInfo implements IDLEntity
{
	public WeldaLor.eDepartmentFields field_id;
	public Any new_value;

	public ModifyDepartmentInfo()
	{
	}

	public ModifyDepartmentInfo(WeldaLor.eDepartmentFields _field_id, Any _new_value)
	{
		field_id = _field_id;
		new_value = _new_value;
	}
}
