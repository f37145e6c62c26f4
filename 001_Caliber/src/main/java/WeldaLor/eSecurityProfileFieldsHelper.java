package WeldaLor;

/**
 * A helper class for eSecurityProfileFields.
 */
public final class eSecurityProfileFieldsHelper {
   private static volatile org.omg.CORBA.TypeCode _type = null;
   private static boolean _initializing = false;


   /**
    * The singleton ORB is sufficient because it only creates the enum TypeCode.
    */
   private static org.omg.CORBA.ORB _orb()
   {
      return org.omg.CORBA.ORB.init();
   }

   /**
    * Read eSecurityProfileFields from a stream.
    * @param input the stream to read from.
    * @return eSecurityProfileFields
    */
   public static eSecurityProfileFields read(org.omg.CORBA.portable.InputStream input)
   {
      // Decodes a 32-bit long. Anything other than 0 or 1 throws BAD_PARAM from from_int.
      return eSecurityProfileFields.from_int(input.read_long());
   }

   /**
    * Write eSecurityProfileFields to a stream.
    * @param output the output stream to write to.
    * @param value a eSecurityProfileFields which is to be inserted into the stream.
    */
   public static void write(org.omg.CORBA.portable.OutputStream output, eSecurityProfileFields value)
   {
      // A null value fails with BAD_PARAM before the stream is touched.
      if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      output.write_long(value.value());
   }

   /**
    * Insert eSecurityProfileFields into an any.
    * @param any the Any to insert the eSecurityProfileFields into.
    * @param value the eSecurityProfileFields to be inserted into the any.
    */
   public static void insert(org.omg.CORBA.Any any, eSecurityProfileFields value)
   {
      org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
      write(output, value);
      // Encoding into a scratch stream and reading it back gives the Any both the value and this
      // TypeCode.
      any.read_value(output.create_input_stream(), type());
   }

   /**
    * Extract a eSecurityProfileFields from an any.
    * @param any The any we are extracting from.
    */
   public static eSecurityProfileFields extract(org.omg.CORBA.Any any)
   {
      // The Any's own TypeCode is not checked before decoding.
      eSecurityProfileFields value = read(any.create_input_stream());
      return value;
   }

   /**
    * Return the eSecurityProfileFields TypeCode.
    */
   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null)
      {
		  // The shared lock plus the repeated null check ensure that at most one TypeCode is
		  // built.
		  synchronized(org.omg.CORBA.TypeCode.class)
		  {
			  if (_type == null)
			  {

                 // Array position is the ordinal: SECURITY_PROFILE_NAME_STRING is 0 and
                 // SECURITY_PROFILE_DESCRIPTION_STRING is 1.
                 _type = _orb().create_enum_tc(id(),
                                              "eSecurityProfileFields",
											  new String[] {
											                 "SECURITY_PROFILE_NAME_STRING",
											                 "SECURITY_PROFILE_DESCRIPTION_STRING"
											                });
			  }
			}
      }
      return _type;
   }

   /**
    * Return the eSecurityProfileFields IDL ID.
    */
   public static String id()
   {
      return "IDL:WeldaLor/eSecurityProfileFields:1.0";
   }

}
