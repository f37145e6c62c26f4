package com.caltalix.caliber;

import Caliber.ACCOUNT_DISABLED;
import Caliber.CLIENT_ERROR;
import Caliber.CaliberManagerFactory_v65;
import Caliber.CaliberManagerFactory_v65Helper;
import Caliber.IDL_VERSION_NOT_SUPPORTED;
import Caliber.INVALID_LOGIN;
import Caliber.NO_AVAILABLE_LICENSE;
import Caliber.PASSWORD_EXPIRED;
import Caliber.SERVER_ERROR;
import Caliber.TraceInfo;
import Caliber.USER_MUST_CHANGE_PASSWORD;
import Caliber.USER_NOT_AUTHORIZED;
import Caliber.eServerType;

import WeldaLor.FrameworkManager;
import WeldaLor.FrameworkManager_v65;
import WeldaLor.FrameworkManager_v65Helper;

import RentaDor.ObjectModelManager;
import RentaDor.ObjectModelManagerHelper;

import CybeTo.RequirementManager_v65;
import CybeTo.RequirementManager_v65Helper;

import TestManagement.TestManager;
import TestManagement.TestManagerHelper;

import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeManager;
import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.event.EventManager;
import com.caltalix.caliber.external.Integration;
import com.caltalix.caliber.external.IntegrationManager;
import com.caltalix.caliber.external.IntegrationObject;
import com.caltalix.caliber.external.selectenterprise.SelectEnterpriseObject;
import com.caltalix.caliber.external.selectenterprise.SelectEnterpriseObjectManager;
import com.caltalix.caliber.external.testdirector.TestDirectorObject;
import com.caltalix.caliber.external.testdirector.TestDirectorObjectManager;
import com.caltalix.caliber.external.xgeneric.File;
import com.caltalix.caliber.external.xgeneric.RBTFile;
import com.caltalix.caliber.external.xgeneric.SCMFile;
import com.caltalix.caliber.external.xgeneric.XGenericObject;
import com.caltalix.caliber.external.xgeneric.XGenericObjectManager;
import com.caltalix.caliber.security.CaliberSecurityManager;
import com.caltalix.caliber.server.AccountDisabledException;
import com.caltalix.caliber.server.CaliberServer;
import com.caltalix.caliber.server.InvalidLoginException;
import com.caltalix.caliber.server.LicenseExpirationException;
import com.caltalix.caliber.server.NoAvailableLicenseException;
import com.caltalix.caliber.server.PasswordExpiredException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.server.UserMustChangePasswordException;
import com.caltalix.caliber.util.RC4;
import com.caltalix.caliber.util.UnicodeHelper;

import java.lang.reflect.Array;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 * A Session object represents an open connection with the
 * <code>CaliberServer</code>. Once a client application obtains a 
 * <code>CaliberServer</code> reference, it should create a Session object 
 * before doing any processing. Session provides the ability to log in and log 
 * out a user.
 * <p>When done, the Session should be logged out using the logout() method.
 * <p><b class="ex">Example</b>
 * <ul class=ex>
 * The following code demonstrates how to create a Session instance.
 * <pre>
 * <?><span class="comment">  // obtain server reference
 *   CaliberServer caliberServer = new CaliberServer("ORB Host",1571);
 * 
 *   // create a Session instance
 *   Session session = new Session(server,"User ID","Password");
 * </span></pre>
 * </ul>
 */
public final class Session implements CaliberServer.CacheFactoryListener
{
  /**
   * Created on the first call to getSecurityManager and reused for the life of the session.
   */
  private CaliberSecurityManager securityManager;

  /**
   * The manager kinds that getManager(int) and isManagerValid(int) switch on.
   */
  private static final int REQUIREMENT_MANAGER = 0;
  private static final int FRAMEWORK_MANAGER = 1;
  private static final int TEST_MANAGER = 2;
  private static final int OBJECT_MODEL_MANAGER = 3;

  /**
   * The product code is sent at login and used to ask for license keys. The four-argument
   * constructors always use the first code, and the cipher constructor picks one of the three.
   */
  private static final String PRODUCT_CODE_CALIBERRM = "RM";
  private static final String PRODUCT_CODE_WEB_VIEWER = "RMWV";
  private static final String PRODUCT_CODE_FRAMEWORK_ADMIN = "RMFA";

  private CaliberServer server;
  /**
   * Maps each CaliberObject subclass to the one manager built for it, so every request for that
   * class in this session gets the same manager and cache.
   */
  private Hashtable classToManagerHash = new Hashtable();
  private RequirementManager_v65 requirementManager;
  private FrameworkManager_v65 frameworkManager;
  private CaliberManagerFactory_v65 caliberManagerFactory;
  private ObjectModelManager objectModelManager;
  private TestManager testManager;
  private ORB orb;
  private String userID;
  /**
   * Kept because login() runs again whenever the remote factory is gone, and getCurrentUser passes
   * it to the UserManager.
   */
  private String password;
  private int currentUserIDNumber = 0; // indicates that we
                                       // have never been logged in
  private String remoteSessionToken;
  private CurrentUser currentUser;
  private String productCode;
  private String applicationName;
  private EventManager eventManager;

  /**
   * Created on the first call to getGantryIntegration and reused for the life of the session.
   */
  private BSSIntegration gantry_ = null;

