package WeldaLor;

/**
 * A holder class for eProjectGroupFields.
 */

public final class eProjectGroupFieldsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The eProjectGroupFields value that is held by the holder.
   */
   public eProjectGroupFields value;

  /**
   * Construct a eProjectGroupFieldsHolder.
   */
   public eProjectGroupFieldsHolder() {}
   /**
   * Construct a eProjectGroupFieldsHolder.
   * @param initialValue A eProjectGroupFields to hold.
   */
   public eProjectGroupFieldsHolder(eProjectGroupFields initialValue) 
	{
      // Null is accepted here, but _write will reject it later.
      value = initialValue;
   }

   public void _read(org.omg.CORBA.portable.InputStream input)
   {
      // On an unknown ordinal BAD_PARAM is thrown and the previous value is kept.
      value = eProjectGroupFieldsHelper.read(input);
   }

   public void _write(org.omg.CORBA.portable.OutputStream output)
   {
      // Throws BAD_PARAM if no value has been set.
      eProjectGroupFieldsHelper.write(output, value);
   }

   /**
    * Return the eProjectGroupFields TypeCode.
    */
   public org.omg.CORBA.TypeCode _type() { 
			return eProjectGroupFieldsHelper.type();
	}
}
