/*
 * Seven-field record of ints, chars and one string; the no-argument constructor sets user_comment
 * non-null and leaves the numeric and char fields zero.
 */
package WeldaLor;

public final class LogRecord implements org.omg.CORBA.portable.IDLEntity {
    public int user_id;
    /**
     * A plain int, carried on the wire as a 32-bit CORBA long.
     */
    public int date_time;
    public char object_type;
    public int object_id;
    public char action_type;
    public char subaction_type;
    public String user_comment;

    public LogRecord() {
        user_comment = "";
    }

    public LogRecord(int _user_id, int _date_time, char _object_type, int _object_id, char _action_type, char _subaction_type, String _user_comment) {
        user_id = _user_id;
        date_time = _date_time;
        object_type = _object_type;
        object_id = _object_id;
        action_type = _action_type;
        subaction_type = _subaction_type;
        user_comment = _user_comment;
    }
}
