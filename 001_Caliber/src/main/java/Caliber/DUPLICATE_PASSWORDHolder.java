/*
 * Streamable holder for a DUPLICATE_PASSWORD value, delegating reading, writing and the TypeCode
 * to DUPLICATE_PASSWORDHelper.
 */
package Caliber;

/** User login requested password reset to a previously used password. */
public final class DUPLICATE_PASSWORDHolder    implements org.omg.CORBA.portable.Streamable

{
    public DUPLICATE_PASSWORD value;


    public DUPLICATE_PASSWORDHolder()
    {


    }


    public DUPLICATE_PASSWORDHolder(DUPLICATE_PASSWORD _vis_value)
    {
        value = _vis_value;
    }


    public void _read(org.omg.CORBA.portable.InputStream input)
    {

        value = DUPLICATE_PASSWORDHelper.read(input);

    }


    public void _write(org.omg.CORBA.portable.OutputStream output)
    {

        // Writes only the repository id, so a null value still marshals.
        DUPLICATE_PASSWORDHelper.write(output, value);

    }


    public org.omg.CORBA.TypeCode _type()
    {
        return DUPLICATE_PASSWORDHelper.type();
    }
}
