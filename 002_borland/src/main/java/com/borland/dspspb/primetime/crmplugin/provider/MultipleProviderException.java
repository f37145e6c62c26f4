package com.borland.dspspb.primetime.crmplugin.provider;

/**
 * Unchecked, so code that throws it needs no throws clause.
 */
public class MultipleProviderException extends RuntimeException {
	/**
	 * Leaves both the message and the cause null.
	 */
	public MultipleProviderException() {
    }

    /**
     * @param message text of the exception message
     */
    public MultipleProviderException(String message) {
        super(message);
    }

    /**
     * @see java.lang.Throwable(Throwable)
     */
    public MultipleProviderException(Throwable cause) {
        super(cause);
    }

    /**
     * @see java.lang.Throwable(java.lang.String, Throwable)
     */
    public MultipleProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
