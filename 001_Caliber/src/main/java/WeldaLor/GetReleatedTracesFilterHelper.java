/*
 * Marshals GetReleatedTracesFilter by handing its only field to Caliber.CaliberObjectIDHelper,
 * both on the stream and when building the TypeCode. insert and extract move the value through an
 * Any by way of the Holder and read. type() builds a one-member struct TypeCode once and caches
 * it, nesting the CaliberObjectID TypeCode inside it.
 */
package WeldaLor;

final public class GetReleatedTracesFilterHelper
{
  public static void insert (org.omg.CORBA.Any any, WeldaLor.GetReleatedTracesFilter s)
  {
    any.insert_Streamable(new WeldaLor.GetReleatedTracesFilterHolder(s));
  }
  public static WeldaLor.GetReleatedTracesFilter extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init ();
  }
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;
  /**
   * Building this TypeCode calls Caliber.CaliberObjectIDHelper.type() while the shared lock is
   * held; Java monitors are reentrant, so a nested helper that takes the same lock proceeds on
   * this thread.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // Re-entered while building: hand out a recursive reference
          if (_initing)
            return _orb().create_recursive_tc(id());
          _initing = true;
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
          _members[0] = new org.omg.CORBA.StructMember ("caliber_object_id", Caliber.CaliberObjectIDHelper.type (), null);
          _type = org.omg.CORBA.ORB.init().create_struct_tc(WeldaLor.GetReleatedTracesFilterHelper.id(), "GetReleatedTracesFilter", _members);
          _initing = false;
        }
      }
    }

    return _type;
  }
  public static String id ()
  {
    return "IDL:WeldaLor/GetReleatedTracesFilter:1.0";
  }
  public static WeldaLor.GetReleatedTracesFilter read (org.omg.CORBA.portable.InputStream _impl)
  {
    WeldaLor.GetReleatedTracesFilter _result = new WeldaLor.GetReleatedTracesFilter();
    // The whole struct body is one CaliberObjectID, so reading the filter is just reading that
    // value.
    _result.caliber_object_id = Caliber.CaliberObjectIDHelper.read (_impl);
    return _result;
  }
  public static void write (org.omg.CORBA.portable.OutputStream _impl, GetReleatedTracesFilter _value)
  {
    // The check runs before anything is written, so a rejected value leaves the output stream
    // untouched.
    if (_value.caliber_object_id == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
    Caliber.CaliberObjectIDHelper.write (_impl, _value.caliber_object_id);
  }
}
