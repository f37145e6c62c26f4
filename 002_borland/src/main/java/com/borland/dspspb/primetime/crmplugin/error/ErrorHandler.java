package com.borland.dspspb.primetime.crmplugin.error;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.management.Source;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.borland.dspspb.primetime.crmplugin.view.PluginWorkspaceView;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.logging.IdeLog;
import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.PasswordChangeException;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.security.CaliberSecurityException;
import com.caltalix.caliber.server.AccountDisabledException;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.InvalidLoginException;
import com.caltalix.caliber.server.LicenseExpirationException;
import com.caltalix.caliber.server.NoAvailableLicenseException;
import com.caltalix.caliber.server.ObjectDoesNotExistException;
import com.caltalix.caliber.server.ObjectLockedException;
import com.caltalix.caliber.server.PasswordExpiredException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.server.UserMustChangePasswordException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.TRANSIENT;

public abstract class ErrorHandler {
  private static final String     serverErrorId = "IDL:Caliber/SERVER_ERROR:1.0";
  private static final String 		transientErrorMessage = "org.omg.CORBA.TRANSIENT:   vmcid: 0x0  minor code: 0  completed: No";

  /**
   * Keyed by sessionKey. Entries are never removed, so a given message is shown only the first
   * time it occurs for a server and session.
   */
  private static Map<String, List<String>> errorsByServer = new HashMap<String, List<String>>();

  static List 										brokenConnections = new ArrayList();
  
  /** Handle an error.
   * 
   * @param object the object associated with the error, can be null.
   * @param error the error to be handled, cannot be null.
   */
  public static void handleError(final Object object, final Throwable error) {
    // Builds the message from the object's name and the locking user. If the object is not a
    // CaliberObject, or any lookup fails, it falls back to the raw message.
    if (error instanceof ObjectLockedException) {
      String message = "";
      try {
        ObjectLockedException lockedException = (ObjectLockedException) error;
        String userName = lockedException.getUserWhoLockedObject().getName();
        message = Strings.format(Res._ErrorHandler_object_locked_message,
            new String[] { ((CaliberObject) object).getName(), userName });
      } catch (Exception e) {
        message = error.getMessage();
      }
      FramingManager.getInstance().showError(message);
    } else if (error instanceof CaliberSecurityException) {
      FramingManager.getInstance().showError(error.getMessage());
    } else if (error instanceof AccountDisabledException) {
      showErrorMessage(object, error);
    } else if (error instanceof DuplicateObjectException) {
      showErrorMessage(object, error);
    } else if (error instanceof InvalidLoginException) {
      showErrorMessage(object, error);
    } else if (error instanceof LicenseExpirationException) {
      showErrorMessage(object, error);
    } else if (error instanceof NoAvailableLicenseException) {
      showErrorMessage(object, error);
    } else if (error instanceof ObjectDoesNotExistException) {
      showErrorMessage(object, error);
    } else if (error instanceof PasswordChangeException) {
      showErrorMessage(object, error);
    } else if (error instanceof PasswordExpiredException) {
      showErrorMessage(object, error);
    } else if (error instanceof UserMustChangePasswordException) {
      showErrorMessage(object, error);
    } else if (object instanceof CaliberObject) {
      Session session = ((CaliberObject) object).getSession();
      if (isConnectionFailure(error, session)) {
        handleBrokenConnection(session);
      } else {
      	List errors = errorsByServer.get(sessionKey(session));
        
      	if (errors == null) {
      		List newErrors = new ArrayList();
      		newErrors.add(error.getMessage());
      		errorsByServer.put(sessionKey(session), newErrors);

      		FramingManager.getInstance().showError(error.getMessage());
      	} else {
      	  if (errors.indexOf(error.getMessage()) == -1) {
	        	errors.add(error.getMessage());
	        	FramingManager.getInstance().showError(error.getMessage());
      	  }
        }

      }
    } else {
      IdeLog.printStackTrace(error);
    }
  }

  /**
   * Schedule a server connection check for later execution.
   * 
   * @param session Caliber session.
   */
  private static void scheduleConnectionCheck(final Session session) {
    // Deferred to the event thread. Any exception here, including from the host lookup, drops the
    // whole check with only a debug log.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        try {
          String host = session.getCaliberServer().getHost();
          String key = sessionKey(session);
          
          // add to list of brokenConnections
          // if not already present
          if (!brokenConnections.contains(key)) {
	        	brokenConnections.add(key);
        		
	          String message = Strings.format(Res._ErrorHandler_brokenConnection_message, new String[] { host });
	          FramingManager.getInstance().showError(message);
	          PluginWorkspaceView[] views = PluginManager.getSessionViews(session);
	          // close broken views
	          if (views != null) {
	            // Sources are gathered while the views are closed and lose their session only
	            // after every view is closed.
	            List<Source> sources = new ArrayList<Source>();
	            for (int i = 0; i < views.length; ++i) {
	            	// if the view has a source as content
	            	if (views[i].getContent() instanceof PluginView) 
	            		sources.add(((PluginView)views[i].getContent()).getSource());
	              PluginManager.closeView(views[i]);
	            }
	            for (Source source: sources)
	            	source.setSession(null);
	          }
          }
        } catch (Exception e) {
          IdeLog.debugStackTrace(e);
        }
      }
    });
  }

  /**
   * Show error message.
   * 
   * @param object plugin object involved, can be null.
   * @param error error to be displayed.
   */
  private static void showErrorMessage(Object object, Throwable error) {
    FramingManager.getInstance().showError(error.getMessage());
  }

  /**
   * Handle broken connection.
   * 
   * @param session Caliber session associated with the broken connection.
   */
  private static void handleBrokenConnection(Session session) {
    scheduleConnectionCheck(session);
  }

  static String sessionKey (Session session) {
    // Used when the server name lookup throws RemoteServerException, giving keys like "<unknown>:"
    // plus the token. Other exceptions propagate.
    String serverName = "<unknown>";
    try {
      serverName = session.getCaliberServer().getServerName();
    } catch (RemoteServerException e) {}
    return serverName + ":" + session.getRemoteSessionToken();
  }
    
  /**
   * Is the error a server connection failure.
   * 
   * @param error error to be analyzed.
   * @param session Caliber session associated with the error, can be null.
   * @return true, if the error is a connection failure.
   */
  private static boolean isConnectionFailure(Throwable error, Session session) {
    // A RemoteServerException counts only if it has a nested exception, its message contains the
    // server error id, and the session then fails validation. A TRANSIENT or COMM_FAILURE error
    // (glassfish's ORB raises this one) always counts.
    if (error instanceof RemoteServerException) {
      RemoteServerException err = (RemoteServerException) error;
      if (err.getNestedException() != null) {
        String msg = err.getMessage();
        if (session != null && msg != null && msg.indexOf(serverErrorId) != -1) {
          //We assume here that connection is broken if session is lost.
          return !validateSession(session);
        }
      }
    } else 
    	if (error instanceof TRANSIENT || error instanceof COMM_FAILURE)
    		return true;
    
    return false;
  }
  
  /** Validate Caliber session.
   * 
   * @param session Caliber session, an analyzed object.
   * @return true if the session is in a valid state. */
  public static boolean validateSession(Session session) {
    // getLicenseKey serves as a probe of the session. A failure also schedules a connection check
    // as a side effect, so callers need not do so again.
    if (session != null) {
      try {
        session.getLicenseKey();
        return true;
      } catch (Exception e) {
        handleBrokenConnection (session);
        return false;
      }
    } else {
      return false;
    }
  }  

}
