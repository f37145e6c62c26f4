/*
 * Mutable IDL struct pairing a boolean blank flag with an int value; UTCValueHelper marshals it.
 */
package Caliber;

public final class UTCValue
    implements org.omg.CORBA.portable.IDLEntity {
    public boolean blank;
    public int value;

    public UTCValue() {}

    public UTCValue( boolean blank, int value ) {
        this.blank = blank;
        this.value = value;
    }
}
