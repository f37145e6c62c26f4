/*
 * Reads the Gantry integration settings from the server configuration group "Gantry": the integer
 * "enabled" and the string "url". getUrl asks for the URL only after isEnabled reports true, which
 * costs two remote calls. Every listed remote or configuration error is printed and swallowed, so
 * callers see false or null instead of an exception.
 */
package com.caltalix.caliber;

import Caliber.CLIENT_ERROR;
import Caliber.SERVER_ERROR;

import WeldaLor.VALUE_DOES_NOT_EXIST;

import com.caltalix.caliber.server.RemoteServerException;

/**
 * Provides access to the Gantry Integration settings in Caliber.
 */
public class GantryIntegration {
  
  public static final String GROUP = "Gantry";

  public static final String ENABLED = "enabled";
    
  public static final String URL = "url";

  private Session session_ = null;

  GantryIntegration(Session session) {
    session_ = session;
  }

  public boolean isEnabled() {
    boolean rc = false;
    
    try {
      int enabled = session_.getRemoteFrameworkManager().getConfigurationInteger(GROUP, ENABLED);
      // Any nonzero value counts as enabled; for example 2 gives true and 0 gives false.
      rc = (enabled != 0); // Integer to boolean conversion
    }
    catch (RemoteServerException ex) {
      // A missing value or a server error leaves rc false, so the integration then reads as
      // disabled.
      ex.printStackTrace();
    }
    catch (SERVER_ERROR ex) {
      ex.printStackTrace();         
    }
    catch (CLIENT_ERROR ex) {
      ex.printStackTrace();         
    }
    catch (VALUE_DOES_NOT_EXIST ex) {
      ex.printStackTrace();         
    }
    return rc;
  }

  public String getUrl() { 
    String rc = null; 
    // When disabled, null comes back without querying the url. A failed lookup also returns null.
    if(isEnabled()) {
      try {
        rc = session_.getRemoteFrameworkManager().getConfigurationString(GROUP, URL);
      }
      catch (RemoteServerException ex) {
        ex.printStackTrace();
      }
      catch (SERVER_ERROR ex) {
        ex.printStackTrace();
      }
      catch (CLIENT_ERROR ex) {
        ex.printStackTrace();
      }
      catch (VALUE_DOES_NOT_EXIST ex) {
        ex.printStackTrace();
      }
    }
    return rc;
  }
}
