/*
 * A CORBA user exception carrying a description string. The message is separate, being the
 * repository id plus an optional reason, so description and reason can differ.
 */
package Caliber;

final public class OBJECT_OBSOLETE_OR_MISSING
  extends org.omg.CORBA.UserException
{
  public String description;

  public OBJECT_OBSOLETE_OR_MISSING() 
  {
    super(OBJECT_OBSOLETE_OR_MISSINGHelper.id());
  }

  public OBJECT_OBSOLETE_OR_MISSING(String description)
  {
    this();    this.description = description;
  }

  public OBJECT_OBSOLETE_OR_MISSING(String _reason, String description)
  {
    super(OBJECT_OBSOLETE_OR_MISSINGHelper.id() + ' ' + _reason);
    this.description = description;
  }
}
