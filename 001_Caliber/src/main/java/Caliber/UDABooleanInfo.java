/*
 * Settings record with an eUDAPresentationType, a label for true, a label for false and a default
 * boolean value; the labels default to empty strings and presentation_type to null.
 */
package Caliber;


public final class UDABooleanInfo implements org.omg.CORBA.portable.IDLEntity
{
  public Caliber.eUDAPresentationType presentation_type = null;
  public String true_label = "";
  public String false_label = "";
  public boolean default_value = false;

  public UDABooleanInfo ()
  {
  } // ctor

  public UDABooleanInfo (Caliber.eUDAPresentationType _presentation_type, String _true_label, String _false_label, boolean _default_value)
  {
    presentation_type = _presentation_type;
    true_label = _true_label;
    false_label = _false_label;
    default_value = _default_value;
  } // ctor

} // class UDABooleanInfo
