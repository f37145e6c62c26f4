/*
 * Marshals uDescription unions. read takes the discriminator from the stream and then reads the
 * single branch it selects, and write emits the discriminator followed by the matching branch
 * value. insert puts the union into an Any through uDescriptionHolder, and extract reads it back
 * from the Any's stream. type lazily builds the union type code with one member per branch, each
 * labelled by its eDescriptionType value.
 */
package CybeTo;

public final class uDescriptionHelper
{
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
 }
  public static CybeTo.uDescription read (org.omg.CORBA.portable.InputStream _input)
  {
    CybeTo.uDescription _result = new CybeTo.uDescription();
    // The discriminator comes first on the wire and decides how the rest is read; for example,
    // value 1 means a MasterDescription follows.
    CybeTo.eDescriptionType disc = CybeTo.eDescriptionTypeHelper.read(_input);
     switch (disc.value())
     {
       case 0 :
 	     {
 	       String _tmp;
 	       _tmp = _input.read_string();
 	       // Going through the setter, rather than assigning fields, marks the union initialized
 	       // and makes its discriminator match the branch.
 	       _result.html_text (_tmp);
 	     }
           break;
       case 1 :
 	     {
 	       CybeTo.MasterDescription _tmp;
 	       _tmp = CybeTo.MasterDescriptionHelper.read (_input);
 	       _result.master_description (_tmp);
 	     }
           break;
       case 2 :
 	     {
 	       CybeTo.SlaveDescription _tmp;
 	       _tmp = CybeTo.SlaveDescriptionHelper.read (_input);
 	       _result.slave_description (_tmp);
 	     }
           break;
       // A discriminator outside 0 to 2 names no known branch, so the stream is rejected with
       // MARSHAL.
       default:
 	  throw new org.omg.CORBA.MARSHAL();
     }
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream _output, CybeTo.uDescription value)
  {
    if (value == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");

    // An unset union has no discriminator to write, so it is refused before anything reaches the
    // stream.
    if (!value._initialized) throw new org.omg.CORBA.BAD_OPERATION("union not initialized");

    // The discriminator is written before the branch value so that read can choose the branch.
    CybeTo.eDescriptionTypeHelper.write (_output, value.discriminator());

     switch (value.discriminator().value())
     {
       case 0 :
	     {
	       // The getter rechecks the discriminator, so a mismatch surfaces here as BAD_OPERATION.
	       String html_text = value.html_text ();
	       _output.write_string (html_text);
	     }
 	     break; 
       case 1 :
	     {
	       CybeTo.MasterDescription master_description = value.master_description ();
    // A null branch object raises BAD_PARAM after the discriminator has already been written.
    if (master_description == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
	       CybeTo.MasterDescriptionHelper.write (_output,master_description);
	     }
 	     break; 
       case 2 :
	     {
	       CybeTo.SlaveDescription slave_description = value.slave_description ();
    if (slave_description == null)
      throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
	       CybeTo.SlaveDescriptionHelper.write (_output,slave_description);
	     }
 	     break;
       // Other discriminator values write nothing after the discriminator.
       default: break;
     }
  }

  private static volatile org.omg.CORBA.TypeCode _type;
  private static boolean _initializing;

  public static void insert (org.omg.CORBA.Any any, CybeTo.uDescription value)
  {
    // No type code is set on the Any here; the holder supplies it through its _type method.
    any.insert_Streamable (new CybeTo.uDescriptionHolder(value));
  }

  public static CybeTo.uDescription extract (org.omg.CORBA.Any any)
  {
    CybeTo.uDescription value = read (any.create_input_stream ());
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
          // Building the member type codes can re-enter this method on the same thread, because
          // the lock is reentrant; the flag makes such a nested call return a recursive type code
          // for this id instead of looping.
          if (_initializing)
            return _orb().create_recursive_tc (CybeTo.uDescriptionHelper.id());
          _initializing = true;
           // One member for each branch, labelled by an Any that holds that branch's
           // eDescriptionType value.
           int _memberCount = 3;
           org.omg.CORBA.UnionMember[] members = new org.omg.CORBA.UnionMember[_memberCount];
           org.omg.CORBA.Any label;
             label = _orb().create_any();
             CybeTo.eDescriptionTypeHelper.insert(label,  CybeTo.eDescriptionType.eHTML_TEXT_DESCRIPTION);
		  // The text branch uses the unbounded primitive string type code, unlike the bounded
		  // typeTagString.
		  members[0] = new org.omg.CORBA.UnionMember(
               "html_text",
               label,
               _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string),
               null
              );
           org.omg.CORBA.Any label1;
             label1 = _orb().create_any();
             CybeTo.eDescriptionTypeHelper.insert(label1,  CybeTo.eDescriptionType.eMASTER_DESCRIPTION);
		  members[1] = new org.omg.CORBA.UnionMember(
               "master_description",
               label1,
               CybeTo.MasterDescriptionHelper.type(),
               null
              );
           org.omg.CORBA.Any label2;
             label2 = _orb().create_any();
             CybeTo.eDescriptionTypeHelper.insert(label2,  CybeTo.eDescriptionType.eSLAVE_DESCRIPTION);
		  members[2] = new org.omg.CORBA.UnionMember(
               "slave_description",
               label2,
               CybeTo.SlaveDescriptionHelper.type(),
               null
              );
          // The union's discriminator type is eDescriptionType, and the flag is cleared only after
          // the finished type code has been stored.
          _type = _orb().create_union_tc (CybeTo.uDescriptionHelper.id (), "uDescription", CybeTo.eDescriptionTypeHelper.type (), members);
          _initializing = false;
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:CybeTo/uDescription:1.0";
  }

}
