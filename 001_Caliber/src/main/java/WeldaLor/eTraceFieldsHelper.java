package WeldaLor;

/**
 * A helper class for eTraceFields.
 */
public final class eTraceFieldsHelper {
   private static volatile org.omg.CORBA.TypeCode _type = null;
   private static boolean _initializing = false;


   /**
    * The singleton ORB is used purely as a TypeCode factory.
    */
   private static org.omg.CORBA.ORB _orb()
   {
      return org.omg.CORBA.ORB.init();
   }

   /**
    * Read eTraceFields from a stream.
    * @param input the stream to read from.
    * @return eTraceFields
    */
   public static eTraceFields read(org.omg.CORBA.portable.InputStream input)
   {
      // Decodes a 32-bit long. Numbers outside 0 to 2 throw BAD_PARAM.
      return eTraceFields.from_int(input.read_long());
   }

   /**
    * Write eTraceFields to a stream.
    * @param output the output stream to write to.
    * @param value a eTraceFields which is to be inserted into the stream.
    */
   public static void write(org.omg.CORBA.portable.OutputStream output, eTraceFields value)
   {
      // A null value is refused before writing.
      if (value == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
      output.write_long(value.value());
   }

   /**
    * Insert eTraceFields into an any.
    * @param any the Any to insert the eTraceFields into.
    * @param value the eTraceFields to be inserted into the any.
    */
   public static void insert(org.omg.CORBA.Any any, eTraceFields value)
   {
      org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
      write(output, value);
      // The round trip leaves the Any holding the encoded long plus this TypeCode.
      any.read_value(output.create_input_stream(), type());
   }

   /**
    * Extract a eTraceFields from an any.
    * @param any The any we are extracting from.
    */
   public static eTraceFields extract(org.omg.CORBA.Any any)
   {
      // The Any's TypeCode is not compared with this one before decoding.
      eTraceFields value = read(any.create_input_stream());
      return value;
   }

   /**
    * Return the eTraceFields TypeCode.
    */
   public static org.omg.CORBA.TypeCode type()
   {
      if (_type == null)
      {
		  // The shared lock and second null check keep the TypeCode to a single instance.
		  synchronized(org.omg.CORBA.TypeCode.class)
		  {
			  if (_type == null)
			  {

                 // Names are listed by ordinal, so TRACE_DESCRIPTION_STRING comes before
                 // TRACE_NAME_STRING to match values 0 and 1.
                 _type = _orb().create_enum_tc(id(),
                                              "eTraceFields",
											  new String[] {
											                 "TRACE_DESCRIPTION_STRING",
											                 "TRACE_NAME_STRING",
											                 "TRACE_SUSPECT_BOOLEAN"
											                });
			  }
			}
      }
      return _type;
   }

   /**
    * Return the eTraceFields IDL ID.
    */
   public static String id()
   {
      return "IDL:WeldaLor/eTraceFields:1.0";
   }

}
