/*
 * Marshals RequirementModResult through its single imageInfo sequence. read and write both hand
 * the field to seqOfNewImageInfoHelper, so the wire form is exactly that sequence. insert wraps
 * the struct in a Holder before putting it into an Any, and extract decodes the Any's stream with
 * read. type() assembles the struct TypeCode once from the sequence TypeCode.
 */
package CybeTo;

final public class RequirementModResultHelper
{
  private static String  _id = "IDL:CybeTo/RequirementModResult:1.0";
  private static boolean _inited = false;

  public static void insert (org.omg.CORBA.Any a, CybeTo.RequirementModResult that)
  {
    a.insert_Streamable (new CybeTo.RequirementModResultHolder (that));
  }

  public static CybeTo.RequirementModResult extract (org.omg.CORBA.Any a)
  {
    // Decodes from the Any's input stream with read.
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is assembling the TypeCode. It is read and written only under the lock,
   * and that lock is reentrant, so a nested type() call on the same thread receives a recursive
   * TypeCode instead of looping.
   */
  private static boolean __active = false;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // a self-reference while the struct TypeCode is being built
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The member TypeCode comes from the sequence helper, which may take the same shared
          // lock again on this thread.
          _tcOf_members0 = CybeTo.seqOfNewImageInfoHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "imageInfo",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (CybeTo.RequirementModResultHelper.id (), "RequirementModResult", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static CybeTo.RequirementModResult read (org.omg.CORBA.portable.InputStream istream)
  {
    CybeTo.RequirementModResult value = new CybeTo.RequirementModResult ();
    // A fresh struct is always returned, and its field is replaced by the decoded sequence.
    value.imageInfo = CybeTo.seqOfNewImageInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, CybeTo.RequirementModResult value)
  {
    // value must not be null, because its imageInfo field is read directly.
    CybeTo.seqOfNewImageInfoHelper.write (ostream, value.imageInfo);
  }

}
