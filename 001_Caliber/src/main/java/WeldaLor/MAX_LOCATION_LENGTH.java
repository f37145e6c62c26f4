/*
 * Bound of 32, exposed as the short constant MAX_LOCATION_LENGTH.value.
 */
package WeldaLor;

public interface MAX_LOCATION_LENGTH {
    /*constant*/ public static final short value
        =    32;
}
