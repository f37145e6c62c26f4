package WeldaLor;

/**
 * A holder class for eTraceFields.
 */

public final class eTraceFieldsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The eTraceFields value that is held by the holder.
   */
   public eTraceFields value;

  /**
   * Construct a eTraceFieldsHolder.
   */
   public eTraceFieldsHolder() {}
   /**
   * Construct a eTraceFieldsHolder.
   * @param initialValue A eTraceFields to hold.
   */
   public eTraceFieldsHolder(eTraceFields initialValue) 
	{
      // Null is accepted, but _write will throw on it.
      value = initialValue;
   }

   public void _read(org.omg.CORBA.portable.InputStream input)
   {
      // An unknown ordinal throws BAD_PARAM, and value keeps its prior content.
      value = eTraceFieldsHelper.read(input);
   }

   public void _write(org.omg.CORBA.portable.OutputStream output)
   {
      // BAD_PARAM results if value is null.
      eTraceFieldsHelper.write(output, value);
   }

   /**
    * Return the eTraceFields TypeCode.
    */
   public org.omg.CORBA.TypeCode _type() { 
			return eTraceFieldsHelper.type();
	}
}
