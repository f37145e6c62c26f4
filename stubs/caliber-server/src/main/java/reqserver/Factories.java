/*
 * Part of the replacement for the requirements server (the CORBA server the SDK of 001 talks to).
 */
package reqserver;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import Caliber.ACCOUNT_DISABLED;
import Caliber.CLIENT_ERROR;
import Caliber.DUPLICATE_PASSWORD;
import Caliber.IDL_VERSION_NOT_SUPPORTED;
import Caliber.INVALID_LOGIN;
import Caliber.NO_AVAILABLE_LICENSE;
import Caliber.PASSWORD_EXPIRED;
import Caliber.PASSWORD_TO_SHORT;
import Caliber.PASSWORD_TO_YOUNG;
import Caliber.SERVER_ERROR;
import Caliber.ServerInfo;
import Caliber.USER_CAN_NOT_CHANGE_PASSWORD;
import Caliber.USER_MUST_CHANGE_PASSWORD;
import Caliber.USER_NOT_AUTHORIZED;
import Caliber.eServerType;
import com.caltalix.caliber.util.RC4;
import com.caltalix.caliber.util.UnicodeHelper;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;

/**
 * The generic factory (hands out the manager factory of the IDL version the server speaks) and
 * the manager factory: log in and out, the managers of a session, server information and
 * passwords.
 */
public class Factories
{
	/** The IDL version of the manager factory served (the v65 interfaces). */
	static final short IDL_VERSION = 6;
	/** Product codes the server accepts at login. */
	static final Set<String> PRODUCT_CODES = Set.of("RM", "RMWV", "RMFA");

	private final ORB orb;
	private final Store store;
	private final org.omg.CORBA.Object managerFactory;
	private final Map<String, Session> sessions = new ConcurrentHashMap<>();

	/** One logged-in client: its user and its managers. */
	final class Session
	{
		final String token;
		final int user;
		final Servant[] managers = new Servant[4];

		Session(String token, int user)
		{
			this.token = token;
			this.user = user;
		}

		synchronized org.omg.CORBA.Object manager(int type)
		{
			if (managers[type] == null)
			{
				Servant servant;
				switch (type)
				{
					case eServerType._FRAMEWORK_SERVER:
						servant = new Servant(new String[] {"IDL:WeldaLor/FrameworkManager_v65:1.0",
								"IDL:WeldaLor/FrameworkManager:1.0", "IDL:Caliber/DiscussionManager:1.0",
								"IDL:Caliber/AdaptorObjectResolver:1.0", "IDL:Caliber/VirtualRegistry:1.0",
								"IDL:Caliber/LifeCycle:1.0"},
							new Class<?>[] {WeldaLor.FrameworkManager_v65Operations.class,
								Caliber.DiscussionManagerOperations.class, Caliber.VirtualRegistryOperations.class,
								Caliber.AdaptorObjectResolverOperations.class, Caliber.LifeCycleOperations.class},
							new FrameworkManagerImpl(store, user, this));
						break;
					case eServerType._REQUIREMENT_SERVER:
						servant = new Servant(new String[] {"IDL:CybeTo/RequirementManager_v65:1.0",
								"IDL:CybeTo/RequirementManager:1.0", "IDL:Caliber/UDAManager:1.0",
								"IDL:Caliber/LifeCycle:1.0"},
							new Class<?>[] {CybeTo.RequirementManager_v65Operations.class},
							new RequirementManagerImpl(store, user, this));
						break;
					case eServerType._TEST_SERVER:
						servant = new Servant(new String[] {"IDL:TestManagement/TestManager:1.0",
								"IDL:Caliber/UDAManager:1.0", "IDL:Caliber/LifeCycle:1.0"},
							new Class<?>[] {TestManagement.TestManagerOperations.class},
							new TestManagerImpl(store, this));
						break;
					default:
						servant = new Servant(new String[] {"IDL:RentaDor/ObjectModelManager:1.0",
								"IDL:Caliber/UDAManager:1.0", "IDL:Caliber/LifeCycle:1.0"},
							new Class<?>[] {RentaDor.ObjectModelManagerOperations.class},
							new ObjectModelManagerImpl(store, this));
				}
				orb.connect(servant);
				managers[type] = servant;
			}
			return managers[type];
		}

