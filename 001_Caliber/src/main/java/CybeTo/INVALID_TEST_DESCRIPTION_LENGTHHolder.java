/*
 * Lets one INVALID_TEST_DESCRIPTION_LENGTH be passed as a Streamable, such as in an Any or as an
 * out parameter. Each Streamable call goes to INVALID_TEST_DESCRIPTION_LENGTHHelper.
 */
package CybeTo;

public final class INVALID_TEST_DESCRIPTION_LENGTHHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.INVALID_TEST_DESCRIPTION_LENGTH value = null;

  public INVALID_TEST_DESCRIPTION_LENGTHHolder ()
  {
  }

  public INVALID_TEST_DESCRIPTION_LENGTHHolder (CybeTo.INVALID_TEST_DESCRIPTION_LENGTH initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.INVALID_TEST_DESCRIPTION_LENGTHHelper.read (i);
  }

  /**
   * The helper sends only the repository id, so the bytes are the same whatever value holds.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.INVALID_TEST_DESCRIPTION_LENGTHHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.INVALID_TEST_DESCRIPTION_LENGTHHelper.type ();
  }

}
