/*
 * Holds a TabItem for in-place CORBA streaming, with reads, writes and the type lookup handled by
 * TabItemHelper.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TabItemHolder implements Streamable {
    public CybeTo.TabItem value;

    public TabItemHolder() {
    }

    public TabItemHolder(TabItem item) {
        value = item;
    }

    /**
     * Overwrites value with a newly decoded TabItem.
     */
    public void _read(InputStream input) {
        value = TabItemHelper.read(input);
    }

    public void _write(OutputStream output) {
        TabItemHelper.write(output, value);
    }

    public TypeCode _type() {
        return TabItemHelper.type();
    }
}
