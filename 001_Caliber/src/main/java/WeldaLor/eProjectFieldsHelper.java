package WeldaLor;

/**
 * A helper class for eProjectFields.
 */
public final class eProjectFieldsHelper {
   private static volatile org.omg.CORBA.TypeCode _type = null;
   private static boolean _initializing = false;


   /**
    * The no-argument init returns the process-wide singleton ORB. That is enough here because it
    * is only used to build a TypeCode.
    */
   private static org.omg.CORBA.ORB _orb()
   {
      return org.omg.CORBA.ORB.init();
   }

   /**
    * Read eProjectFields from a stream.
    * @param input the stream to read from.
    * @return eProjectFields
    */
   public static eProjectFields read(org.omg.CORBA.portable.InputStream input)
   {
      // The enum travels as a 32-bit CORBA long. from_int throws BAD_PARAM for any number that is
      // not one of the declared constants.
      return eProjectFields.from_int(input.read_long());
   }

   /**
    * Write eProjectFields to a stream.
    * @param output the output stream to write to.
    * @param value a eProjectFields which is to be inserted into the stream.
    */
   public static void write(org.omg.CORBA.portable.OutputStream output, eProjectFields value)
   {
      // Null is rejected before anything is written, so a failed call leaves the output stream
      // untouched.
      if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      output.write_long(value.value());
   }

   /**
    * Insert eProjectFields into an any.
    * @param any the Any to insert the eProjectFields into.
    * @param value the eProjectFields to be inserted into the any.
    */
   public static void insert(org.omg.CORBA.Any any, eProjectFields value)
   {
      org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
      write(output, value);
      // The value goes through a scratch stream so that the Any ends up holding both the encoded
      // long and this TypeCode.
      any.read_value(output.create_input_stream(), type());
   }

   /**
    * Extract a eProjectFields from an any.
    * @param any The any we are extracting from.
    */
   public static eProjectFields extract(org.omg.CORBA.Any any)
   {
      // The Any's TypeCode is not compared with type(). Whatever long the Any holds is decoded as
      // this enum.
      eProjectFields value = read(any.create_input_stream());
      return value;
   }

   /**
    * Return the eProjectFields TypeCode.
    */
   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null)
      {
		  // Every helper locks the same class object. The second null check stops two threads from
		  // both building the TypeCode.
		  synchronized(org.omg.CORBA.TypeCode.class)
		  {
			  if (_type == null)
			  {

                 // A name's position in this array is its ordinal on the wire. Reordering or
                 // inserting names changes what every peer decodes.
                 _type = _orb().create_enum_tc(id(),
                                              "eProjectFields",
											  new String[] {
											                 "PROJECT_NAME_STRING",
											                 "PROJECT_DESCRIPTION_STRING",
											                 "PROJECT_EMAIL_ADDR_STRING",
											                 "PROJECT_NEW_BASELINE_ANEWBASELINE",
											                 "PROJECT_MODIFY_BASELINE_AMODIFYBASELINE",
											                 "PROJECT_DELETED_BASELINE_LONG",
											                 "PROJECT_NEW_GROUP_PROJECTGROUPINFO",
											                 "PROJECT_MODIFY_GROUP_AMODIFYPROJECTGROUP",
											                 "PROJECT_DELETED_GROUP_LONG",
											                 "PROJECT_INTEGRATION_ENABLED_BOOLEAN",
											                 "PROJECT_GLOSSARY_ASSIGNED_BOOLEAN",
											                 "PROJECT_OVERRIDE_GROUP_USER_INFO"
											                });
			  }
			}
      }
      return _type;
   }

   /**
    * Return the eProjectFields IDL ID.
    */
   public static String id()
   {
      return "IDL:WeldaLor/eProjectFields:1.0";
   }

}
