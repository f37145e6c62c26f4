/*
 * Boxes an eDocumentReferenceFields value so the ORB can fill or send it through the Streamable
 * interface; _read, _write and _type all hand off to eDocumentReferenceFieldsHelper.
 */
package CybeTo;

public final class eDocumentReferenceFieldsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until the constructor or _read sets it.
   */
  public CybeTo.eDocumentReferenceFields value = null;

  public eDocumentReferenceFieldsHolder ()
  {
  }

  public eDocumentReferenceFieldsHolder (CybeTo.eDocumentReferenceFields initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces whatever value was held before with the one decoded from the stream.
    value = CybeTo.eDocumentReferenceFieldsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.eDocumentReferenceFieldsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.eDocumentReferenceFieldsHelper.type ();
  }

}
