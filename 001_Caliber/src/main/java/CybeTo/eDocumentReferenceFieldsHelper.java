/*
 * Marshals eDocumentReferenceFields as its 32-bit code and wraps it in an Any by writing to the
 * Any's own stream and reading that back with the enum TypeCode. It builds the TypeCode lazily,
 * once. The four names given to create_enum_tc must keep the order of the codes 0 to 3.
 */
package CybeTo;

public final class eDocumentReferenceFieldsHelper
{
  private static String  _id = "IDL:CybeTo/eDocumentReferenceFields:1.0";

  public static void insert (org.omg.CORBA.Any a, CybeTo.eDocumentReferenceFields that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.eDocumentReferenceFields extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The volatile field makes the unlocked first check see a fully built TypeCode. The second
    // check, under the lock, stops a duplicate build when two threads race.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Names follow the codes in order.
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (CybeTo.eDocumentReferenceFieldsHelper.id (), "eDocumentReferenceFields", new String[] { "REQUIREMENT_DOCUMENT_REFERENCE_REFERENCE_NAME_STRING", "REQUIREMENT_DOCUMENT_REFERENCE_DOCUMENT_FDN_STRING", "REQUIREMENT_DOCUMENT_REFERENCE_DESCRIPTION_STRING", "REQUIREMENT_DOCUMENT_REFERENCE_PRIMARY_REFERENCE_BOOLEAN"} );
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.eDocumentReferenceFields read (org.omg.CORBA.portable.InputStream istream)
  {
    // An unknown code on the stream makes from_int throw BAD_PARAM, so read never returns null.
    return CybeTo.eDocumentReferenceFields.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.eDocumentReferenceFields value)
  {
    // Null is refused before writing, so nothing partial reaches the stream.
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    ostream.write_long (value.value ());
  }

}