  /**
   * Create a new Session instance and log in the user.
   * @param server CaliberServer instance
   * @param usrID User's Caliber user ID
   * @param sPassword User's Caliber password
   * @exception RemoteServerException Thrown if a connection cannot be
   *   made to the Caliber Server.
   * @exception InvalidLoginException Thrown if the user provides an
   *   invalid user id or password
   * @exception NoAvailableLicenseException Thrown if the user does
   *   not have a valid license to log into the Caliber server.
   * @exception AccountDisabledException Thrown if the user attempts to login
   *   under a disabled account.
   * @exception UserMustChangePasswordException Thrown if access was denied
   *   because the users password needs to be changed and the "allow
   *   login with password change" is set to false
   * @exception LicenseExpirationException Thrown if the license associated
   *   with the user has expired.
   * <p><b class="ex">Example</b>
   * <ul class=ex>
   * The following code demonstrates how to create a Session instance.
   * <pre>
   * <?><span class="comment">  // create a Session instance
   *   Session session = new Session(server,"User@Machine", "password");
   * </span></pre>
   * </ul>
   */
  public Session(CaliberServer server, String usrID, String sPassword)
    throws RemoteServerException, NoAvailableLicenseException,
           InvalidLoginException, AccountDisabledException,
           UserMustChangePasswordException, LicenseExpirationException
  {
    // Uses a fixed application name for the monitoring session.
    this(server,usrID,sPassword,"CaliberRM SDK");
  }

  /**
   * Create a new Session instance and log in the user.
   * @param server CaliberServer instance
   * @param usrID User's Caliber user ID
   * @param sPassword User's Caliber password
   * @param applicationName Arbitrary application name for identification
   *        of associated monitoring session.
   * @exception RemoteServerException Thrown if a connection cannot be
   *   made to the Caliber Server.
   * @exception InvalidLoginException Thrown if the user provides an
   *   invalid user id or password
   * @exception NoAvailableLicenseException Thrown if the user does
   *   not have a valid license to log into the Caliber server.
   * @exception AccountDisabledException Thrown if the user attempts to login
   *   under a disabled account.
   * @exception UserMustChangePasswordException Thrown if access was denied
   *   because the users password needs to be changed and the "allow
   *   login with password change" is set to false
   * @exception LicenseExpirationException Thrown if the license associated
   *   with the user has expired.
   * <p><b class="ex">Example</b>
   * <ul class=ex>
   * The following code demonstrates how to create a Session instance.
   * <pre>
   * <?><span class="comment">  // create a Session instance
   *   Session session = new Session(server,"User@Machine", "password","MySDKApp");
   * </span></pre>
   * </ul>
   */
  public Session(CaliberServer server, String usrID, String sPassword,String applicationName)
    throws RemoteServerException, NoAvailableLicenseException,
           InvalidLoginException, AccountDisabledException,
           UserMustChangePasswordException, LicenseExpirationException
  {
    this.server = server;
    userID = usrID;
    password = sPassword;
    productCode = PRODUCT_CODE_CALIBERRM;//Client and Server MUST match
    this.applicationName = applicationName;
    // login() runs before orb is read, so a failed login leaves the constructor by exception and
    // no Session is returned.
    login();
    orb = server.getORB();
  }

  public Session(CaliberServer server, String usrID, String sPassword,
  		byte[] prodCodeCipher,String applicationName)
  	throws IllegalArgumentException, RemoteServerException
  {
    this.server = server;
    userID = usrID;
    password = sPassword;
    // The code is resolved before login, so an unknown cipher fails without contacting the server.
    productCode = getProductCode(prodCodeCipher);
    this.applicationName = applicationName;
    login();
    orb = server.getORB();
  }

  
  /**
   * Accepts only a digest that matches one of the three known codes for the current day, as built
   * by getProductCodeCipher. A null or unmatched array throws IllegalArgumentException. The digest
   * depends on the date, so a cipher built just before midnight fails just after it.
   */
  private String getProductCode(byte[] productCodeCipher) throws IllegalArgumentException {
    if (Arrays.equals(getProductCodeCipher(PRODUCT_CODE_CALIBERRM), productCodeCipher)) {
      return PRODUCT_CODE_CALIBERRM;
    } else if (Arrays.equals(getProductCodeCipher(PRODUCT_CODE_WEB_VIEWER), productCodeCipher)) {
      return PRODUCT_CODE_WEB_VIEWER;
    }  else if (Arrays.equals(getProductCodeCipher(PRODUCT_CODE_FRAMEWORK_ADMIN), productCodeCipher)) {
      return PRODUCT_CODE_FRAMEWORK_ADMIN;
    }
    throw new IllegalArgumentException("Unable to " +
    		"determine product code from supplied ciphertext.");
  }

