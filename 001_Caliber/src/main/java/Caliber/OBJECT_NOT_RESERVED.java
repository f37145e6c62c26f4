/*
 * A fieldless CORBA user exception whose message is the repository id, optionally followed by a
 * space and reason.
 */
package Caliber;

final public class OBJECT_NOT_RESERVED
  extends org.omg.CORBA.UserException
{

  public OBJECT_NOT_RESERVED() 
  {
    super(OBJECT_NOT_RESERVEDHelper.id());
  }

  public OBJECT_NOT_RESERVED(String _reason)
  {
    super(OBJECT_NOT_RESERVEDHelper.id() + ' ' + _reason);
  }
}
