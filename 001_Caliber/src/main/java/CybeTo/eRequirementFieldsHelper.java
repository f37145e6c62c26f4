/*
 * Moves eRequirementFields values between CORBA streams and Any values. write puts the member's
 * integer on the stream as a long, and read passes the long it gets to
 * eRequirementFields.from_int. insert and extract reuse those two methods on streams belonging to
 * the Any. type() lazily builds the enum TypeCode that insert attaches and that the holder classes
 * report.
 */
package CybeTo;

public final class eRequirementFieldsHelper
{
  /**
   * The repository id that id() returns and that type() stamps on the TypeCode.
   */
  private static String  _id = "IDL:CybeTo/eRequirementFields:1.0";
  private static boolean _initializing;

  /**
   * The value is written to a stream created by the Any, and the Any then reads it back with the
   * enum TypeCode, so the Any ends up holding both the data and its type.
   */
  public static void insert (org.omg.CORBA.Any a, CybeTo.eRequirementFields that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes from the Any's input stream through read, so an integer outside 0 to 13 raises
   * BAD_PARAM.
   */
  public static CybeTo.eRequirementFields extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The first caller builds the TypeCode under a lock on the TypeCode class object, and the inner
   * null check stops a second build by a thread that was waiting. The volatile field makes the
   * finished TypeCode visible to threads that skip the lock.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // The fourteen names must appear in the order of their integers, 0 to 13, because an
          // enum TypeCode labels values by position.
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (CybeTo.eRequirementFieldsHelper.id (), "eRequirementFields", new String[] { "REQUIREMENT_NAME_STRING", "REQUIREMENT_DESCRIPTION_NEWDESCRIPTION", "REQUIREMENT_OWNER_LONG", "REQUIREMENT_TEST_DESCRIPTION_STRING", "REQUIREMENT_STATUS_LONG", "REQUIREMENT_PRIORITY_LONG", "REQUIREMENT_NEW_DOCUMENT_REFERENCE_NEWDOCUMENTREFERENCE", "REQUIREMENT_MODIFIED_DOCUMENT_REFERENCE_DOCUMENTREFERENCEMODIFICATION", "REQUIREMENT_DELETED_DOCUMENT_REFERENCE_LONG", "REQUIREMENT_MODIFIED_GROUP_GROUPMODIFICATION", "REQUIREMENT_UDA_CHANGE_UDAVALUE", "REQUIREMENT_NEW_TRACE_ANEWTRACE", "REQUIREMENT_DELETED_TRACE_LONG", "REQUIREMENT_CATEGORY_BOOLEAN"} );
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.eRequirementFields read (org.omg.CORBA.portable.InputStream istream)
  {
    // For example, a long of 9 yields REQUIREMENT_MODIFIED_GROUP_GROUPMODIFICATION.
    return CybeTo.eRequirementFields.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.eRequirementFields value)
  {
    // A null member is refused with BAD_PARAM, and nothing is written to the stream.
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    ostream.write_long (value.value ());
  }

}
