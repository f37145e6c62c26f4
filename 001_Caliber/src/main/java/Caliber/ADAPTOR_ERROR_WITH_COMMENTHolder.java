/*
 * Streamable holder for ADAPTOR_ERROR_WITH_COMMENT, which lets an Any or out parameter carry it;
 * reads, writes and the TypeCode all come from ADAPTOR_ERROR_WITH_COMMENTHelper.
 */
package Caliber;

public final class ADAPTOR_ERROR_WITH_COMMENTHolder
    implements org.omg.CORBA.portable.Streamable
{

  //  instance variable
  public Caliber.ADAPTOR_ERROR_WITH_COMMENT value;

  //  constructors
  public ADAPTOR_ERROR_WITH_COMMENTHolder()
  {
  }
  public ADAPTOR_ERROR_WITH_COMMENTHolder(Caliber.ADAPTOR_ERROR_WITH_COMMENT value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Builds a new exception with its comment, or throws MARSHAL when the leading id differs.
    value = ADAPTOR_ERROR_WITH_COMMENTHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    ADAPTOR_ERROR_WITH_COMMENTHelper.write(o, this.value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ADAPTOR_ERROR_WITH_COMMENTHelper.type();
  }

}
