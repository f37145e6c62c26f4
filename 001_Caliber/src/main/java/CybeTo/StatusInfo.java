/*
 * Plain IDL struct recording a status id, a user id, a reason text and a time value; the empty
 * constructor starts reason as an empty string.
 */
package CybeTo;

import org.omg.CORBA.portable.IDLEntity;

public final class StatusInfo implements IDLEntity {
    public int status_id;
    public int user_id;
    public String reason;
    public int time;

    public StatusInfo() {
        reason = "";
    }

    public StatusInfo(int status_id, int user_id, String reason, int time) {
        this.status_id = status_id;
        this.user_id = user_id;
        this.reason = reason;
        this.time = time;
    }
}
