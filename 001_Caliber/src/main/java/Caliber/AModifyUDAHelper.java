/*
 * Marshals the AModifyUDA struct by handing its only field to seqOfUDAModifyInfoHelper, so the
 * struct's encoding is exactly that sequence. type() lazily builds a struct TypeCode whose member
 * type also comes from that helper, and a guard flag makes re-entrant calls return a recursive
 * TypeCode.
 */
package Caliber;

public final class AModifyUDAHelper
{

  //  private static variables
  private static boolean inited = false;

  /**
   * Set while type() is building the TypeCode; if building a member type re-enters type() on the
   * same thread, a recursive placeholder is returned instead of looping.
   */
  private static boolean initing = false;

  private static volatile org.omg.CORBA.TypeCode typeCode = null;

  //  private static utility methods
  private static org.omg.CORBA.ORB orb()
  {
    return org.omg.CORBA.ORB.init();
  }

  public static Caliber.AModifyUDA read(org.omg.CORBA.portable.InputStream istream)
  {
    Caliber.AModifyUDA value = new Caliber.AModifyUDA();
    // Nothing precedes the field: no id or count of the struct's own is read, only what the
    // sequence helper reads.
    value.changes = Caliber.seqOfUDAModifyInfoHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, Caliber.AModifyUDA value)
  {
    // value must be non-null, as its field is read directly.
    Caliber.seqOfUDAModifyInfoHelper.write(ostream, value.changes);
  }

  //  public accessors for primitive operations
  static public void insert(org.omg.CORBA.Any any, Caliber.AModifyUDA value)
  {
    any.insert_Streamable(new Caliber.AModifyUDAHolder(value));
  }

  static public Caliber.AModifyUDA extract(org.omg.CORBA.Any any)
  {
    Caliber.AModifyUDA v;
    v = read(any.create_input_stream());
    return v;
  }

  static public org.omg.CORBA.TypeCode type()
  {
    if(typeCode == null)
    {
      synchronized(org.omg.CORBA.TypeCode.class)
      {
        if(typeCode == null)
        {
          // Reached only by re-entry on the same thread, because synchronized is reentrant; other
          // threads wait on the lock and then see the finished TypeCode.
          if(initing)
            return orb().create_recursive_tc(id());
          initing = true;
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
          // The member type is built inside the lock while initing is true, which is what allows
          // the recursive case above.
          members[0] = new org.omg.CORBA.StructMember("changes", Caliber.seqOfUDAModifyInfoHelper.type(), null);
          typeCode = orb().create_struct_tc(id(), "AModifyUDA", members);
          initing = false;
        }
      }
    }
    return typeCode;
  }

  public static String id()
  {
    return "IDL:Caliber/AModifyUDA:1.0";
  }

}
