package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class is used by CORBA to deliver an instance of 
 * GenericFactory from a method invocation.
 */
public final class GenericFactoryHolder implements Streamable {



    /**
     * Value of GenericFactory.
     */
    public GenericFactory value;

    /**
     * Default contructor, value is null.
     */
    public GenericFactoryHolder() {
    }


    /**
     * Parameterized contructor, sets the value field.
     */
    public GenericFactoryHolder(GenericFactory value) {
        this.value = value;
    }

    /**
     * This routine reads an instance of GenericFactory from the 
     * input stream.
     */
    public void _read(InputStream input) {
        // Goes through the helper's unchecked narrow, so the id of the incoming reference is not
        // verified.
        value = GenericFactoryHelper.read(input);
    }

    /**
     * This routine marshals the value, into the given stream.
     */
    public void _write(OutputStream output) {
        // A null value passes the helper's check and is handed to the stream as is.
        GenericFactoryHelper.write(output, value);
    }

    /**
     * This routine returns the type code for the type of value
     * stored in this Holder.
     */
    public TypeCode _type() {
        // Same cached TypeCode instance for every holder.
        return GenericFactoryHelper.type();
    }

}
