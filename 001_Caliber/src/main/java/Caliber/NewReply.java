/*
 * IDL struct for a reply: the object id, the replied-to message id, major and minor version
 * numbers, subject and body, marshalled in that order by its helper.
 */
package Caliber;

public final class NewReply implements org.omg.CORBA.portable.IDLEntity {

    // Constructors
    public NewReply () {
        // The object id stays null here, and the helper's write rejects that with BAD_PARAM; the
        // int fields default to zero.
        subject = "";
        body = "";
    }

    public NewReply(CaliberObjectID caliber_object_id, int replied_to_message_id, int object_major_version_number, int object_minor_version_number, java.lang.String subject, java.lang.String body) {
        this.caliber_object_id = caliber_object_id;
        this.replied_to_message_id = replied_to_message_id;
        this.object_major_version_number = object_major_version_number;
        this.object_minor_version_number = object_minor_version_number;
        this.subject = subject;
        this.body = body;
    }

    // Instance Variables
    public CaliberObjectID caliber_object_id;
    public int replied_to_message_id;
    public int object_major_version_number;
    public int object_minor_version_number;
    public java.lang.String subject;
    public java.lang.String body;
}