		/** Ends one manager (its destroy operation); the session stays. */
		synchronized void destroy(Object impl)
		{
			for (int i = 0; i < managers.length; i++)
				if (managers[i] != null && managers[i].implementation() == impl)
				{
					orb.disconnect(managers[i]);
					managers[i] = null;
				}
		}

		synchronized void end()
		{
			for (int i = 0; i < managers.length; i++)
				if (managers[i] != null)
				{
					orb.disconnect(managers[i]);
					managers[i] = null;
				}
		}
	}

	Factories(ORB orb, Store store)
	{
		this.orb = orb;
		this.store = store;
		Servant servant = new Servant(new String[] {"IDL:Caliber/CaliberManagerFactory_v65:1.0",
				"IDL:Caliber/CaliberManagerFactory:1.0"},
			new Class<?>[] {Caliber.CaliberManagerFactory_v65Operations.class}, this);
		orb.connect(servant);
		managerFactory = servant;
	}

	// ---- GenericFactory ----

	public org.omg.CORBA.Object getSupportedFactory(short idl_version) throws IDL_VERSION_NOT_SUPPORTED, SERVER_ERROR
	{
		if (idl_version != IDL_VERSION)
			throw new IDL_VERSION_NOT_SUPPORTED("this server speaks IDL version " + IDL_VERSION);
		return managerFactory;
	}

	// ---- CaliberManagerFactory ----

	public String login_v65(String userName, byte[] encryptedPassword, String hostAddress, String requestedProject,
		String userProfilePath, String clientDisplayName, IntHolder replicationVersion)
		throws INVALID_LOGIN, USER_NOT_AUTHORIZED, NO_AVAILABLE_LICENSE, USER_MUST_CHANGE_PASSWORD, SERVER_ERROR,
		CLIENT_ERROR, ACCOUNT_DISABLED, PASSWORD_EXPIRED
	{
		return login(userName, decode(encryptedPassword), hostAddress, requestedProject, userProfilePath,
			clientDisplayName, replicationVersion);
	}

	public String login(String userName, String password, String hostAddress, String requestedProject,
		String userProfilePath, String clientDisplayName, IntHolder replicationVersion)
		throws INVALID_LOGIN, USER_NOT_AUTHORIZED, NO_AVAILABLE_LICENSE, USER_MUST_CHANGE_PASSWORD, SERVER_ERROR,
		CLIENT_ERROR, ACCOUNT_DISABLED, PASSWORD_EXPIRED
	{
		String product = UnicodeHelper.toDCE(requestedProject);
		if (!PRODUCT_CODES.contains(product))
			throw new NO_AVAILABLE_LICENSE("no licence for product " + product);
		int user;
		synchronized (store)
		{
			Store.User u = store.userNamed(userName);
			if (u == null || !u.password.equals(UnicodeHelper.toDCE(password)))
				throw new INVALID_LOGIN("wrong user name or password");
			if (u.info.account_disabled)
				throw new ACCOUNT_DISABLED("account " + u.info.user_id + " is disabled");
			if (daysLeft(u) < 0)
				throw new PASSWORD_EXPIRED("password of " + u.info.user_id + " expired");
			if (u.info.must_change_password)
				throw new USER_MUST_CHANGE_PASSWORD("user " + u.info.user_id + " must change the password");
			user = u.info.id_number;
		}
		String token = UUID.randomUUID().toString();
		sessions.put(token, new Session(token, user));
		replicationVersion.value = user;
		return token;
	}

	public void logout(String authenticationToken)
	{
		Session session = sessions.remove(authenticationToken);
		if (session != null)
			session.end();
	}

	public org.omg.CORBA.Object getServerManager(String authenticationToken, eServerType serverType)
		throws SERVER_ERROR, CLIENT_ERROR
	{
		Session session = sessions.get(authenticationToken);
		if (session == null)
			throw new CLIENT_ERROR("not logged in", 0);
		return session.manager(serverType.value());
	}

