/*
 * Struct describing a trace between two ObjectIDs, with a name and a description; the ids start as
 * null and the strings as empty.
 */
package Caliber;

public final class ANewTrace implements org.omg.CORBA.portable.IDLEntity
{
  public Caliber.ObjectID from_object = null;
  public Caliber.ObjectID to_object = null;
  public String name = "";
  public String description = "";

  //  constructors
  public ANewTrace()
  {
  }

  public ANewTrace(
      Caliber.ObjectID from_object,
      Caliber.ObjectID to_object,
      String name,
      String description)
  {
    this.from_object = from_object;
    this.to_object = to_object;
    this.name = name;
    this.description = description;
  }

}
