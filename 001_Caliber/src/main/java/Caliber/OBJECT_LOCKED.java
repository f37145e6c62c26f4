/*
 * A CORBA user exception naming one locked object by its CaliberObjectID; the message is the
 * repository id, plus a space and reason when one is given.
 */
package Caliber;

final public class OBJECT_LOCKED
  extends org.omg.CORBA.UserException
{
  public Caliber.CaliberObjectID the_object;

  public OBJECT_LOCKED() 
  {
    super(OBJECT_LOCKEDHelper.id());
  }

  public OBJECT_LOCKED(Caliber.CaliberObjectID the_object)
  {
    this();    this.the_object = the_object;
  }

  public OBJECT_LOCKED(String _reason, Caliber.CaliberObjectID the_object)
  {
    super(OBJECT_LOCKEDHelper.id() + ' ' + _reason);
    this.the_object = the_object;
  }
}
