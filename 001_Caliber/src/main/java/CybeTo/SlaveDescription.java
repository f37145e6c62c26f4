/*
 * Plain IDL struct linking a text description to a master requirement id; the empty constructor
 * sets description to an empty string, not null.
 */
package CybeTo;

import org.omg.CORBA.portable.IDLEntity;

public final class SlaveDescription implements IDLEntity {
    public String description;
    public int master_requirement_id;

    public SlaveDescription() {
        description = "";
    }

    public SlaveDescription(String description, int master_requirement_id) {
        this.description = description;
        this.master_requirement_id = master_requirement_id;
    }
}
