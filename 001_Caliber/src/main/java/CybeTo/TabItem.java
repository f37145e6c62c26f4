/*
 * Plain IDL struct pairing an id number with a user data string, which starts empty rather than
 * null.
 */
package CybeTo;

import org.omg.CORBA.portable.IDLEntity;

public final class TabItem implements IDLEntity {
    public int id_number;
    public String user_data;

    public TabItem() {
        user_data = "";
    }

    public TabItem(int id_number, String user_data) {
        this.id_number = id_number;
        this.user_data = user_data;
    }
}
