/*
 * Bound of 32, exposed as the short constant MAX_PHONE_NUMBER_LENGTH.value.
 */
package WeldaLor;

public interface MAX_PHONE_NUMBER_LENGTH {
    /*constant*/ public static final short value
        =    32;
}
