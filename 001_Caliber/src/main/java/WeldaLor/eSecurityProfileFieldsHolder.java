package WeldaLor;

/**
 * A holder class for eSecurityProfileFields.
 */

public final class eSecurityProfileFieldsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The eSecurityProfileFields value that is held by the holder.
   */
   public eSecurityProfileFields value;

  /**
   * Construct a eSecurityProfileFieldsHolder.
   */
   public eSecurityProfileFieldsHolder() {}
   /**
   * Construct a eSecurityProfileFieldsHolder.
   * @param initialValue A eSecurityProfileFields to hold.
   */
   public eSecurityProfileFieldsHolder(eSecurityProfileFields initialValue) 
	{
      // May hold null, which _write will refuse with BAD_PARAM.
      value = initialValue;
   }

   public void _read(org.omg.CORBA.portable.InputStream input)
   {
      // If the stream carries a number other than 0 or 1, BAD_PARAM is thrown and value is left
      // unchanged.
      value = eSecurityProfileFieldsHelper.read(input);
   }

   public void _write(org.omg.CORBA.portable.OutputStream output)
   {
      // Fails with BAD_PARAM while value is null, for example after the no-argument constructor.
      eSecurityProfileFieldsHelper.write(output, value);
   }

   /**
    * Return the eSecurityProfileFields TypeCode.
    */
   public org.omg.CORBA.TypeCode _type() { 
			return eSecurityProfileFieldsHelper.type();
	}
}
