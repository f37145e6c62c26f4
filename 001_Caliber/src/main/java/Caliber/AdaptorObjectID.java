/*
 * Struct pairing an eObjectType with an Any of user data; the struct places no limit on what the
 * Any contains.
 */
package Caliber;

public final class AdaptorObjectID
    implements org.omg.CORBA.portable.IDLEntity
{
  public Caliber.eObjectType object_type = null;

  /**
   * Null until set by a constructor or by reading.
   */
  public org.omg.CORBA.Any user_data = null;

  //  constructors
  public AdaptorObjectID()
  {
  }

  public AdaptorObjectID(
      Caliber.eObjectType object_type,
      org.omg.CORBA.Any user_data)
  {
    this.object_type = object_type;
    this.user_data = user_data;
  }

}
