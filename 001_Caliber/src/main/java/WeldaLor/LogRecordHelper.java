/*
 * Marshals a seven-field record in one fixed order: user id, date-time, object type, object id,
 * action type, subaction type, comment. read, write and the member list built in type must list
 * the fields in that same order, because the stream carries no field names. insert wraps the value
 * in LogRecordHolder, extract decodes an Any's stream with read, and type caches its struct
 * TypeCode in volatile _type under the shared TypeCode.class lock.
 */
package WeldaLor;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;

public final class LogRecordHelper {
    private static boolean _inited = false;

    private static boolean _initing = false;

    private static volatile org.omg.CORBA.TypeCode _type;

    private static ORB _orb() {
        return ORB.init();
    }

    public static LogRecord read(org.omg.CORBA.portable.InputStream input) {
        LogRecord result = new LogRecord();
        result.user_id = input.read_long();
        result.date_time = input.read_long();
        // The three char fields travel as CORBA char, a narrow 8-bit type and not wchar, so they
        // suit characters that the narrow codeset can carry.
        result.object_type = input.read_char();
        result.object_id = input.read_long();
        result.action_type = input.read_char();
        result.subaction_type = input.read_char();
        result.user_comment = input.read_string();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, LogRecord value) {
        // Mirrors read line for line; adding or moving a field here without the same change in
        // read shifts every later value.
        output.write_long(value.user_id);
        output.write_long(value.date_time);
        output.write_char(value.object_type);
        output.write_long(value.object_id);
        output.write_char(value.action_type);
        output.write_char(value.subaction_type);
        output.write_string(value.user_comment);
    }

    public static void insert(org.omg.CORBA.Any any, LogRecord value) {
        any.insert_Streamable(new LogRecordHolder(value));
    }

    public static LogRecord extract(org.omg.CORBA.Any any) {
        LogRecord value = read(any.create_input_stream());
        return value;
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    // Reentry on the same thread during the build gets a recursive TypeCode for
                    // this id.
                    if (_initializing) {
                        return _orb().create_recursive_tc(id());
                    }
                    _initializing = true;
                    org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[7];
                    {
                        members[0] = new org.omg.CORBA.StructMember("user_id",  _orb().get_primitive_tc(TCKind.tk_long), null);
                        members[1] = new org.omg.CORBA.StructMember("date_time",  _orb().get_primitive_tc(TCKind.tk_long), null);
                        members[2] = new org.omg.CORBA.StructMember("object_type",  _orb().get_primitive_tc(TCKind.tk_char), null);
                        members[3] = new org.omg.CORBA.StructMember("object_id",  _orb().get_primitive_tc(TCKind.tk_long), null);
                        members[4] = new org.omg.CORBA.StructMember("action_type",  _orb().get_primitive_tc(TCKind.tk_char), null);
                        members[5] = new org.omg.CORBA.StructMember("subaction_type",  _orb().get_primitive_tc(TCKind.tk_char), null);
                        members[6] = new org.omg.CORBA.StructMember("user_comment",  _orb().get_primitive_tc(TCKind.tk_string), null);
                    }
                    _type = _orb().create_struct_tc(id(), "LogRecord", members);
                    _initializing = false;
                }
            }
        }
        return _type;
    }

    private static boolean _initializing;

    public static String id() {
        return "IDL:WeldaLor/LogRecord:1.0";
    }
}
