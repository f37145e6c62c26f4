/*
 * Marshals the one-field SEAdapterSetup struct for CORBA as a single boolean. insert wraps the
 * value in an SEAdapterSetupHolder for an Any, and extract reads a new instance from the Any's
 * stream. type lazily builds a struct TypeCode with one boolean member and caches it in a volatile
 * static. Its double-checked lock is on the TypeCode class object, the same lock the other helpers
 * here use.
 */
package RentaDor;



public final class SEAdapterSetupHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
	return org.omg.CORBA.ORB.init();
  }
  public static void insert (org.omg.CORBA.Any a, RentaDor.SEAdapterSetup that)
  {
    a.insert_Streamable (new RentaDor.SEAdapterSetupHolder (that));
  }

  public static RentaDor.SEAdapterSetup extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        synchronized (org.omg.CORBA.TypeCode.class)
	{

          if (_type == null)
          {
         // Reentrant monitor: this branch is reached only if the building thread calls type()
         // again before _type is set. It hands back a recursive TypeCode for this id.
         if (_initing)
              return org.omg.CORBA.ORB.init().create_recursive_tc(id());
         _initing = true;
            _type = _orb().create_struct_tc (RentaDor.SEAdapterSetupHelper.id (), "SEAdapterSetup", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember (
                    "enabled",
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean),
                    null)});
     _initing = false;
          }
         }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:RentaDor/SEAdapterSetup:1.0";
  }

  /**
   * Each read yields a new SEAdapterSetup, so callers do not share instances.
   */
  public static RentaDor.SEAdapterSetup read (org.omg.CORBA.portable.InputStream istream)
  {
    RentaDor.SEAdapterSetup value = new RentaDor.SEAdapterSetup ();
    value.enabled = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, RentaDor.SEAdapterSetup value)
  {
    ostream.write_boolean (value.enabled);
  }

}
