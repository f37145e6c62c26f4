/*
 * Bound of 32, exposed as the short constant MAX_USER_ID_LENGTH.value.
 */
package WeldaLor;

public interface MAX_USER_ID_LENGTH {
    /*constant*/ public static final short value
        =    32;
}
