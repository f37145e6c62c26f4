/*
 * IDL struct naming an object by CaliberObjectID and major and minor version numbers, with a
 * subject and body; its helper encodes fields in declaration order.
 */
package Caliber;

public final class NewMessage implements org.omg.CORBA.portable.IDLEntity {

    // Constructors
    public NewMessage () {
        // Only the strings get defaults; caliber_object_id stays null and the helper's write
        // throws BAD_PARAM on that, so it must be set before sending.
        subject = "";
        body = "";
    }

    public NewMessage(CaliberObjectID caliber_object_id, int object_major_version_number, int object_minor_version_number, java.lang.String subject, java.lang.String body) {
        this.caliber_object_id = caliber_object_id;
        this.object_major_version_number = object_major_version_number;
        this.object_minor_version_number = object_minor_version_number;
        this.subject = subject;
        this.body = body;
    }

    // Instance Variables
    public CaliberObjectID caliber_object_id;
    public int object_major_version_number;
    public int object_minor_version_number;
    public java.lang.String subject;
    public java.lang.String body;
}
