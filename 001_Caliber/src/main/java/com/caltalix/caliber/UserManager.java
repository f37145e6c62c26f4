/*
 * Manages Caliber users for a session: it reserves, releases, deletes, creates and modifies users
 * through the remote framework manager, and loads users for lookup and caching. Outgoing payloads
 * have their strings converted with allStringsToUTF8, and data read back is converted with
 * allStringsToDCE. All reads except getCurrentUser go through the private getFromServer(Any),
 * which wraps each returned UserInfo in a User. Lookups by ID or login name fetch the whole list
 * with the EMPTY_STRING filter and scan it, and getAllFromServer and populateCache store that list
 * in the inherited cache.
 */
package com.caltalix.caliber;

import WeldaLor.AModifyUser;
import WeldaLor.ANewUser_v65;
import WeldaLor.DUPLICATE_USERID;
import WeldaLor.UserInfo;

import com.caltalix.caliber.cache.CaliberObjectCache;
import com.caltalix.caliber.server.DuplicateObjectException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.util.AnyHelper;
import com.caltalix.caliber.util.UnicodeHelper;
import com.caltalix.caliber.util.VectorHelper;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * A reusable class which gets and sets
 * caliberObjectID number values for on-demand
 * users.<br>
 *
 */

public class UserManager
        extends
        LockableCaliberObjectManager {

    /**
     * Package-private, so only code in com.caltalix.caliber can create a UserManager.
     */
    UserManager ( Session caliberSession ,
            CaliberObjectCache objectCache ) {
        super(caliberSession, objectCache);
    }

    /*
     * (non-Javadoc)
     * @see com.caltalix.caliber.LockableCaliberObjectManager#lockImpl(com.caltalix.caliber.CaliberObjectID)
     */
    protected void lockImpl ( CaliberObjectID id )
            throws Exception {
        // Reserves the user by ID number; any remote failure propagates unchanged to the caller.
        getFrameworkManager().reserveUser( id.getIDNumber() );
    }

    /*
     * (non-Javadoc)
     * @see com.caltalix.caliber.LockableCaliberObjectManager#unlockImpl(com.caltalix.caliber.CaliberObjectID)
     */
    public void unlockImpl ( CaliberObjectID id )
            throws Exception {
        // Releases the reservation taken by lockImpl for the same ID number.
        getFrameworkManager().unreserveUser( id.getIDNumber() );
    }

    /*
     * (non-Javadoc)
     * @see
     * com.caltalix.caliber.CaliberObjectManager#removeImpl(com.caltalix.caliber
     * .CaliberObjectID )
     */
    protected void removeImpl ( CaliberObjectID id )
            throws Exception {
        // Deletes the user by ID number, passing an empty string as the second argument.
        getFrameworkManager().deleteUser( id.getIDNumber() ,
                                          "" );
    }

    /*
     * (non-Javadoc)
     * @see
     * com.caltalix.caliber.CaliberObjectManager#createImpl(java.lang.Object
     * , com.caltalix.caliber.CaliberObject)
     */
    protected CaliberObjectID createImpl ( Object remoteNewInstance ,
            CaliberObject caliberObject )
            throws DuplicateObjectException , Exception {
        // The cast throws ClassCastException unless the caller supplies an ANewUser_v65.
        ANewUser_v65 remoteNewUser = (ANewUser_v65) remoteNewInstance;
        UnicodeHelper.allStringsToUTF8( remoteNewUser );
        // Only DUPLICATE_USERID is translated; any other remote exception propagates as is.
        try {
            int newIDNumber = super.getSession().getRemoteFrameworkManager().createUser_v65(
                    remoteNewUser , "" );
            return new UserID( newIDNumber );
        }
        catch ( DUPLICATE_USERID ex ) {
            // Reports a duplicate through the local DuplicateObjectException; the remote exception
            // is not attached.
            throw new DuplicateObjectException();
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.caltalix.caliber.CaliberObjectManager#modifyImpl(int, java.lang.Object
     * , com.caltalix.caliber.CaliberObject)
     */
    protected void modifyImpl ( int idNumber , Object remoteModification ,
            CaliberObject caliberObject )
            throws DuplicateObjectException , Exception {
        // Same cast-then-convert order as createImpl: the AModifyUser's strings are converted to
        // UTF-8 before modifyUser sends it for idNumber.
        AModifyUser aModifyUser = (AModifyUser) remoteModification;
        UnicodeHelper.allStringsToUTF8( aModifyUser );
        getFrameworkManager().modifyUser( idNumber ,
                                          aModifyUser , "" );
    }

    // *********************************************
    // getting objects
    // *********************************************
    /*
     * (non-Javadoc)
     * @see
     * com.caltalix.caliber.CaliberObjectManager#getFromServer(com.caltalix
     * .caliber.CaliberObjectID)
     */
    protected CaliberObject getFromServer ( CaliberObjectID id )
            throws RemoteServerException {
        // Loads the full user list instead of filtering by ID, then scans it for a User whose ID
        // equals id, returning null when none matches; each call costs a server round trip.
        Vector users = getFromServer( AnyHelper.EMPTY_STRING );
        Enumeration i = users.elements();
        while ( i.hasMoreElements() ) {
            User user = (User) i.nextElement();
            if ( user.getID().equals( id ) ) {
                return user;
            }
        }
        return null;
    }

    /**
     * Finds a user by the name under which the user logs in (that is, the
     * userIDString field of a User).
     * 
     * @param userIDString
     *            the login name of the desired User.
     * @return the user with the given login string, or null if none.
     * @throws RemoteServerException
     */
    public User findByUserIDString ( String userIDString )
            throws RemoteServerException {
        // A null userIDString throws NullPointerException here; matching ignores case and
        // surrounding spaces, so " Admin " finds a user stored as "admin".
        userIDString = userIDString.trim();
        // The cache is searched first; the server is asked only on a cache miss.
        Enumeration e = super.cache.getAll();
        while ( e.hasMoreElements() ) {
            User user = (User) e.nextElement();
            if ( user.getUserIDString().toLowerCase().compareTo(
                    userIDString.toLowerCase() ) == 0 ) {
                return user;
            }
        }
        // On a miss the full server list is searched the same way; users found here are not added
        // to the cache.
        Vector users = getFromServer( AnyHelper.EMPTY_STRING );
        for ( int i = 0 ; i < users.size() ; ++i ) {
            User user = (User) users.elementAt( i );
            if ( user.getUserIDString().toLowerCase().compareTo(
                    userIDString.toLowerCase() ) == 0 ) {
                return user;
            }
        }
        return null;
    }

    /**
     * Reads one user by ID number and wraps it in a CurrentUser holding the given password: null
     * when nothing matches, RuntimeException when more than one matches, RemoteServerException
     * when the remote call fails.
     */
    CurrentUser getCurrentUser ( int userIDNumber ,
            String password )
            throws RemoteServerException {
        Any filter = ORB.init().create_any();
        filter.insert_long( userIDNumber );
        UserInfo[] remoteUserInfos = null;
        try {
            remoteUserInfos = super.getFrameworkManager().getUserInfo( filter );
        }
        catch ( Exception e ) {
            throw new RemoteServerException( "Exception throw in remote call to getUserInfo()" ,
                    e );
        }
        UnicodeHelper.allStringsToDCE( remoteUserInfos );
        if ( remoteUserInfos == null || remoteUserInfos.length == 0 ) {
            return null;
        }
        else if ( remoteUserInfos.length > 1 ) {
            throw new RuntimeException( "Received multiple users when attemping to get only one in call to getFrameworkManager().getUserInfo())" );
        }
        else {
            return new CurrentUser( remoteUserInfos[0] ,
                    super.getSession() ,
                    password );
        }
    }

    /**
     * The objIDs argument is not read; every call loads the whole user list, adds it to the cache
     * and returns it.
     */
    protected Vector getAllFromServer ( Vector objIDs )
            throws RemoteServerException {
        Vector userVector = getFromServer( AnyHelper.EMPTY_STRING );
        cache.addAll( VectorHelper.toArray( userVector ) );
        return userVector;
    }
    
    /**
     * Get an array of all the users in local Caliber.
     * 
     * @return an array of all the users in local Caliber.
     * @throws RemoteServerException
     */
    public User[] getAll ()
            throws RemoteServerException {
        // Passes null because getAllFromServer ignores its argument.
        return (User[]) VectorHelper.toArray( getAllFromServer( null ) , new User[0] );
    }

    /**
     * Get an array of users with the given IDs.
     * 
     * @param userIDs
     *            an array of UserID objects.
     * @return a User[] containing the user objects with the given IDs. <br>
     *         
     * @throws RemoteServerException
     */
    public User[] getAllUsers ( UserID[] userIDs )
            throws RemoteServerException {
        // System.arraycopy throws ArrayStoreException if any object returned by the inherited
        // getAll is not a User.
        CaliberObject[] cos = super.getAll( userIDs );
        User[] users = new User[cos.length];
        System.arraycopy( cos , 0 , users , 0 , cos.length );
        return users;
    }

    /**
     * Loads every user into the cache without returning them, so later findByUserIDString calls
     * can be answered from the cache.
     */
    public void populateCache ()
            throws RemoteServerException {
        super.getCache().addAll( VectorHelper.toArray( getFromServer( AnyHelper.EMPTY_STRING ) ) );
    }

    /**
     * Calls getUserInfo with the given filter, wraps any exception in RemoteServerException,
     * converts strings to DCE form and builds one User per UserInfo in the server's order.
     */
    private Vector getFromServer ( Any filter )
            throws RemoteServerException {
        UserInfo[] remoteUserInfos = null;
        try {
            remoteUserInfos = super.getFrameworkManager().getUserInfo( filter );
        }
        catch ( Exception e ) {
            throw new RemoteServerException( "Exception throw in remote call to getUserInfo()" ,
                    e );
        }
        Vector results = new Vector();
        UnicodeHelper.allStringsToDCE( remoteUserInfos );
        for ( int i = 0 ; i < remoteUserInfos.length ; ++i ) {
            User user = new User(
                    remoteUserInfos[i] ,
                    super.getSession() );
            results.addElement(
                    user );
        }
        return results;
    }

    protected Class getCaliberObjectIDClass () {
        return User.class;
    }
}
// end of UserManager.java
