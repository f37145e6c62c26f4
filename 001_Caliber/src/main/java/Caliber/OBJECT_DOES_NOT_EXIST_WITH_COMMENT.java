/*
 * A CORBA user exception carrying the ObjectIDs not found plus a free-text comment. Its message is
 * the repository id alone, or the id, a space and the reason, e.g. a reason of "gone" gives
 * "IDL:Caliber/OBJECT_DOES_NOT_EXIST_WITH_COMMENT:1.0 gone".
 */
package Caliber;

final public class OBJECT_DOES_NOT_EXIST_WITH_COMMENT
  extends org.omg.CORBA.UserException
{
  public Caliber.ObjectID[] objects_that_do_not_exist;
  public String str_comment;

  public OBJECT_DOES_NOT_EXIST_WITH_COMMENT() 
  {
    super(OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper.id());
  }

  public OBJECT_DOES_NOT_EXIST_WITH_COMMENT(Caliber.ObjectID[] objects_that_do_not_exist,String str_comment)
  {
    this();    this.objects_that_do_not_exist = objects_that_do_not_exist;
    this.str_comment = str_comment;
  }

  public OBJECT_DOES_NOT_EXIST_WITH_COMMENT(String _reason, Caliber.ObjectID[] objects_that_do_not_exist,String str_comment)
  {
    super(OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper.id() + ' ' + _reason);
    this.objects_that_do_not_exist = objects_that_do_not_exist;
    this.str_comment = str_comment;
  }
}
