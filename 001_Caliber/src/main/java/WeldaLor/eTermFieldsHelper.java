package WeldaLor;

/**
 * A helper class for eTermFields.
 */
public final class eTermFieldsHelper {
   private static volatile org.omg.CORBA.TypeCode _type = null;
   private static boolean _initializing = false;


   /**
    * The singleton ORB is used only to create the TypeCode.
    */
   private static org.omg.CORBA.ORB _orb()
   {
      return org.omg.CORBA.ORB.init();
   }

   /**
    * Read eTermFields from a stream.
    * @param input the stream to read from.
    * @return eTermFields
    */
   public static eTermFields read(org.omg.CORBA.portable.InputStream input)
   {
      // Reads a 32-bit long. from_int rejects anything but 0 or 1 with BAD_PARAM.
      return eTermFields.from_int(input.read_long());
   }

   /**
    * Write eTermFields to a stream.
    * @param output the output stream to write to.
    * @param value a eTermFields which is to be inserted into the stream.
    */
   public static void write(org.omg.CORBA.portable.OutputStream output, eTermFields value)
   {
      // Null is rejected before any bytes are written.
      if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      output.write_long(value.value());
   }

   /**
    * Insert eTermFields into an any.
    * @param any the Any to insert the eTermFields into.
    * @param value the eTermFields to be inserted into the any.
    */
   public static void insert(org.omg.CORBA.Any any, eTermFields value)
   {
      org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
      write(output, value);
      // The scratch-stream round trip stores the value in the Any together with this TypeCode.
      any.read_value(output.create_input_stream(), type());
   }

   /**
    * Extract a eTermFields from an any.
    * @param any The any we are extracting from.
    */
   public static eTermFields extract(org.omg.CORBA.Any any)
   {
      // The Any's TypeCode is not verified, and the long is decoded directly.
      eTermFields value = read(any.create_input_stream());
      return value;
   }

   /**
    * Return the eTermFields TypeCode.
    */
   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null)
      {
		  // This lock is shared with the other helpers. The inner check stops a second build when
		  // threads race.
		  synchronized(org.omg.CORBA.TypeCode.class)
		  {
			  if (_type == null)
			  {

                 // The order of names fixes the ordinals: TERM_NAME_STRING is 0 and
                 // TERM_DEFINITION_STRING is 1.
                 _type = _orb().create_enum_tc(id(),
                                              "eTermFields",
											  new String[] {
											                 "TERM_NAME_STRING",
											                 "TERM_DEFINITION_STRING"
											                });
			  }
			}
      }
      return _type;
   }

   /**
    * Return the eTermFields IDL ID.
    */
   public static String id()
   {
      return "IDL:WeldaLor/eTermFields:1.0";
   }

}
