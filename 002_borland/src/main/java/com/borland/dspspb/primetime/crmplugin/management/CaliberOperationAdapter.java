package com.borland.dspspb.primetime.crmplugin.management;

/**
 *	Implements ICaliberOperation with default entry methods.
 */
public abstract class CaliberOperationAdapter implements ICaliberOperation {


	/**
	 * getMessage and getTitle always return these, because the setters ignore their arguments.
	 */
	public static String DEFAULT_TITLE = Res._CaliberAccess_WaitDialog_Title;
	public static String DEFAULT_MESSAGE = Res._CaliberAccess_WaitDialog_Message;

	private boolean canceled = false;

	
	// Returns message that will be shown during operation performing to user.
	public String getMessage() {
		return DEFAULT_MESSAGE;
	}

	public void setMessage(String message) {
	}

	// Returns some result if operation succeed.
	public boolean getResult() {
		return true;
	}

	public String getTitle() {
		return DEFAULT_TITLE;
	}

	public void setTitle(String title) {
	}
	
	public void onCancel() {
	}
	
	public void onError() {
	}

	public void onSuccess() {
	}

	/**
	 * One-way flag; nothing here resets it.
	 */
	public void setCanceled() {
		canceled = true;
	}

	public boolean isCanceled() {
		return canceled;
	}

}
