/*
 * Narrows and marshals RequirementManager_v80 references the same way the v70 helper does, but
 * with the v80 repository id and _RequirementManager_v80Stub. A reference that already implements
 * the interface is returned as is. Any other reference gets a new stub bound to its delegate, and
 * for narrow that happens only after the remote _is_a check passes. read, write, insert and
 * extract move the reference through streams and Any values. type() builds the interface TypeCode
 * lazily under the lock shared with the other helpers.
 */
package CybeTo;

final public class RequirementManager_v80Helper
{
  private static String  _id = "IDL:CybeTo/RequirementManager_v80:1.0";

  /**
   * Costs a remote _is_a call unless the object is already a local RequirementManager_v80.
   */
  public static CybeTo.RequirementManager_v80 narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, false);
  }

  public static CybeTo.RequirementManager_v80 unchecked_narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, true);
  }

  /**
   * The cast to ObjectImpl assumes every reference arriving here comes from the ORB runtime. The
   * stub reuses that delegate rather than opening a new connection.
   */
  private static CybeTo.RequirementManager_v80 narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
      return null;
    if (obj instanceof CybeTo.RequirementManager_v80)
      return (CybeTo.RequirementManager_v80) obj;
    if (!is_a && !obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    org.omg.CORBA.portable.ObjectImpl o_impl = (org.omg.CORBA.portable.ObjectImpl) obj;
    CybeTo._RequirementManager_v80Stub s = new CybeTo._RequirementManager_v80Stub ();
    org.omg.CORBA.portable.Delegate d = o_impl._get_delegate();
    s._set_delegate (d);
    return (CybeTo.RequirementManager_v80) s;
  }

  public java.lang.Object read_Object (org.omg.CORBA.portable.InputStream i)
  {
    return read (i);
  }

  /**
   * Null fails the instanceof test and raises BAD_PARAM here, even though write itself would
   * accept a null reference.
   */
  public void write_Object (org.omg.CORBA.portable.OutputStream o, java.lang.Object obj)
  {
    if (!(obj instanceof CybeTo.RequirementManager_v80))
      throw new org.omg.CORBA.BAD_PARAM ();
    write (o, (CybeTo.RequirementManager_v80) obj);
  }

  public String get_id ()
  {
    return id ();
  }

  public org.omg.CORBA.TypeCode get_type ()
  {
    return type ();
  }

  private static org.omg.CORBA.ORB orb()
  {
    // ORB.init() with no arguments returns the process-wide singleton ORB. It is used here only as
    // a TypeCode factory.
    return org.omg.CORBA.ORB.init();
  }

  public static CybeTo.RequirementManager_v80 read (org.omg.CORBA.portable.InputStream input)
  {

    // The stream builds a _RequirementManager_v80Stub directly, so the unchecked narrow needs no
    // remote call.
    return CybeTo.RequirementManager_v80Helper.narrow (input.read_Object (CybeTo._RequirementManager_v80Stub.class),true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream output, CybeTo.RequirementManager_v80 v)
  {
    if ( (v != null) && !(v instanceof org.omg.CORBA.portable.ObjectImpl) )
      throw new org.omg.CORBA.BAD_PARAM();

    output.write_Object (v);
  }

  public static void insert (org.omg.CORBA.Any any, CybeTo.RequirementManager_v80 v)
  {
    any.insert_Object (v, type ());
  }

  public static CybeTo.RequirementManager_v80 extract (org.omg.CORBA.Any any)
  {
    // extract uses the checked narrow, so a stored reference of another remote type raises
    // BAD_PARAM.
    org.omg.CORBA.Object o =  any.extract_Object ();
    return narrow (o);
  }

  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The first caller builds the TypeCode under the lock, and the volatile write makes it visible
    // to callers that skip the lock.
    if (_type == null)
    {
    synchronized (org.omg.CORBA.TypeCode.class)
    {
      if (_type == null)
        _type = orb().create_interface_tc (id(), "RequirementManager_v80");
    }
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }
}
