package WeldaLor;

/**
 * A holder class for eProjectFields.
 */

public final class eProjectFieldsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The eProjectFields value that is held by the holder.
   */
   public eProjectFields value;

  /**
   * Construct a eProjectFieldsHolder.
   */
   public eProjectFieldsHolder() {}
   /**
   * Construct a eProjectFieldsHolder.
   * @param initialValue A eProjectFields to hold.
   */
   public eProjectFieldsHolder(eProjectFields initialValue) 
	{
      value = initialValue;
   }

   /**
    * Replaces the held value. An unknown ordinal throws BAD_PARAM before the assignment, so the
    * old value stays.
    */
   public void _read(org.omg.CORBA.portable.InputStream input)
   {
      value = eProjectFieldsHelper.read(input);
   }

   /**
    * Throws BAD_PARAM while value is null, as it is after the no-argument constructor.
    */
   public void _write(org.omg.CORBA.portable.OutputStream output)
   {
      eProjectFieldsHelper.write(output, value);
   }

   /**
    * Return the eProjectFields TypeCode.
    */
   public org.omg.CORBA.TypeCode _type() { 
			return eProjectFieldsHelper.type();
	}
}
