/*
 * Streamable holder for a DUPLICATE_UDA_NAME value, delegating stream reads and writes and the
 * TypeCode to DUPLICATE_UDA_NAMEHelper.
 */
package Caliber;

/** Oof! Another UDA with this name already exists. */
public final class DUPLICATE_UDA_NAMEHolder    implements org.omg.CORBA.portable.Streamable

{
    public DUPLICATE_UDA_NAME value;


    public DUPLICATE_UDA_NAMEHolder()
    {


    }


    public DUPLICATE_UDA_NAMEHolder(DUPLICATE_UDA_NAME _vis_value)
    {
        value = _vis_value;
    }


    public void _read(org.omg.CORBA.portable.InputStream input)
    {

        // A stream whose id does not match makes this throw MARSHAL and leaves value unchanged.
        value = DUPLICATE_UDA_NAMEHelper.read(input);

    }


    public void _write(org.omg.CORBA.portable.OutputStream output)
    {

        DUPLICATE_UDA_NAMEHelper.write(output, value);

    }


    public org.omg.CORBA.TypeCode _type()
    {
        return DUPLICATE_UDA_NAMEHelper.type();
    }
}
