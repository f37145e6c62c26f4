/*
 * Marshals the SEAdapterData struct for CORBA. On the wire it is a long id_number, a string name,
 * a long id_project and then object_type, which is delegated to Caliber.eObjectTypeHelper. insert
 * wraps the value in an SEAdapterDataHolder for an Any, and extract reads it back from the Any's
 * stream. type lazily builds and caches a four-member struct TypeCode; it calls
 * eObjectTypeHelper.type while building, so that helper's TypeCode is created first.
 */
package RentaDor;



public final class SEAdapterDataHelper
{
  private static boolean _inited = false;
  private static boolean _initing = false;
  private static volatile org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb()
  {
	return org.omg.CORBA.ORB.init();
  }
  public static void insert (org.omg.CORBA.Any a, RentaDor.SEAdapterData that)
  {
    a.insert_Streamable (new RentaDor.SEAdapterDataHolder (that));
  }

  public static RentaDor.SEAdapterData extract (org.omg.CORBA.Any a)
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
         // Reached only when the same thread re-enters type() during construction, because the
         // monitor is reentrant. It returns a recursive TypeCode naming this repository id instead
         // of starting a second build.
         if (_initing)
              return org.omg.CORBA.ORB.init().create_recursive_tc(id());
         _initing = true;
            _type = _orb().create_struct_tc (RentaDor.SEAdapterDataHelper.id (), "SEAdapterData", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember (
                    "id_number",
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                    null), new org.omg.CORBA.StructMember (
                    "name",
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
                    null), new org.omg.CORBA.StructMember (
                    "id_project",
                    _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                    null), new org.omg.CORBA.StructMember (
                    "object_type",
                    Caliber.eObjectTypeHelper.type (),
                    null)});
     _initing = false;
          }
         }
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:RentaDor/SEAdapterData:1.0";
  }

  /**
   * Creates a new SEAdapterData and fills it in exactly the order write emits. Swapping the two
   * reads of id_number and id_project would silently exchange the values, because both are longs
   * and the stream has no field names.
   */
  public static RentaDor.SEAdapterData read (org.omg.CORBA.portable.InputStream istream)
  {
    RentaDor.SEAdapterData value = new RentaDor.SEAdapterData ();
    value.id_number = istream.read_long ();
    value.name = istream.read_string ();
    value.id_project = istream.read_long ();
    value.object_type = Caliber.eObjectTypeHelper.read (istream);
    return value;
  }

  /**
   * The order here defines the wire layout that read and any remote peer expect.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, RentaDor.SEAdapterData value)
  {
    ostream.write_long (value.id_number);
    ostream.write_string (value.name);
    ostream.write_long (value.id_project);
    Caliber.eObjectTypeHelper.write (ostream, value.object_type);
  }

}
