/*
 * Struct holding one array of UDAModifyInfo changes, which is null until it is set or read.
 */
package Caliber;

public final class AModifyUDA
    implements org.omg.CORBA.portable.IDLEntity
{
  public Caliber.UDAModifyInfo changes[] = null;

  //  constructors
  public AModifyUDA()
  {
  }

  public AModifyUDA(
      Caliber.UDAModifyInfo[] changes)
  {
    this.changes = changes;
  }

}
