/*
 * Mutable box for a USER_NOT_AUTHORIZED value, used where CORBA needs a Streamable, such as out
 * parameters or insertion into an Any. _read, _write and _type all hand off to
 * USER_NOT_AUTHORIZEDHelper.
 */
package Caliber;

public final class USER_NOT_AUTHORIZEDHolder
    implements org.omg.CORBA.portable.Streamable {
    public USER_NOT_AUTHORIZED value;
    public USER_NOT_AUTHORIZEDHolder() {
    }

    public USER_NOT_AUTHORIZEDHolder( USER_NOT_AUTHORIZED value ) {
        this.value = value;
}

    public void _read( org.omg.CORBA.portable.InputStream input ) {
        value = USER_NOT_AUTHORIZEDHelper.read( input );
    }

    public void _write( org.omg.CORBA.portable.OutputStream output ) {
        USER_NOT_AUTHORIZEDHelper.write( output, value );
    }

    public org.omg.CORBA.TypeCode _type() {
        return USER_NOT_AUTHORIZEDHelper.type();
    }
}
