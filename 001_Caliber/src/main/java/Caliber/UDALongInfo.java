/*
 * Plain data struct of three 32-bit ints: min_value, max_value and default_value. Nothing here
 * checks that the default lies between the bounds, or that min_value is not above max_value.
 */
package Caliber;

final public class UDALongInfo implements org.omg.CORBA.portable.IDLEntity {

    public int min_value;

    public int max_value;

    public int default_value;

    public UDALongInfo() {
    }

    public UDALongInfo(int min_value, int max_value, int default_value) {
        this.min_value = min_value;
        this.max_value = max_value;
        this.default_value = default_value;
    }

}
