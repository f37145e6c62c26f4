/*
 * CORBA user exception carrying user_id_of_modifier; each constructor sets the message from the
 * helper's repository id, with a reason appended when given.
 */
package Caliber;

public final class OBJECT_ALREADY_RESERVED extends org.omg.CORBA.UserException
{
    public int user_id_of_modifier;

    public OBJECT_ALREADY_RESERVED() {
        super(OBJECT_ALREADY_RESERVEDHelper.id());
    }

    public OBJECT_ALREADY_RESERVED(int user_id_of_modifier) {
        // Delegates first so the id-only message is set before the field.
        this();
        this.user_id_of_modifier = user_id_of_modifier;
    }

    public OBJECT_ALREADY_RESERVED(String _reason, int user_id_of_modifier) {
        super(OBJECT_ALREADY_RESERVEDHelper.id() + ' ' + _reason);
        this.user_id_of_modifier = user_id_of_modifier;
    }

}
