/*
 * Holds one eUDADurationGranularity in a public mutable field so it can pass as an out or inout
 * argument; reading, writing and the TypeCode all go through eUDADurationGranularityHelper, so a
 * null value makes _write throw BAD_PARAM.
 */
package Caliber;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eUDADurationGranularityHolder implements Streamable {
    public eUDADurationGranularity value;

    public eUDADurationGranularityHolder() {
    }

    public eUDADurationGranularityHolder(eUDADurationGranularity value) {
        this.value = value;
    }

    public void _read(InputStream input) {
        value = eUDADurationGranularityHelper.read(input);
    }

    public void _write(OutputStream output) {
        eUDADurationGranularityHelper.write(output, value);
    }

    public TypeCode _type() {
        return eUDADurationGranularityHelper.type();
    }
}
