/*
 * A CORBA user exception carrying the ObjectIDs that were not found; its message is the repository
 * id, with a reason appended after a space when one is given.
 */
package Caliber;

final public class OBJECT_DOES_NOT_EXIST
  extends org.omg.CORBA.UserException
{
  public Caliber.ObjectID[] objects_that_do_not_exist;

  public OBJECT_DOES_NOT_EXIST() 
  {
    super(OBJECT_DOES_NOT_EXISTHelper.id());
  }

  public OBJECT_DOES_NOT_EXIST(Caliber.ObjectID[] objects_that_do_not_exist)
  {
    this();    this.objects_that_do_not_exist = objects_that_do_not_exist;
  }

  public OBJECT_DOES_NOT_EXIST(String _reason, Caliber.ObjectID[] objects_that_do_not_exist)
  {
    super(OBJECT_DOES_NOT_EXISTHelper.id() + ' ' + _reason);
    this.objects_that_do_not_exist = objects_that_do_not_exist;
  }
}
