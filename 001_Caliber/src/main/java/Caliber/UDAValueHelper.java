/*
 * Marshals the UDAValue struct, a 32-bit CORBA long followed by a CORBA any, to and from CORBA
 * streams and Any values, and builds its TypeCode. write and read handle the two fields in the
 * same order, so data written by one is read back by the other. insert and extract reuse them
 * through the Any's own streams, and insert tags the stored data with type().
 */
package Caliber;

final public class UDAValueHelper {
  private static boolean inited = false;
  private static boolean initing = false;
  private static org.omg.CORBA.ORB orb() {
    return org.omg.CORBA.ORB.init();
  }

  /**
   * Reads uda_id_number before value, the order write uses; changing one without the other
   * misaligns every field after it.
   */
  public static UDAValue read(org.omg.CORBA.portable.InputStream _in) {
    UDAValue _ret = new UDAValue();
    _ret.uda_id_number = _in.read_long();
    _ret.value = _in.read_any();
    return _ret;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, UDAValue _s) {
    _out.write_long(_s.uda_id_number);
    _out.write_any(_s.value);
  }

  public static void insert(org.omg.CORBA.Any a, UDAValue s) {
    // The value goes into the Any in marshalled form; the ORB cannot marshal an Any that holds a
    // Streamable of a constructed type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, s);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Decodes the Any's contents field by field through read, so the Any must hold data laid out the
   * way write produces it.
   */
  public static UDAValue extract(org.omg.CORBA.Any a) {
    UDAValue s = UDAValueHelper.read(a.create_input_stream());
    return s;
  }

  /**
   * Built by type() and then reused; volatile so the unlocked null check sees a fully built
   * TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode typeCode;
  private static boolean initializing;

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (typeCode == null)
        {
          // a nested request while building yields a recursive reference
          if (initializing)
            return orb().create_recursive_tc(id());
          else
            initializing = true;
          // Member order here must match the field order in read and write: uda_id_number first,
          // then value.
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
          members[0] = new org.omg.CORBA.StructMember(
                 "uda_id_number",
                 orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
                 null);
          members[1] = new org.omg.CORBA.StructMember(
                 "value",
                 orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_any),
                 null);
          typeCode = orb().create_struct_tc(UDAValueHelper.id(), "UDAValue", members);
          initializing = false;
        }
      }
    }
    return typeCode;
  }

  public static String id() {
    return "IDL:Caliber/UDAValue:1.0";
  }


}
