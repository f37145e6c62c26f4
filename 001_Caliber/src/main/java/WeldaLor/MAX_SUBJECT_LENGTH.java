/*
 * Bound of 128, exposed as the short constant MAX_SUBJECT_LENGTH.value.
 */
package WeldaLor;

public interface MAX_SUBJECT_LENGTH {
    /*constant*/ public static final short value
        =   128;
}
