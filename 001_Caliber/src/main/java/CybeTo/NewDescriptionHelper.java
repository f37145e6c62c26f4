/*
 * Converts the NewDescription union between its Java object and CORBA streams or Any values. read
 * takes the eNewDescriptionType discriminator off the stream and then one branch: a NewHTMLText
 * for value 0 or a 32-bit master requirement id for value 1. write emits the same two parts from
 * an initialized union. insert and extract send Any values through write and read, and type builds
 * the union TypeCode once and caches it.
 */
package CybeTo;

public final class NewDescriptionHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
 }
  public static CybeTo.NewDescription read (org.omg.CORBA.portable.InputStream _input)
  {
    CybeTo.NewDescription _result = new CybeTo.NewDescription();
    // The discriminator comes first on the wire and selects which branch encoding follows.
    CybeTo.eNewDescriptionType disc = CybeTo.eNewDescriptionTypeHelper.read(_input);
     switch (disc.value())
     {
       // Value 0 carries the HTML branch, whose text and images NewHTMLTextHelper decodes in its
       // own field order.
       case 0 :
 	     {
 	       CybeTo.NewHTMLText _tmp;
 	       _tmp = CybeTo.NewHTMLTextHelper.read (_input);
 	       _result.html_text (_tmp);
 	     }
           break;
       // Value 1 carries a 32-bit id; for example, a union holding master_requirement_id 42 comes
       // back from read with that branch set to 42.
       case 1 :
 	     {
 	       int _tmp;
 	       _tmp = _input.read_long();
 	       _result.master_requirement_id (_tmp);
 	     }
           break;
       // Any other discriminator ends the read with MARSHAL, so an unknown value never yields a
       // union with no branch set.
       default:
 	  throw new org.omg.CORBA.MARSHAL();
     }
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _output, CybeTo.NewDescription value)
  {
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");

    if (!value._initialized) throw new org.omg.CORBA.BAD_OPERATION("union not initialized");

    // The discriminator is written before the branch value, the same order read consumes.
    CybeTo.eNewDescriptionTypeHelper.write (_output, value.discriminator());

     switch (value.discriminator().value())
     {
       case 0 :
	     {
	       CybeTo.NewHTMLText html_text = value.html_text ();
    if (html_text == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
	       CybeTo.NewHTMLTextHelper.write (_output,html_text);
	     }
 	     break; 
       case 1 :
	     {
	       int master_requirement_id = value.master_requirement_id ();
	       _output.write_long (master_requirement_id);
	     }
 	     break; 
       default: break;
     }
  }

  /**
   * _type holds the finished TypeCode, and volatile lets the unlocked null check in type see a
   * value another thread has published; _initializing is true only while type is building it.
   */
  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  public static void insert (org.omg.CORBA.Any any, CybeTo.NewDescription value)
  {
    // Marshals into a temporary stream and reloads it into the Any with this TypeCode, so the
    // Any holds its value in marshalled form.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, value);
    any.read_value (out.create_input_stream (), type ());
  }

  public static CybeTo.NewDescription extract (org.omg.CORBA.Any any)
  {
    CybeTo.NewDescription value = read (any.create_input_stream ());
    return value;
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      synchronized(org.omg.CORBA.TypeCode.class)
      {
        if (_type == null)
        {
          // _initializing is set and read only under the lock, so it is true here only when the
          // same thread re-enters type through a member helper during the build; that caller gets
          // a recursive TypeCode by repository id instead of recursing without end.
          if (_initializing)
            return _orb().create_recursive_tc (CybeTo.NewDescriptionHelper.id());
          _initializing = true;
           org.omg.CORBA.UnionMember[] members = new org.omg.CORBA.UnionMember[2];
           org.omg.CORBA.Any label;
             label = _orb().create_any();
             CybeTo.eNewDescriptionTypeHelper.insert(label,  CybeTo.eNewDescriptionType.eHTML_TEXT);
		  members[0] = new org.omg.CORBA.UnionMember(
               "html_text",
               label,
               CybeTo.NewHTMLTextHelper.type(),
               null
              );
           org.omg.CORBA.Any label1;
             label1 = _orb().create_any();
             CybeTo.eNewDescriptionTypeHelper.insert(label1,  CybeTo.eNewDescriptionType.eMASTER_REQUIREMENT_ID);
		  members[1] = new org.omg.CORBA.UnionMember(
               "master_requirement_id",
               label1,
               _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long),
               null
              );
          _type = _orb().create_union_tc (CybeTo.NewDescriptionHelper.id (), "NewDescription", CybeTo.eNewDescriptionTypeHelper.type (), members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:CybeTo/NewDescription:1.0";
  }

}
