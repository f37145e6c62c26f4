/*
 * CORBA struct pairing an eProjectGroupFields selector with new_value, an Any able to hold any IDL
 * type; ModifyProjectGroupInfoHelper marshals both.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.IDLEntity;

final public class ModifyProjectGroupInfo implements IDLEntity
{
	public WeldaLor.eProjectGroupFields field_id;
	public Any new_value;

	public ModifyProjectGroupInfo()
	{
	}

	public ModifyProjectGroupInfo(WeldaLor.eProjectGroupFields _field_id, Any _new_value)
	{
		field_id = _field_id;
		new_value = _new_value;
	}
}
