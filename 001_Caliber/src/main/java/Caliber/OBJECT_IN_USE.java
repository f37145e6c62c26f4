/*
 * A fieldless CORBA user exception whose message is the repository id plus an optional reason.
 */
package Caliber;

final public class OBJECT_IN_USE
  extends org.omg.CORBA.UserException
{

  public OBJECT_IN_USE() 
  {
    super(OBJECT_IN_USEHelper.id());
  }

  public OBJECT_IN_USE(String _reason)
  {
    super(OBJECT_IN_USEHelper.id() + ' ' + _reason);
  }
}
