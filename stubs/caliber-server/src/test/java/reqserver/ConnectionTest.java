package reqserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.InvalidLoginException;

/** Job 1: connect, log in and out, server information, passwords. */
public class ConnectionTest extends ServerTestBase
{
	@Test
	public void logsInReadsServerInfoAndLogsOut() throws Exception
	{
		assertEquals("admin", session.getCurrentUser().getUserIDString());
		assertTrue(caliberServer.isServerCompatible());
		assertEquals("127.0.0.1", caliberServer.getServerIPAddress());
		assertTrue(session.getCurrentUser().getDaysUntilPasswordExpires() > 0);
		assertEquals("", session.getLicenseKey());
		session.logout();
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception
	{
		try
		{
			caliberServer.login("admin", "wrong");
			fail("logged in with a wrong password");
		}
		catch (InvalidLoginException expected)
		{
		}
	}

	@Test
	public void changedPasswordIsTheOneThatLogsIn() throws Exception
	{
		caliberServer.changePassword("bob", "bobpw", "newpw");
		Session bob = caliberServer.login("bob", "newpw");
		assertFalse(bob.getSecurityManager().isUserAdministrator());
		bob.logout();
		try
		{
			caliberServer.login("bob", "bobpw");
			fail("the old password still logs in");
		}
		catch (InvalidLoginException expected)
		{
		}
	}
}