  private byte[] getProductCodeCipher(String productCode) {
      // The digest input is built in fixed steps, and whoever produces the cipher must repeat them
      // exactly and in the same order. Step 1 appends the 20 chars with values 0, 2, 4, ... 38.
      StringBuffer sb = new StringBuffer();
      //Step 1
      for (char c = 0; c < 40; c += 2) {
        sb.append(c);
      }
      //Step 2 and Step 3
      Date d = new Date(System.currentTimeMillis());
      // Day, month and year come from the default Calendar, so both sides must agree on the date
      // in the JVM's default time zone. Calendar.MONTH is zero-based (January is 0). The three
      // numbers are appended as decimal text with no padding or separators.
      Calendar c = Calendar.getInstance();
      c.setTime(d);
      sb.append(c.get(Calendar.DAY_OF_MONTH));
      sb.append(c.get(Calendar.MONTH));
      sb.append(c.get(Calendar.YEAR));
      //Step 4
      sb.append(productCode);
      //Step 5
      MessageDigest md;
      try {
        md = MessageDigest.getInstance("MD5");
      } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
        // MD5 support is required of every Java platform, so this path is not expected to run.
        throw new RuntimeException(e.toString());
      }
      // getBytes() uses the platform default charset. The MD5 digest is always 16 bytes.
      md.update(sb.toString().getBytes());
      return md.digest();
  }

  /**
   * Logs out the user from the CaliberServer.  It is important that this
   * method always be called by the client application, when the client
   * application has completed its work, to free up Caliber-imposed
   * concurrent-user constraints.
   *
   * <p><b class="ex">Example</b>
   * <ul class=ex>
   * The code examples associated with the Session class show
   * typical use cases involving logout.
   * </ul>
   */
  public void logout()
  {
    // Each remote manager is destroyed and its field cleared first, so a later getManager(int)
    // fetches a new one instead of reusing a destroyed reference.
    if(frameworkManager != null)
    {
      this.frameworkManager.destroy();
      this.frameworkManager = null;
    }

    // Destroy open managers to release memory
    if(requirementManager != null)
    {
      this.requirementManager.destroy();
      this.requirementManager = null;
    }

    if(testManager != null)
    {
      this.testManager.destroy();
      this.testManager = null;
    }

    if(objectModelManager != null)
    {
      this.objectModelManager.destroy();
      this.objectModelManager = null;
    }

    try
    {
      // Errors are swallowed here. That includes the NullPointerException from a second logout,
      // when the factory is already null.
      this.caliberManagerFactory.logout(UnicodeHelper.toUTF8(remoteSessionToken));
    }
    catch(Exception ex)
    {
      //ignore all errors -- the connection to the server may have been lost
    }
    // With the factory null, any later call that needs a remote manager logs in again with the
    // stored credentials instead of failing.
    this.caliberManagerFactory = null;
  }

  /**
   * Login user into the session.
   * @exception RemoteServerException Thrown if a connection cannot be
   *   made to the Caliber Server.
   * @exception InvalidLoginException Thrown if the user provides an
   *   invalid login
   * @exception NoAvailableLicenseException Thrown if the user does
   *   not have a valid license to log into the Caliber server.
   * @exception AccountDisabledException Thrown if the user attempts to login
   *   under a disabled account.
   * @exception UserMustChangePasswordException Thrown if access was denied
   *   because the users password needs to be changed and the "allow
   *   login with password change" is set to false
   * @exception LicenseExpirationException Thrown if the license associated
   *   with the user has expired.
   */
  private void login()
    throws RemoteServerException, NoAvailableLicenseException,
           InvalidLoginException, AccountDisabledException,
           UserMustChangePasswordException, LicenseExpirationException
  {
    // The local machine name and IP address are passed to the
    // CaliberRM Server when logging in.
    String localHostName;
    String ipAddress;
    try
    {
      // If the local host lookup fails, login aborts with an unchecked RuntimeException rather
      // than a RemoteServerException.
      InetAddress inetAddress = InetAddress.getLocalHost();
      localHostName = inetAddress.getHostName();
      ipAddress = inetAddress.getHostAddress();
    } catch(Exception ex)
    {
        ex.printStackTrace();
        throw new RuntimeException(ex.toString());
    }

    try
    {
      //Get the remote CaliberManagerFactory
      caliberManagerFactory = createCaliberManagerFactory();

      //Get the remote session token
      IntHolder userOid = new IntHolder(this.currentUserIDNumber);

      // The OID holder is seeded with the previous user OID, which is 0 on first login, and its
      // returned value replaces currentUserIDNumber. The password goes through RC4.encrypt, and
      // every string is sent as UTF-8. Each login creates a new factory and a new session token.
      remoteSessionToken = caliberManagerFactory.login_v65(
             UnicodeHelper.toUTF8(userID),
             RC4.encrypt(UnicodeHelper.toUTF8(password)),
             UnicodeHelper.toUTF8(localHostName),
             UnicodeHelper.toUTF8(productCode),
             UnicodeHelper.toUTF8(ipAddress),
             UnicodeHelper.toUTF8(this.applicationName),
             userOid);

      //Record the user's OID
      this.currentUserIDNumber = userOid.value;
    }
    //Catch the possible log in errors
    catch(USER_NOT_AUTHORIZED ex)
    {
      // A user who is not authorized is reported the same way as a missing license.
      throw new NoAvailableLicenseException(ex);
    }
    catch(NO_AVAILABLE_LICENSE ex)
    {
      throw new NoAvailableLicenseException(ex);
    }
    catch(INVALID_LOGIN ex)
    {
      throw new InvalidLoginException();
    }
    catch (ACCOUNT_DISABLED ex)
    {
      throw new AccountDisabledException();
    }
    catch (PASSWORD_EXPIRED ex)
    {
      throw new PasswordExpiredException();
    }
    catch (USER_MUST_CHANGE_PASSWORD ex)
    {
      throw new UserMustChangePasswordException();
    }
    catch(CLIENT_ERROR ex)
    {
      throw new RemoteServerException(ex);
    }
    catch(SERVER_ERROR ex)
    {
      throw new RemoteServerException(ex);
    }
     catch(LicenseExpirationException ex)
    {
        // Rethrown unchanged, so it is not wrapped like the server errors above.
        throw ex;
    }
  }

  /**
   * Obtain a CaliberObject instance, given a CaliberObjectID.
   * @param calObjID CaliberObjectID of target object
   * @return Appropriate CaliberObject instance
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   * <p><b class="ex">Example</b>
   * <ul class=ex>
   * The following code demonstrates how to use this method in order to
   * obtain a Requirement instance from an array of Requirements.
   * <pre>
   * <?><span class="comment">  // where session is a previously created Session object
   * </span><span class="comment">  // and array is a previously derived array of Requirements
   * </span>  Requirement req = (Requirement)session.get(array[0].getID());
   * </pre>
   * </ul>
   */
  public CaliberObject get(CaliberObjectID calObjID) throws RemoteServerException
  {
    Class clazz = calObjID.getAssociatedObjectClass();
    CaliberObjectManager calObjMgr = getManager(clazz);
    return calObjMgr.get(calObjID);
  }

  /**
   * Obtain an array of CaliberObject instances, given an array of
   * CaliberObjectIDs.
   * @param calObjIDArray CaliberObjectIDs of target objects
   * @param calObjClass  CaliberObject subclass Class object corresponding to
   *                     to the   CaliberObjectIDs in <code>calObjIDArray</code>
   * @return Appropriate CaliberObject instance
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   * @exception IllegalArgumentException If  the passed CaliberObjectID array
   * is not associated with the same class of object as the passed CaliberObject
   * subclass Class object.
   */
  public CaliberObject[] get(CaliberObjectID[] calObjIDArray, Class calObjClass)
    throws RemoteServerException
  {
    // A class that does not extend CaliberObject fails here, before the array is read.
    if(!CaliberObject.class.isAssignableFrom(calObjClass))
    {
      throw new IllegalArgumentException(
        "param 'calObjClass' must extend from CaliberObject: "
        + "\n\tcalObjClass = " + calObjClass);
    }

    if(calObjIDArray.length == 0)
    {
      // An empty ID array yields an empty array of the requested type without contacting the
      // server.
      return (CaliberObject[])Array.newInstance(calObjClass,0);
    }

    // Only the first ID's class is compared with calObjClass. All IDs are then passed to that one
    // manager.
    Class clazz = calObjIDArray[0].getAssociatedObjectClass();

    if(calObjClass != clazz)
    {
      String exceptionMessage =
        "The supplied array of ID's (calObjIDArray param) are ID's"
         + " for a different CaliberObject than the supplied CaliberObject class "
         + "(calObjClass):" + "\n\tcalObjIDArray[0].getAssociatedObjectClass() = "
         + calObjIDArray[0].getAssociatedObjectClass() + "\n\tcalObjClass = "
         + calObjClass;
      throw new RuntimeException(exceptionMessage);
    }

    CaliberObjectManager objMgr = getManager(clazz);

    //Load the objects from the server
    CaliberObject[] objArrayFromMgr = objMgr.getAll(calObjIDArray);

    //Return the array with elements of the required CaliberObject subclass
    int size = objArrayFromMgr.length;
    // Copying into an array created for clazz lets callers cast the result, for example to
    // Requirement[]. An element of another class would make arraycopy throw ArrayStoreException.
    CaliberObject[] returnArray = (CaliberObject[])Array.newInstance(clazz,size);
    System.arraycopy(objArrayFromMgr,0,returnArray,0,size);
    return returnArray;
  }

  /**
   * Called by the associated {@link com.caltalix.caliber.server.CaliberServer}  when its
   * CacheFactory has been changed by the client program.
   * @param e  encapsulates information about the cache factory change
   */
  public void cacheFactoryChanged(CaliberServer.CacheFactoryEvent e)
  {
      //refresh the list of CaliberObjectManagers -- update their CaliberObjectCaches
      //to those provided by the new CacheFactory

      //walk through the 'classToManagerHash', locate the CaliberObjectManagers, and
      //change their CaliberObjectCaches accordingly
      for(Enumeration classKeys = classToManagerHash.keys(); classKeys.hasMoreElements();)
      {
          Class calObjClass = (Class)classKeys.nextElement();
          CaliberObjectManager calObjMgr = (CaliberObjectManager)classToManagerHash.get(calObjClass);
          // Each existing manager keeps its place in the map and only receives a new cache from
          // the current factory. Managers created later get their cache in getManager.
          CaliberObjectCache cache = server.getCacheFactory().createCache(calObjClass.toString());
          calObjMgr.setCache(cache);
      }
  }

  /**
   * Locate and return the manager corresponding to the CaliberObject
   * subclass named by the passed String.  Managers delegate to Caliber
   * Server calls related to CaliberObject subclass instances.
   *
   * @param calObjClass CaliberObject subclass name String  of the manager to
   *  return
   *
   * @return manager object for this class
   *
   * @exception IllegalArgumentException If  the passed String does not
   *   extend from CaliberObject
   */
  public CaliberObjectManager getManager(String calObjClass)
    throws ClassNotFoundException
  {
    // The name must be fully qualified. An unknown name throws ClassNotFoundException, and a class
    // that does not extend CaliberObject throws IllegalArgumentException.
    Class clazz = Class.forName(calObjClass);
    return getManager(clazz);
  }

  /**
   * Locate and return the manager corresponding to a specific CaliberObject
   * subclass.  Managers delegate to Caliber Server calls related to
   * CaliberObject subclass instances.
   *
   * @param calObjClass CaliberObject subclass Class object of the manager to
   *  return
   *
   * @return manager object for this class
   *
   * @exception IllegalArgumentException If  the passed Class object does not
   * extend from CaliberObject
   */
  public CaliberObjectManager getManager(Class calObjClass)
  {
    if(!CaliberObject.class.isAssignableFrom(calObjClass))
    {
      throw new IllegalArgumentException(
        "param 'calObjClass' must extend from CaliberObject: "
        + "\n\tcalObjClass = " + calObjClass);
    }

    // Managers are created lazily, one per exact class. File, RBTFile, SCMFile and XGenericObject
    // therefore each get their own XGenericObjectManager and cache.
    CaliberObjectManager calObjMgr =
           (CaliberObjectManager)classToManagerHash.get(calObjClass);

    //If the CaliberObjectManager has not been created, create it now
    if(calObjMgr == null)
    {
      //Construct the appropriate CaliberObjectCache from the
      //CacheFactory stored by the CaliberServer:
      //create a cache using a string name translated from the class value
      CaliberObjectCache cache =
         server.getCacheFactory().createCache(calObjClass.getName());

      // The cache is created before the class is matched and is named after calObjClass.getName().
      if (calObjClass.equals(Project.class))
      {
        calObjMgr = new ProjectManager(this, cache);
      }
      else if (calObjClass.equals(Trace.class))
      {
        calObjMgr = new TraceManager(this, cache);
      }
      else if (calObjClass.equals(Image.class))
      {
        calObjMgr = new ImageManager(this, cache);
      }
      else if (calObjClass.equals(Requirement.class))
      {
        calObjMgr = new RequirementManager(this, cache);
      }
      else if (calObjClass.equals(Integration.class))
      {
        calObjMgr = new IntegrationManager(this, cache);
      }
      else if (calObjClass.equals(RequirementType.class))
      {
        calObjMgr = new RequirementTypeManager(this, cache);
      }
      else if (calObjClass.equals(Group.class))
      {
        calObjMgr = new GroupManager(this, cache);
      }
      else if (calObjClass.equals(User.class))
      {
        calObjMgr = new UserManager(this, cache);
      }
      else if (calObjClass.equals(RequirementTree.class))
      {
        calObjMgr = new RequirementTreeManager(this, cache);
      }
      else if (calObjClass.equals(Department.class))
      {
        calObjMgr = new DepartmentManager(this, cache);
      }
      else if (calObjClass.equals(DeletedBaseline.class))
      {
      	// Baseline managers need the ProjectManager, which this call creates and registers first
      	// if it does not exist yet.
      	ProjectManager projMan = (ProjectManager)this.getManager(Project.class);
        calObjMgr = new DeletedBaselineManager(this, projMan, cache);
      }
      else if (calObjClass.equals(Baseline.class))
      {
      	ProjectManager projMan = (ProjectManager)this.getManager(Project.class);
        calObjMgr = new BaselineManager(this, projMan, cache);
      }
      else if (calObjClass.equals(BaselineTree.class))
      {
        calObjMgr = new BaselineTreeManager(this, cache);
      }
      else if (calObjClass.equals(Discussion.class))
      {
        calObjMgr = new DiscussionManager(this, cache);
      }
      else if (calObjClass.equals(Attribute.class))
      {
        calObjMgr = new AttributeManager(this, cache);
      }
      else if (calObjClass.equals(Glossary.class))
      {
        calObjMgr = new GlossaryManager(this, cache);
      }
      else if (calObjClass.equals(GlossaryTerm.class))
      {
        calObjMgr = new GlossaryTermManager(this, cache);
      }
      else if (calObjClass.equals(TestDirectorObject.class))
      {
        calObjMgr = new TestDirectorObjectManager(this, cache);
      }
      else if (calObjClass.equals(SelectEnterpriseObject.class))
      {
        calObjMgr = new SelectEnterpriseObjectManager(this, cache);
      }
      else if (calObjClass.equals(IntegrationObject.class) ||
               calObjClass.equals(Integration.class))
      {
        calObjMgr = new IntegrationManager(this, cache);
      }
      else if (calObjClass.equals(XGenericObject.class) ||
               calObjClass.equals(File.class) ||
               calObjClass.equals(RBTFile.class) ||
               calObjClass.equals(SCMFile.class))
      {
        calObjMgr = new XGenericObjectManager(this, cache);
      }
      else
      {
        //No manager is known for this class
        throw new IllegalArgumentException(
            "Unable to construct a CaliberObjectManager for class (unknown class): "
            + " " +  calObjClass.toString());

      }

      if (calObjMgr == null)
      {
        throw new RuntimeException(
            "Unable to construct a CaliberObjectManager for class: "
            +  " " + calObjClass.toString());
      }


      // The manager is registered only after it is built. An unknown class leaves no entry and
      // fails again on the next call.
      classToManagerHash.put(calObjClass,calObjMgr);
    }

    return calObjMgr;
  }

  /**
   * Obtain the Traces in Caliber.
   * @return Array of Trace instances
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   * <p><b class="ex">Example</b>
   * <ul class=ex>
   * The following code demonstrates how to use this method in order to
   * obtain an array of Traces stored in Caliber, and how to print the string
   * representation of the first Trace in the array.
   * <pre>
   * <?><span class="comment">  // where session is a previously created Session object
   * </span>  Trace[] traces = session.getTraces();
   *   System.out.println(traces[0]);
   * </pre>
   * </ul>
   */
  public Trace[] getTraces() throws RemoteServerException
  {
    return getTraces("");
  }

  /**
   * Obtain a requirement by it's numeric id
   * @param requirementIDNumber The ID
   * @return The requirement
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   */
  public Requirement getRequirement(int requirementIDNumber) throws RemoteServerException {
      RequirementManager rm = (RequirementManager)getManager(Requirement.class);
      return rm.get(requirementIDNumber);
  }

	/**
	 * Obtain the Traces in Caliber that lead from or to any of the given projects.
	 * @param projectIDs IDs of the projects
	 * @return Array of Trace instances
	 * @exception RemoteServerException Thrown if an error occurred while
	 *   contacting the CaliberServer.
	 */
	public Trace[] getTraces(ProjectID[] projectIDs) throws RemoteServerException {
		// Each project adds a clause for traces that start or end in it, and the clauses are
		// joined by OR. For IDs 3 and 7 the filter is "(from_object_project = 3 OR
		// to_object_project = 3) OR (from_object_project = 7 OR to_object_project = 7)". An empty
		// array gives the same filter as getTraces().
		StringBuffer filter = new StringBuffer();
		for (int i = 0; i < projectIDs.length;i++) {
			ProjectID projID = projectIDs[i];
			filter.append("(");
			filter.append("from_object_project = " + projID.getIDNumber());
			filter.append(" OR ");
			filter.append("to_object_project = " + projID.getIDNumber());
			filter.append(")");
			if (i!=(projectIDs.length-1)) filter.append(" OR ");
		}
		return getTraces(filter.toString());
	}

	/**
	 * Obtain the Traces in Caliber that match the given filter criteria.
	 * @param filter filter criteria passed to the server
	 * @return Array of Trace instances
	 * @exception RemoteServerException Thrown if an error occurred while
	 *   contacting the CaliberServer.
	 */
	private Trace[] getTraces(String filter) throws RemoteServerException {
		try {
		  // Any failure, including a failed re-login or a Trace constructor error, is rethrown as
		  // RemoteServerException.
		  FrameworkManager fm = getRemoteFrameworkManager();
		  TraceInfo[] remoteTraceInfo;
		  // The filter is sent as a CORBA Any. The no-argument ORB.init() returns the process-wide
		  // singleton ORB, used here only to create that Any, and the local variable shadows the
		  // session's orb field.
		  ORB orb = org.omg.CORBA.ORB.init();
		  Any any = orb.create_any();

		  any.insert_string(filter);

		  remoteTraceInfo = fm.getTraceInfo(any);
		  // Server strings are converted before any Trace is built from them.
		  UnicodeHelper.allStringsToDCE(remoteTraceInfo);

		  //Create Trace objects from the TraceInfo structs
		  Trace[] traceArray = new Trace[remoteTraceInfo.length];

		  for(int i=0; i<remoteTraceInfo.length; i++)
		  {
		    traceArray[i] = new Trace(remoteTraceInfo[i],this);
		  }

		  return traceArray;
		}
		catch (Exception ex)
		{
		    throw new RemoteServerException(ex);
		}

	}

  /**
   * Obtain the SecurityManager for this session.
   * @return SecurityManager instance.
   */
  public CaliberSecurityManager getSecurityManager() {
    // Created lazily without synchronization, giving one CaliberSecurityManager per Session.
    if (this.securityManager == null) {
      this.securityManager = new CaliberSecurityManager(this);
    }
    return this.securityManager;
  }

  /**
   * Obtain the Projects in Caliber.
   * @return Array of Project instances
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   * <p><b class="ex">Example</b>
   * <ul class=ex>
   * The following code demonstrates how to use this method in order to
   * obtain an array of Projects stored in Caliber, and how to print the string
   * representation of the first Project in the array.
   * <pre>
   * <?><span class="comment">  // where session is a previously created Session object
   * </span>  Project[] projects = session.getProjects();
   *   System.out.println(projects[0]);
   * </pre>
   * </ul>
   */
  public Project[] getProjects() throws RemoteServerException
  {
      ProjectManager pm = (ProjectManager)getManager(Project.class);
      return pm.getAllProjects();
  }

  /**
   * Method to obtain the XGenericObjectManager instance from the Session object.
   * The XGenericObjectManager is used to manage the instances of the
   * XGenericObject class. These XGenericObject objects are the local
   * representations of the objects contained within an external repository.
   * The XGenericObjectManager can be used to load and save XGenericObjects.
   *
   * @return XGenericObjectManager instance
   * @see com.caltalix.caliber.external.xgeneric.XGenericObject
   * @see com.caltalix.caliber.external.xgeneric.XGenericObjectManager
   */
  public XGenericObjectManager getXGenericObjectManager()
  {
    // File, RBTFile and SCMFile requests get manager instances separate from this one.
    return (XGenericObjectManager)getManager(XGenericObject.class);
  }

  /**
   * Method to obtain the TraceManager instance from the Session object.
   * The TraceManager is used to manage the instances of the
   * Trace class.
   *
   * @return TraceManager instance
   * @see com.caltalix.caliber.Trace
   * @see com.caltalix.caliber.TraceManager
   */
  public TraceManager getTraceManager()
  {
    return (TraceManager)getManager(Trace.class);
  }


  /**
   * Method to obtain the IntegrationManager instance from the Session object.
   * The IntegrationManager is used to manage the instances of the
   * Integration class.
   *
   * @return IntegrationManager instance
   * @see com.caltalix.caliber.external.Integration
   * @see com.caltalix.caliber.external.IntegrationManager
   */
  public IntegrationManager getIntegrationManager()
  {
    return (IntegrationManager)getManager(Integration.class);
  }

  public BSSIntegration getGantryIntegration()
  {
      if(null == gantry_){
          gantry_ = new BSSIntegration(this);
      }

      return gantry_;
  }


  /**
   * Method to obtain the ImageManager instance from the Session object.
   * The ImageManager is used to manage the instances of the
   * Image class.
   *
   * @return ImageManager instance
   * @see com.caltalix.caliber.Image
   * @see com.caltalix.caliber.ImageManager
   */
  public ImageManager getImageManager()
  {
    return (ImageManager)getManager(Image.class);
  }

  CaliberManagerFactory_v65 getCaliberManagerFactory() throws RemoteServerException
  {
    // Logs in again when the factory is null, as after logout, or no longer exists on the server.
    // The cached remote managers are left alone here, and getManager(int) checks each one before
    // use.
    if(!isManagerValid(caliberManagerFactory))
    {
      login();
    }
    return caliberManagerFactory;
  }

  /**
   * Returns a remote interface to the RequirementManager_v65 instance.
   */
  public RequirementManager_v65 getRemoteRequirementManager() throws RemoteServerException
  {
    return (RequirementManager_v65)getManager(REQUIREMENT_MANAGER);
  }

  public EventManager getEventManager()
  {
    if(this.eventManager == null)
    {
      this.eventManager = new EventManager(this);
    }
    return this.eventManager;
  }

  /**
   * A copy held by a caller goes stale when login() runs again.
   */
  public String getRemoteSessionToken()
  {
    return this.remoteSessionToken;
  }

  /**
   * Returns a remote interface to the FrameworkManager_v65 instance.
   */
  public FrameworkManager_v65 getRemoteFrameworkManager() throws RemoteServerException
  {
    return (FrameworkManager_v65)getManager(FRAMEWORK_MANAGER);
  }

  public TestManager getRemoteTestManager() throws RemoteServerException
  {
    return (TestManager)getManager(TEST_MANAGER);
  }

  public ObjectModelManager getRemoteObjectModelManager() throws RemoteServerException
  {
    return (ObjectModelManager)getManager(OBJECT_MODEL_MANAGER);
  }

  /**
   * managerType must be one of the four manager constants. Any other value, like every failure
   * inside the try, reaches the caller as a RemoteServerException, here wrapping an
   * IllegalArgumentException.
   */
  private Object getManager(int managerType) throws RemoteServerException
  {
    //Check to see that the managerFactory is still alive - if not, log in.
    if(!isManagerValid(caliberManagerFactory))
    {
        //If the managerFactory is no longer active, none of our other managers
        //can be valid - so let's get rid of them.
        requirementManager = null;
        frameworkManager = null;
        objectModelManager = null;
        testManager = null;

        //Try to re-log-in.  If the login fails, an Exception will be thrown
        login();
    }

    // A failed re-login above propagates with its own exception type. Only the lookups below are
    // wrapped.
    try
    {
      org.omg.CORBA.Object corbaObject;
      switch (managerType)
      {
        case REQUIREMENT_MANAGER:
              // Each remote manager is reused while the server still reports it as existing.
              // Otherwise a new one is requested with the current session token and narrowed to
              // its interface.
              if(isManagerValid(this.requirementManager))
              {
                return this.requirementManager;
              }
              else
              {
                //Otherwise, try to get a new one
                corbaObject =
                 caliberManagerFactory.getServerManager(this.remoteSessionToken,
                 eServerType.REQUIREMENT_SERVER);
                this.requirementManager = RequirementManager_v65Helper.narrow(corbaObject);
                return this.requirementManager;
             }
        case FRAMEWORK_MANAGER:
             if(isManagerValid(this.frameworkManager))
              {
                return this.frameworkManager;
              }
              else
              {
                //Otherwise, try to get a new one
                corbaObject =
                 caliberManagerFactory.getServerManager(this.remoteSessionToken,
                 eServerType.FRAMEWORK_SERVER);
                this.frameworkManager = FrameworkManager_v65Helper.narrow(corbaObject);
                return this.frameworkManager;
              }
        case TEST_MANAGER:
             if(isManagerValid(this.testManager))
             {
               return this.testManager;
             }
             else
             {
               //Otherwise, try to get a new one
               corbaObject =
                 caliberManagerFactory.getServerManager(this.remoteSessionToken,
                 eServerType.TEST_SERVER);
               this.testManager = TestManagerHelper.narrow(corbaObject);
               return this.testManager;
             }
        case OBJECT_MODEL_MANAGER:
             if(isManagerValid(this.objectModelManager))
             {
               return this.objectModelManager;
             }
             else
             {
               //Otherwise, try to get a new one
               corbaObject =
                 caliberManagerFactory.getServerManager(this.remoteSessionToken,
                 eServerType.OBJECT_MODEL_SERVER);
               this.objectModelManager = ObjectModelManagerHelper.narrow(corbaObject);
               return this.objectModelManager;
             }
        default:
           throw new IllegalArgumentException(
            "managerType parameter is not valid (managerType = " + managerType + ")");
      } //end switch
    }
    catch(Exception ex)
    {
        throw new RemoteServerException(ex);
    }
  }

  /**
   * Obtain the user's password.
   * @return User's password
   */
  public String getPassword()
  {
    return password;
  }

  /**
   * Obtain the user's user ID.
   * @return User's user ID
   */
  public String getUserID()
  {
    return userID;
  }

  /**
   * Obtain the User corresponding to the login ID used when this Session was connected.
   * @return The associated User
   */
  public User getUser() throws RemoteServerException
  {
      UserManager userManager = (UserManager)getManager(User.class);
      // Looks the user up by the login ID string, not by the OID returned from login.
      return userManager.findByUserIDString(this.userID);
  }

  /**
   * Obtain an array of user objects that correspond to users defined in the
   * Caliber repository.
   * @return An array of User object representing each user in the repository
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   */
  public User[] getUsers() throws RemoteServerException
  {
      UserManager userManager = (UserManager)getManager(User.class);
      return userManager.getAll();
  }

  /**
   * Obtain an array of Requirement objects stored in the Caliber repository.
   * @return An array of Requirement objects stored in the Caliber repository
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   */
  public Requirement[] getRequirements() throws RemoteServerException
  {
      RequirementManager reqManager = (RequirementManager)getManager(Requirement.class);
      return reqManager.getAllRequirements();
  }

  /**
   * Obtain an array of Attribute objects stored in the Caliber repository.
   * @return An array of Attribute objects stored in the Caliber repository
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   */
  public Attribute[] getAttributes() throws RemoteServerException
  {
      AttributeManager attribManager = (AttributeManager)getManager(Attribute.class);
      return attribManager.getAll();
  }

  /**
   * Obtain an array of Group objects that correspond to groups defined in the
   * Caliber repository.
   * @return An array of Group objects representing the contents of the repository
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   */
  public Group[] getGroups() throws RemoteServerException
  {
      GroupManager groupManager = (GroupManager)getManager(Group.class);
      return groupManager.getAll();
  }

  /**
   * Obtain an array of Department objects that correspond to departments defined in the
   * Caliber repository.
   * @return An array of Department objects representing the contents of the repository
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   */
  public Department[] getDepartments() throws RemoteServerException
  {
      DepartmentManager departmentManager = (DepartmentManager)getManager(Department.class);
      return departmentManager.getAll();
  }

  /**
   * Obtain an array of Glossary objects that correspond to glossaries defined in the
   * Caliber repository.
   * @return An array of Glossary objects representing the contents of the repository
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   */
  public Glossary[] getGlossaries() throws RemoteServerException
  {
      GlossaryManager glossaryManager = (GlossaryManager)getManager(Glossary.class);
      return glossaryManager.getAll();
  }

  /**
   * Obtain an array of RequirementType objects that correspond to requirement types defined in the
   * Caliber repository.
   * @return An array of RequirementType objects representing the contents of the repository
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   */
  public RequirementType[] getRequirementTypes() throws RemoteServerException {
      RequirementTypeManager typeManager = (RequirementTypeManager)getManager(RequirementType.class);
      return typeManager.getAll();
  }

  /**
   * Obtain an array of Integration objects that correspond to integrations defined
   * for the Caliber repository.
   * @return An array of Integration objects representing the contents of the repository
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   */
  public Integration[] getIntegrations() throws RemoteServerException {
      IntegrationManager manager = (IntegrationManager)getManager(Integration.class);
      return manager.getAll();
  }

  /**
   * Returns a  CurrentUser instance.
   * @return The CurrentUser instance.
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   */
  public CurrentUser getCurrentUser() throws RemoteServerException
  {
    // The first result is kept for the rest of the session, even across re-logins that change the
    // OID.
    if(currentUser == null)
    {
      UserManager userManager = (UserManager)getManager(User.class);
      this.currentUser = userManager.getCurrentUser(this.currentUserIDNumber,this.password);
    }
    return currentUser;
  }

  /**
   * Returns the license key strings for this session's product code,
   * separated by line breaks.
   * @return The license key strings
   * @exception RemoteServerException Thrown if an error occurred while
   *   contacting the CaliberServer.
   */
  public String getLicenseKey() throws RemoteServerException
  {
    String result;

    try
    {
      // Keys are joined with CRLF and no trailing break, so two keys give "k1\r\nk2". Only
      // UserException is wrapped here, and the whole result is converted from UTF-8 afterwards.
      String[] keys = getRemoteFrameworkManager().getKeys(UnicodeHelper.toUTF8(productCode));
      StringBuffer buf = new StringBuffer();
      for(int i = 0; i < keys.length; i++)
      {
        buf.append(keys[i]);
        if(i < keys.length-1) buf.append("\r\n");
      }
      result = buf.toString();
    }
    catch(UserException ex)
    {
        throw new RemoteServerException(ex);
    }

    //All strings from the server are in UTF-8 Java must represent them in UTF-16
    return UnicodeHelper.toDCE(result);
  }

  /**
   * Returns true if the passed manager is non-null and has not gone non-existent.
   */
  private boolean isManagerValid(org.omg.CORBA.Object manager)
  {
    // _non_existent() may contact the server. A null reference counts as invalid without a remote
    // call.
    if(manager == null) return false;

    return !manager._non_existent();
  }

  private boolean isManagerValid(int managerType)
  {
    switch (managerType)
    {
      // Case values match the manager constants, and any other value throws
      // IllegalArgumentException.
      case REQUIREMENT_MANAGER: return isManagerValid(this.requirementManager);
      case FRAMEWORK_MANAGER: return isManagerValid(this.frameworkManager);
      case TEST_MANAGER: return isManagerValid(this.testManager);
      case OBJECT_MODEL_MANAGER: return isManagerValid(this.objectModelManager);
      default:
        throw new IllegalArgumentException(
            "managerType parameter is not valid (managerType = " + managerType + ")");
    }
  }

  /**
   * Either interface version is narrowed to CaliberManagerFactory_v65, and narrowing throws CORBA
   * BAD_PARAM if the object does not support that interface.
   */
  private CaliberManagerFactory_v65 createCaliberManagerFactory() throws RemoteServerException
  {
    //Get the supported CaliberManagerFactory interface
    org.omg.CORBA.Object supportedFactory = null;

    // Ask for interface version 9 first; if the server reports
    // IDL_VERSION_NOT_SUPPORTED, fall back to version 6.
    try
    {
      // Only IDL_VERSION_NOT_SUPPORTED triggers the fallback. Any other failure at version 9 is
      // wrapped and not retried.
      supportedFactory =
        server.getGenericFactory().getSupportedFactory((short) 9);
   }
    catch(IDL_VERSION_NOT_SUPPORTED e)
    {
      try
      {
        supportedFactory =
        server.getGenericFactory().getSupportedFactory((short) 6);
      }
      catch(IDL_VERSION_NOT_SUPPORTED subEx)
      {
        throw new RemoteServerException(subEx.toString());
      }
      catch(Exception subEx)
      {
        throw new RemoteServerException(subEx);
      }

    }
    catch(Exception ex)
    {
      throw new RemoteServerException(ex);
    }

    //Narrow the obj reference to the proper class
    return CaliberManagerFactory_v65Helper.narrow(supportedFactory);
  }

    public CaliberServer getCaliberServer()
    {
        return this.server;
    }

}
