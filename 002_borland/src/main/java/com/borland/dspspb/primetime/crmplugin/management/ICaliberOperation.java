package com.borland.dspspb.primetime.crmplugin.management;

/**
 *	Interface for wrapping of long touchy operations with Session.
 */
public interface ICaliberOperation extends java.lang.Runnable {
	// Returns message that will be shown during operation performing to user.
	public String getMessage();

	public void setMessage(String message);

	// Returns some result if operation succeed.
	public boolean getResult();
	
	// Caption for title.
	public String getTitle();

	public void setTitle(String title);
	
	/**
	 * Outcome callbacks for the work done in run: cancel, error or success.
	 */
	public void onCancel();
	
	public void onError();

	public void onSuccess();

	public void setCanceled();

	public boolean isCanceled();
}
