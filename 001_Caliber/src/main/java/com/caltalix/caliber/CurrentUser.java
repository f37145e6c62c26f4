package com.caltalix.caliber;

import Caliber.CaliberManagerFactory;

import WeldaLor.UserInfo;

import com.caltalix.caliber.server.InvalidLoginException;
import com.caltalix.caliber.server.PasswordSettings;
import com.caltalix.caliber.server.RemoteServerException;

/**
 * Represents the current user.
 */
public final class CurrentUser extends User {
   private String password;
   private PasswordSettings globalPasswordSettings;

   CurrentUser(final UserInfo remoteUserInfo, final Session session, final String password) {
      super(remoteUserInfo, session);

      this.password = password;
   }

   /**
    * Returns the number of days until this user's password expires.
    *
    * @return the number of days until this user's password expires.
    * @exception RemoteServerException
    *                if there is a problem communicating with the Caliber server.
    *                This exception should be caught and processed appropriately
    *                by the programmer.
    */
   public int getDaysUntilPasswordExpires() throws RemoteServerException {
      // Any failure, including unchecked exceptions from the factory lookup, reaches the caller as
      // a RemoteServerException.
      try
      {
         final CaliberManagerFactory managerFactory = super.getSessionValidate().getCaliberManagerFactory();
         final String userID = super.getUserIDString();
         // remember that user's password can be expired but not maximum aged
         // so this method can throw an exception
         return managerFactory.getDaysTillPasswordExpires(userID);
      }
      catch(final Exception e)
      {
         throw new RemoteServerException(e);
      }
   }

   /**
    * Changes the current password of this user to the new password and
    * updates the password attribute in CurrentUser.
    * If the new password violates any of the password settings
    * then an error is thrown.
    *
    * @exception RemoteServerException if there is a communication problem
    *            with the Caliber server. This exception should be
    *            caught and processed appropriately by the programmer.
    * @exception PasswordChangeException if the new password is not valid
    *            (e.g., does not meet password settings requirements).
    */
   public void changePassword(final String newPassword) throws PasswordChangeException,
                                                               RemoteServerException {
      try
      {
         super.getSessionValidate().getCaliberServer().changePassword(super.getUserIDString(), this.getPassword(), newPassword);
         // This runs only after the server call returns. If the call throws, the stored password
         // keeps its old value and stays usable as the old password on a retry.
         this.password = newPassword; // record new password in object if success
      }
      catch(final InvalidLoginException e)
      {
         // The stored password is sent as the old password. It is expected to match the server, so
         // a login failure here becomes an unchecked exception instead of a checked one.
         throw new RuntimeException("Received InvalidLoginException in CurrentUser.changePassword, old password should be valid at this point.");
      }
   }

   /**
    * Returns the password for this user.
    *
    * @return the password for this user
    */
   public String getPassword() {
      return this.password;
   }

   /**
    * Returns true if this user's password is within the password warning period.
    *
    * Will return false if the maximum password age is 0 days.
    *
    * @return true if this user's password is within the password
    *         warning period; false otherwise
    * @exception RemoteServerException
    *                if there is a problem communicating with the Caliber server.
    *                This exception should be caught and processed appropriately
    *                by the programmer.
    */
   public boolean isPasswordWithinWarningPeriod() throws RemoteServerException {
      // A maximum age of 0 returns false before the server is asked for days until expiry.
      final int maximumPasswordAge = this.getGlobalPasswordSettings().getMaximumAge();
      if(maximumPasswordAge == 0)
         return false;

      final int daysUntilExpire = this.getDaysUntilPasswordExpires();
      final int daysToBeginWarning = this.getGlobalPasswordSettings().getDaysToBeginWarning();

      // The boundary is inclusive. For example, expiry in 7 days with warnings starting at 7 days
      // gives true, and expiry in 8 days gives false.
      return daysUntilExpire <= daysToBeginWarning;
   }

   /**
    * The settings are fetched on first use and then kept for the life of this object. Later
    * changes on the server are not seen here.
    */
   private PasswordSettings getGlobalPasswordSettings() {
      if(this.globalPasswordSettings == null)
         this.globalPasswordSettings = super.getSessionValidate().getCaliberServer().getPasswordSettings(super.getSessionValidate());

      return this.globalPasswordSettings;
   }
}
