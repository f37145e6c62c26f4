/*
 * Streamable wrapper that lets an Any or an out parameter carry an ACCOUNT_DISABLED, handing
 * reading, writing and its TypeCode to ACCOUNT_DISABLEDHelper.
 */
package Caliber;

public final class ACCOUNT_DISABLEDHolder
    implements org.omg.CORBA.portable.Streamable
{

  //  instance variable
  public Caliber.ACCOUNT_DISABLED value;

  //  constructors
  public ACCOUNT_DISABLEDHolder()
  {
  }
  public ACCOUNT_DISABLEDHolder(Caliber.ACCOUNT_DISABLED value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a new instance, or throws MARSHAL if the stream's id does not match.
    value = ACCOUNT_DISABLEDHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    ACCOUNT_DISABLEDHelper.write(o, this.value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ACCOUNT_DISABLEDHelper.type();
  }

}
