package com.caltalix.caliber;

import Caliber.DocumentReferenceInfo;

/**
 * A path to a website for a <code>Requirement</code>.
 *  
 */

public class WebReference
        extends
        DocumentReference {

    /**
     * Limit in characters, inclusive. The public constructors and setURL enforce it; the
     * constructor from remote data does not.
     */
    public static final int MAX_URL_LENGTH = 256;

    private String url = "";

    private static final String SPECIAL_SYMBOL = ":";

    /**
     * Builds a WebReference from a remote reference object.<br>
     * This constructor can happen when a WebReference already exists on the
     * server-side (which is when we are building a local representation of
     * a WebReference).
     * We will not be executing the local code to contact the server to
     * create or modify a WebReference.
     */
    WebReference ( DocumentReferenceInfo remoteDocRef ) {
        // The server's description field carries the URL.
        super( remoteDocRef.id_number ,
                remoteDocRef.primary_reference );
        // Copied as received, with no null or length check.
        this.url = remoteDocRef.description;
    };

    /**
     * Creates a new WebReference.<br>
     * The primary constructor (as opposed to the one needed to build local
     * object from existing remote objects) for WebReference.
     */
    public WebReference ( String sUrl ) {
        this( sUrl , false );
    };

    /* do not allow default construction */
    public WebReference () {
        throw new UnsupportedOperationException( "Construction of WebReference using default constructor is no currently supported" );
    }

    public WebReference ( String sUrl , boolean bKey ) {
        // A locally built reference starts with ID number -1, while remote ones carry the server's
        // id_number.
        super( -1 , bKey );
        if ( sUrl == null ) {
            throw new NullPointerException( "url == null" );
        }
        if ( sUrl.length() > MAX_URL_LENGTH ) {
            throw new IllegalArgumentException(
                    "url.length() > 256" );
        }
        this.url = sUrl;
    }

    /**
     * The URL referenced by this WebReference.
     * 
     * @return the URL referenced by this WebReference.
     */
    public String getURL () {
        return this.url;
    }

    /**
     * Changes the URL pointed to by this WebReference.
     * 
     * @param newURL
     *            the URL to point to.
     */
    public void setURL ( String newURL ) {
        if ( newURL == null ) {
            throw new NullPointerException( "newURL == null" );
        }
        if ( newURL.length() > MAX_URL_LENGTH ) {
            throw new IllegalArgumentException(
                    "newURL.length() > 256" );
        }
        this.url = newURL;
    }

    /**
     * Gets a String representation of this WebReference for debugging
     * purposes.
     */
    public String toString () {
        return super.paramString() + "url=" + this.url + "]";
    }

    /**
     * Determines whether this WebReference is equal to another object.
     * 
     * @param obj
     *            the object to compare for equality.
     * @return true if this WebReference refers to the same URL as obj.
     */
    public boolean equals ( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        if ( super.equals( obj ) == false ) {
            return false;
        }    
        WebReference other = (WebReference) obj;
        // The URL is compared in addition to whatever DocumentReference.equals checks.
        return this.url.equals( other.url );
    }

    /** Return the URL to the remote document. */
    String getRemoteDescription () {
        return this.url;
    }

    String getRemoteDocumentPath () {
        // Every web reference reports the same path, because the URL travels as the remote
        // description.
        return SPECIAL_SYMBOL;
    }

} // end of WebReference.java
