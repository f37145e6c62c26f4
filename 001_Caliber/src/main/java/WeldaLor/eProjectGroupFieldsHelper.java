package WeldaLor;

/**
 * A helper class for eProjectGroupFields.
 */
public final class eProjectGroupFieldsHelper {
   private static volatile org.omg.CORBA.TypeCode _type = null;
   private static boolean _initializing = false;


   /**
    * Uses the singleton ORB, which serves only as a factory for the TypeCode below.
    */
   private static org.omg.CORBA.ORB _orb()
   {
      return org.omg.CORBA.ORB.init();
   }

   /**
    * Read eProjectGroupFields from a stream.
    * @param input the stream to read from.
    * @return eProjectGroupFields
    */
   public static eProjectGroupFields read(org.omg.CORBA.portable.InputStream input)
   {
      // Reads one 32-bit long. Values outside 0 to 4 make from_int throw BAD_PARAM.
      return eProjectGroupFields.from_int(input.read_long());
   }

   /**
    * Write eProjectGroupFields to a stream.
    * @param output the output stream to write to.
    * @param value a eProjectGroupFields which is to be inserted into the stream.
    */
   public static void write(org.omg.CORBA.portable.OutputStream output, eProjectGroupFields value)
   {
      // Null is refused before writing, so nothing partial reaches the stream.
      if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      output.write_long(value.value());
   }

   /**
    * Insert eProjectGroupFields into an any.
    * @param any the Any to insert the eProjectGroupFields into.
    * @param value the eProjectGroupFields to be inserted into the any.
    */
   public static void insert(org.omg.CORBA.Any any, eProjectGroupFields value)
   {
      org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
      write(output, value);
      // Copying through a scratch stream makes the Any carry this TypeCode along with the encoded
      // value.
      any.read_value(output.create_input_stream(), type());
   }

   /**
    * Extract a eProjectGroupFields from an any.
    * @param any The any we are extracting from.
    */
   public static eProjectGroupFields extract(org.omg.CORBA.Any any)
   {
      // No TypeCode check is made. An Any holding some other long type is decoded as this enum if
      // the number is in range.
      eProjectGroupFields value = read(any.create_input_stream());
      return value;
   }

   /**
    * Return the eProjectGroupFields TypeCode.
    */
   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null)
      {
		  // The lock is shared with the other helpers. The inner null check keeps the TypeCode
		  // from being built twice under contention.
		  synchronized(org.omg.CORBA.TypeCode.class)
		  {
			  if (_type == null)
			  {

                 // Index in this array equals the constant in eProjectGroupFields, for example
                 // index 3 is PROJECT_GROUP_ADDED_SECURITY_PROFILE_LONG.
                 _type = _orb().create_enum_tc(id(),
                                              "eProjectGroupFields",
											  new String[] {
											                 "PROJECT_GROUP_ADDED_MEMBER_LONG",
											                 "PROJECT_GROUP_DELETED_MEMBER_LONG",
											                 "PROJECT_GROUP_EMAIL_NOTIFICATIONS_STRUCT",
											                 "PROJECT_GROUP_ADDED_SECURITY_PROFILE_LONG",
											                 "PROJECT_GROUP_DELETED_SECURITY_PROFILE_LONG"
											                });
			  }
			}
      }
      return _type;
   }

   /**
    * Return the eProjectGroupFields IDL ID.
    */
   public static String id()
   {
      return "IDL:WeldaLor/eProjectGroupFields:1.0";
   }

}