	public int getDaysTillPasswordExpires(String userName) throws ACCOUNT_DISABLED, PASSWORD_EXPIRED
	{
		synchronized (store)
		{
			Store.User u = store.userNamed(UnicodeHelper.toUTF8(userName));
			if (u == null)
				throw new ACCOUNT_DISABLED("no user " + userName);
			if (u.info.account_disabled)
				throw new ACCOUNT_DISABLED("account " + u.info.user_id + " is disabled");
			int days = daysLeft(u);
			if (days < 0)
				throw new PASSWORD_EXPIRED("password of " + u.info.user_id + " expired");
			return days;
		}
	}

	/** Days until the password expires (negative once expired); the maximum when it never does. */
	static int daysLeft(Store.User u)
	{
		if (u.info.password_never_expires)
			return Store.MAXIMUM_PASSWORD_AGE;
		long age = (System.currentTimeMillis() - u.passwordSet) / (24L * 3600 * 1000);
		return (int) (Store.MAXIMUM_PASSWORD_AGE - age);
	}

	public void changePassword_v65(String userName, byte[] encryptedOldPassword, byte[] encryptedNewPassword)
		throws DUPLICATE_PASSWORD, USER_CAN_NOT_CHANGE_PASSWORD, PASSWORD_TO_SHORT, PASSWORD_TO_YOUNG,
		ACCOUNT_DISABLED, INVALID_LOGIN, SERVER_ERROR, CLIENT_ERROR
	{
		changePassword(userName, decode(encryptedOldPassword), decode(encryptedNewPassword));
	}

	public void changePassword(String userName, String oldPassword, String newPassword)
		throws DUPLICATE_PASSWORD, USER_CAN_NOT_CHANGE_PASSWORD, PASSWORD_TO_SHORT, PASSWORD_TO_YOUNG,
		ACCOUNT_DISABLED, INVALID_LOGIN, SERVER_ERROR, CLIENT_ERROR
	{
		String oldOne = UnicodeHelper.toDCE(oldPassword), newOne = UnicodeHelper.toDCE(newPassword);
		synchronized (store)
		{
			Store.User u = store.userNamed(userName);
			if (u == null || !u.password.equals(oldOne))
				throw new INVALID_LOGIN("wrong user name or password");
			if (u.info.account_disabled)
				throw new ACCOUNT_DISABLED("account " + u.info.user_id + " is disabled");
			if (u.info.can_not_change_password)
				throw new USER_CAN_NOT_CHANGE_PASSWORD("user " + u.info.user_id + " cannot change the password");
			if (newOne.length() < Store.MINIMUM_PASSWORD_LENGTH)
				throw new PASSWORD_TO_SHORT("at least " + Store.MINIMUM_PASSWORD_LENGTH + " characters",
					Store.MINIMUM_PASSWORD_LENGTH);
			if (newOne.equals(oldOne))
				throw new DUPLICATE_PASSWORD("the new password is the old one");
			u.password = newOne;
			u.passwordSet = System.currentTimeMillis();
			u.info.must_change_password = false;
		}
	}

	/**
	 * The password the SDK sent: its encoding (util.RC4, a key stream laid over the bytes) is
	 * undone by laying the same key stream over them again.
	 */
	static String decode(byte[] encrypted)
	{
		char[] zeros = new char[encrypted.length];
		byte[] keyStream = RC4.encrypt(new String(zeros));
		byte[] plain = new byte[encrypted.length];
		for (int i = 0; i < plain.length; i++)
			plain[i] = (byte) (encrypted[i] ^ keyStream[i]);
		return new String(plain);
	}

	public ServerInfo getServerInfo() throws SERVER_ERROR
	{
		String name;
		try
		{
			name = InetAddress.getLocalHost().getHostName();
		}
		catch (UnknownHostException e)
		{
			name = "localhost";
		}
		return new ServerInfo(name, InetAddress.getLoopbackAddress().getHostAddress(), getServerProductVersion(),
			getServerFileVersion());
	}

	/** The version of the protocol served: the SDK accepts servers of the version it announces, 5.1. */
	public String getServerProductVersion()
	{
		return "5.1";
	}

	public String getServerFileVersion()
	{
		return "5.1.0";
	}
}
