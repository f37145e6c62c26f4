/*
 * Replacement for the requirements server the SDK of 001 talks to over CORBA: the ORB with its
 * factories and managers, and the IOR socket service the SDK asks first. Everything is kept in
 * memory; users and passwords come from the command line, all else is created through the SDK.
 */
package reqserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * Starts the server: {@code RequirementsServer [port] [--user name:password]... [--admin name:password]...
 * [--attribute name:kind]...}. The port (default 20000) is the IOR socket service's; the ORB
 * takes a free port. Both are bound to the loopback address. Users given with --admin are
 * administrators; attributes are described at {@link Store#addAttribute(String)}.
 */
public class RequirementsServer
{
	/** The version string the SDK sends before it reads the IOR. */
	static final String COMPATIBLE_CLIENT = "5.1";

	static
	{
		// glassfish's ORB fails to start on Java 17 unless its management layer is told to pass
		// over the types it cannot read
		if (System.getProperty("org.glassfish.gmbal.no.multipleUpperBoundsException") == null)
			System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
	}

	private final Store store;
	private final ORB orb;
	private final ServerSocket iorSocket;
	private final String ior;
	private final Thread iorThread;

	/**
	 * Starts the ORB, the factories and the IOR socket service on the given port (0 = any free one).
	 */
	public RequirementsServer(int port, Store store) throws IOException
	{
		this.store = store;
		Properties props = new Properties();
		props.putAll(System.getProperties());
		props.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
		props.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
		orb = ORB.init(new String[0], props);
		Factories factories = new Factories(orb, store);
		Servant genericFactory = new Servant(new String[] {"IDL:Caliber/GenericFactory:1.0"},
			new Class<?>[] {Caliber.GenericFactoryOperations.class}, factories);
		orb.connect(genericFactory);
		ior = orb.object_to_string(genericFactory);
		iorSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		iorThread = new Thread(this::serveIORs, "IOR socket service");
		iorThread.setDaemon(true);
		iorThread.start();
	}

	/** The port of the IOR socket service. */
	public int getPort()
	{
		return iorSocket.getLocalPort();
	}

	public Store getStore()
	{
		return store;
	}

	/** Stops the IOR socket service and the ORB. */
	public void stop()
	{
		try
		{
			iorSocket.close();
		}
		catch (IOException e)
		{
			// already closed
		}
		orb.shutdown(false);
		orb.destroy();
	}

	/**
	 * Answers each client: reads the three characters of its version without waiting for a
	 * line end, and answers one line, the IOR of the generic factory plus the one character
	 * the client drops.
	 */
	private void serveIORs()
	{
		while (!iorSocket.isClosed())
		{
			try (Socket socket = iorSocket.accept())
			{
				InputStream in = socket.getInputStream();
				byte[] version = new byte[COMPATIBLE_CLIENT.length()];
				int read = 0;
				while (read < version.length)
				{
					int n = in.read(version, read, version.length - read);
					if (n < 0)
						break;
					read += n;
				}
				if (!COMPATIBLE_CLIENT.equals(new String(version, 0, read, StandardCharsets.US_ASCII)))
					continue;
				OutputStream out = socket.getOutputStream();
				out.write((ior + "\0\n").getBytes(StandardCharsets.US_ASCII));
				out.flush();
			}
			catch (IOException e)
			{
				if (!iorSocket.isClosed())
					System.err.println("IOR socket service: " + e);
			}
		}
	}

	public static void main(String[] args) throws Exception
	{
		int port = 20000;
		Store store = new Store();
		for (int i = 0; i < args.length; i++)
		{
			if (("--user".equals(args[i]) || "--admin".equals(args[i])) && i + 1 < args.length)
			{
				String user = args[++i];
				int colon = user.indexOf(':');
				if (colon < 0)
					throw new IllegalArgumentException("expected name:password, got " + user);
				store.addUser(com.caltalix.caliber.util.UnicodeHelper.toUTF8(user.substring(0, colon)), user.substring(colon + 1),
					"--admin".equals(args[i - 1]));
			}
			else if ("--attribute".equals(args[i]) && i + 1 < args.length)
				store.addAttribute(args[++i]);
			else
				port = Integer.parseInt(args[i]);
		}
		RequirementsServer server = new RequirementsServer(port, store);
		System.out.println("requirements server: IOR socket service on 127.0.0.1:" + server.getPort());
		server.orb.run();
	}
}
