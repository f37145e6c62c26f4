/*
 * Plain data struct holding two strings, moved on the wire by GenericObjectObjectIDHelper; both
 * fields begin as empty strings rather than null.
 */
package Caliber;

import org.omg.CORBA.portable.IDLEntity;

public final class GenericObjectObjectID implements IDLEntity {

    public String generic_object_sub_type = "";
    public String user_data = "";

    public GenericObjectObjectID () {
    } // ctor

    public GenericObjectObjectID (String _generic_object_sub_type, String _user_data) {
        generic_object_sub_type = _generic_object_sub_type;
        user_data = _user_data;
    } // ctor

} // class GenericObjectObjectID
