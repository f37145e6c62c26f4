/*
 * CORBA struct pairing an eModifyEMailSetupFields selector with new_value, an Any that can hold
 * any IDL type; ModifyEMailSetupInfoHelper marshals both.
 */
package WeldaLor;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.IDLEntity;

final public class ModifyEMailSetupInfo implements IDLEntity
{
	public WeldaLor.eModifyEMailSetupFields field_id;
	public Any new_value;

	public ModifyEMailSetupInfo()
	{
	}

	public ModifyEMailSetupInfo(WeldaLor.eModifyEMailSetupFields _field_id, Any _new_value)
	{
		field_id = _field_id;
		new_value = _new_value;
	}
}
