/*
 * Wraps TypeAccessModifications so CORBA streams can fill or send it in place, delegating every
 * step to TypeAccessModificationsHelper.
 */
package CybeTo;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TypeAccessModificationsHolder implements Streamable {
    public CybeTo.TypeAccessModifications value;

    public TypeAccessModificationsHolder() {
    }

    public TypeAccessModificationsHolder(TypeAccessModifications item) {
        value = item;
    }

    /**
     * Replaces value with the newly decoded struct.
     */
    public void _read(InputStream input) {
        value = TypeAccessModificationsHelper.read(input);
    }

    /**
     * value must be non-null before this call, since the helper reads its fields directly.
     */
    public void _write(OutputStream output) {
        TypeAccessModificationsHelper.write(output, value);
    }

    public TypeCode _type() {
        return TypeAccessModificationsHelper.type();
    }
}
