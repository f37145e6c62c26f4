package reqserver;

import org.junit.After;
import org.junit.Before;

import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.CaliberServer;

/**
 * Starts the replacement in-process on a free loopback port, with an administrator "admin"
 * (password "secret") and an ordinary user "bob" (password "bobpw").
 */
public abstract class ServerTestBase
{
	protected RequirementsServer server;
	protected CaliberServer caliberServer;
	protected Session session;

	@Before
	public void startServer() throws Exception
	{
		Store store = new Store();
		store.addUser("admin", "secret", true);
		store.addUser("bob", "bobpw", false);
		server = new RequirementsServer(0, store);
		caliberServer = new CaliberServer("127.0.0.1:" + server.getPort());
		session = caliberServer.login("admin", "secret");
	}

	@After
	public void stopServer()
	{
		if (server != null)
			server.stop();
	}
}
