package com.caltalix.caliber;

/**
 * The class of exceptions related to communication problems with the remote server.
 */
public class RemoteException
	extends Exception
{

    
	/**
	 * The exception thrown by the server. 
	 */
	private Throwable nestedException = null;

	/**
	 * Constructs an exception with a null message.
	 */
	public RemoteException()
	{
		super();
	}

	/**
	 * Constructs an exception with the given error message (to be displayed when the exception is caught).
	 * @param msg the message describing the error
	 */
	public RemoteException(String msg)
	{
		super(msg);
	}

	/**
	 * Constructs an exception wrapping the given error, with a null error message. 
	 * @param nestedTh the exception being wrapped by this exception
	 */
	public RemoteException(Throwable nestedTh)
	{
		super();
		// Stored in a separate field rather than passed to super. Only getNestedException,
		// printStackTrace and getMessage below expose it.
		this.nestedException = nestedTh;
	}

	/**
	 * Constructs an exception wrapping the given error, with the given error message (to be displayed when the exception is caught).
	 * @param msg the message describing the error
	 * @param nestedTh the exception being wrapped by this exception
	 */
	public RemoteException(String msg, Throwable nestedTh)
	{
		super(msg);
		this.nestedException = nestedTh;
	}

	/**
	 * Returns the nested exception, if any.
	 *
	 * @return the nested exception (null if there is no nested exception)
	 */
	public Throwable getNestedException()
	{
		return this.nestedException;
	}

	/** 
	 * Prints the contents of the exception and its backtrace to standard error.
	 */
	public void printStackTrace()
	{
		// The nested trace is printed first, then this exception's own trace, both to standard
		// error.
		if(this.nestedException != null){
			System.err.println("Nested exception's stack trace:");
			System.err.print("\t");
			nestedException.printStackTrace();
			System.err.println("This exception's stack trace:");
			System.err.print("\t");
		}
		super.printStackTrace();
	}

    /** 
     * Returns a message describing this exception and its nested exception.
     * @return the message
     */
    public String getMessage(){
        // With a nested exception, the message appends the nested exception's toString and then
        // its getMessage, so its text may appear twice.
        if(this.nestedException == null)
            return super.getMessage();        
        else
            return (super.getMessage() == null ? "" : super.getMessage()) + "\n\tnested exception is: \n\t\t" +
                nestedException.toString() + "\n\t\t" + nestedException.getMessage();
    }

}
// RemoteException
