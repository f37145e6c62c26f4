package Caliber;

/**
 * The IDL constant maps to an interface whose field value holds it; the cast makes 5 a short.
 */
public interface EARLIEST_SUPPORTED_IDL_VERSION
{
    /** Oldest IDL version still supported. */
    public final static short value = (short)5;


}
