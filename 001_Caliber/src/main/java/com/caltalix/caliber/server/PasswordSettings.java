/*
 * Exposes the repository's password and login-failure rules, read through a session's remote
 * framework manager; CaliberServer.getPasswordSettings creates it and rejects a null session.
 * Every getter reads one lazily filled record, so the server is asked only once per instance after
 * a successful fetch.
 */
package com.caltalix.caliber.server;

import WeldaLor.AccountRestrictionSetupInfo;

import com.caltalix.caliber.Session;
import com.caltalix.caliber.util.UnicodeHelper;

public final class PasswordSettings
{
	CaliberServer server;
	Session session;
	AccountRestrictionSetupInfo accountRestrictionInfo;

	PasswordSettings( CaliberServer server, Session session )
	{
		this.server = server;
		this.session = session;
	}

	public CaliberServer getCaliberServer()
	{ return server; }

	public int getMaximumAge() throws RemoteServerException
	{ return getAccountRestrictions().maximum_password_age; }

	public int getLoginFailureLimit() throws RemoteServerException
	{ return getAccountRestrictions().userLoginFailureLimit; }

	public int getLoginFailurePeriod() throws RemoteServerException
	{ return getAccountRestrictions().userLoginFailurePeriod; }

	public int getMinimumAge() throws RemoteServerException
	{ return getAccountRestrictions().minimum_password_age; }

	public int getMinimumLength() throws RemoteServerException
	{ return getAccountRestrictions().minimum_password_length; }

	public int getPasswordMemorySize() throws RemoteServerException
	{ return getAccountRestrictions().password_uniqueness; }

	public int getDaysToBeginWarning() throws RemoteServerException
	{ return getAccountRestrictions().days_to_warn_of_password_expiration; }

	/**
	 * Fetches the record on first use; if the remote call throws, the field stays null, the error
	 * is wrapped in RemoteServerException, and the next call tries again.
	 */
	private AccountRestrictionSetupInfo getAccountRestrictions()
		throws RemoteServerException
	{
		if (accountRestrictionInfo == null)
		{
			try
			{
				accountRestrictionInfo =
					session.getRemoteFrameworkManager().getAccountRestrictionInfo();
			}
			catch (Exception e)
			{ throw new RemoteServerException(e); }
		}

		// Runs on every call, including calls that return the cached record.
		UnicodeHelper.allStringsToDCE(accountRestrictionInfo);
		return accountRestrictionInfo;
	}
}
