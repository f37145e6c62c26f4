/*
 * Plain CORBA struct describing one change to a requirement field: which field, a uda_id_number,
 * the old and new text, and the kind of change. The strings default to empty and the two
 * enum-typed fields default to null.
 */
package CybeTo;

import Caliber.eChangeType;

import org.omg.CORBA.portable.IDLEntity;

public final class RequirementChange implements IDLEntity {
  public eRequirementFields field_id = null;
  public int uda_id_number = 0;
  public String old_value = "";
  public String new_value = "";
  public eChangeType changeType = null;

  public RequirementChange() {}

  public RequirementChange( eRequirementFields _field_id, int _uda_id_number, String _old_value, String _new_value,                            eChangeType _changeType ) {
    this.field_id = _field_id;
    this.uda_id_number = _uda_id_number;
    this.old_value = _old_value;
    this.new_value = _new_value;
    this.changeType = _changeType;
  }
}
