/*
 * Holds a read-only electronic signature copied from a remote ElectronicSignature record: the
 * signer's title, first and last name, user ID, meaning, comment and date. Fields are filled only
 * by the package-private constructor and exposed through getters with no setters. The public
 * no-argument constructor always throws, so every instance comes from remote data.
 */
package com.caltalix.caliber;

import CybeTo.ElectronicSignature;

import com.caltalix.caliber.util.CaliberUtilities;

import java.util.Date;

public final class Signature {

    // ** VARIABLES **
    private String signersTitle;
    private String signersFirstName;
    private String signersLastName;
    private String signersUserID;
    private String meaning;
    private String comment;
    private Date date;

    // ** CONSTRUCTORS **
    Signature(ElectronicSignature remoteSignature) {
        this.signersTitle = remoteSignature.title;
        this.signersFirstName = remoteSignature.first_name;
        this.signersLastName = remoteSignature.last_name;
        this.signersUserID = remoteSignature.user_id;
        this.meaning = remoteSignature.meaning;
        this.comment = remoteSignature.comment;
        // The remote date counts seconds and Date expects milliseconds. Casting to long before
        // multiplying by 1000 stops large values overflowing int; for example, 2000000000 becomes
        // 2000000000000 ms instead of wrapping negative.
        this.date = new Date(((long)remoteSignature.date)*1000);
    }
    public Signature() {
        throw new java.lang.UnsupportedOperationException("Creation of signatures is not currently supported.");
    }

    // ** ACCESSORS **

    public String getSignersTitle() {
        return signersTitle;
    }

    public String getSignersFirstName() {
        return signersFirstName;
    }

    public String getSignersLastName() {
        return signersLastName;
    }
    public String getSignersUserID(){
        return signersUserID;
    }
    public String getMeaning() {
        return meaning;
    }
    public String getComment() {
        return comment;
    }
    public Date getDate() {
        return date;
    }

    /**
     * Returns this Signature Date in Object Linking and Embedding (OLE) Automation format
     */
    public double getOLEDate() {
    	// Converts the millisecond Date through CaliberUtilities, passing false as its second
    	// argument.
    	return CaliberUtilities.dateToOLEDate(getDate(),false);
    }

    // ** OBJECT **
    /**
     *  Compares this instance of Signature for equality with another
     *  object.
	 * @param obj The <code>Object</code> to be tested for equality
     * @return Returns <code>true</code> if the object being tested for equality
     *         has the same value of this Signature.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Signature)) {
            return false;
        }
        final Signature other = (Signature)obj;
        // Two signatures are equal only when all seven fields match by value, so identity plays no
        // part beyond the shortcut above.
        return comment.equals(other.comment) &&
           date.equals(other.date) &&
           meaning.equals(other.meaning) &&
           signersFirstName.equals(other.signersFirstName) &&
           signersLastName.equals(other.signersLastName) &&
           signersTitle.equals(other.signersTitle) &&
           signersUserID.equals(other.signersUserID);
    }

    @Override
    public int hashCode() {
        // Only the user ID and date feed the hash. Since equals needs both to match, equal
        // signatures always get equal hash codes.
        return 31 * signersUserID.hashCode() + date.hashCode();
    }
    

    @Override
    public String toString() {
        return getClass().getName()+"[" +
        "comment="+comment +
        ",date="+date +
        ",meaning="+meaning +
        ",signersFirstName="+signersFirstName +
        ",signersLastName="+signersLastName +
        ",signersTitle="+signersTitle +
        ",signersUserID="+signersUserID +
        ",signersFirstName="+signersFirstName +
        "]";
    }

}
