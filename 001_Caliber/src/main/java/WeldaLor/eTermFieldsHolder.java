package WeldaLor;

/**
 * A holder class for eTermFields.
 */

public final class eTermFieldsHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The eTermFields value that is held by the holder.
   */
   public eTermFields value;

  /**
   * Construct a eTermFieldsHolder.
   */
   public eTermFieldsHolder() {}
   /**
   * Construct a eTermFieldsHolder.
   * @param initialValue A eTermFields to hold.
   */
   public eTermFieldsHolder(eTermFields initialValue) 
	{
      // Null is allowed here but cannot be written.
      value = initialValue;
   }

   public void _read(org.omg.CORBA.portable.InputStream input)
   {
      // A bad ordinal throws BAD_PARAM and keeps the old value.
      value = eTermFieldsHelper.read(input);
   }

   public void _write(org.omg.CORBA.portable.OutputStream output)
   {
      // Throws BAD_PARAM when value is null.
      eTermFieldsHelper.write(output, value);
   }

   /**
    * Return the eTermFields TypeCode.
    */
   public org.omg.CORBA.TypeCode _type() { 
			return eTermFieldsHelper.type();
	}
}
