/*
 * Streamable holder for an ADAPTOR_ERROR, used by Any insertion and out parameters; every
 * operation forwards to ADAPTOR_ERRORHelper.
 */
package Caliber;

public final class ADAPTOR_ERRORHolder
    implements org.omg.CORBA.portable.Streamable
{

  //  instance variable
  public Caliber.ADAPTOR_ERROR value;

  //  constructors
  public ADAPTOR_ERRORHolder()
  {
  }
  public ADAPTOR_ERRORHolder(Caliber.ADAPTOR_ERROR value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value, or throws MARSHAL if the id on the stream differs.
    value = ADAPTOR_ERRORHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    ADAPTOR_ERRORHelper.write(o, this.value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ADAPTOR_ERRORHelper.type();
  }

}
