/*
 * An exception with no data fields. Both constructors start its message with the
 * SIBLING_OBJECT_RESERVED repository id.
 */
package Caliber;

import org.omg.CORBA.UserException;

public final class SIBLING_OBJECT_RESERVED extends UserException
{
  public SIBLING_OBJECT_RESERVED(){
    super(SIBLING_OBJECT_RESERVEDHelper.id());
  }

  /**
   * With a reason, the message is the id, a space and the reason.
   */
  public SIBLING_OBJECT_RESERVED(String reason){
    super(SIBLING_OBJECT_RESERVEDHelper.id() + " " + reason);
  }

}
