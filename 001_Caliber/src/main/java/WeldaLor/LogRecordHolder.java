/*
 * Streamable box around one LogRecord; _read replaces value with a fresh decode, and _write and
 * _type delegate to LogRecordHelper.
 */
package WeldaLor;

public final class LogRecordHolder implements org.omg.CORBA.portable.Streamable {
    public LogRecord value;
    public LogRecordHolder()  {

    }

    public LogRecordHolder(LogRecord initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = LogRecordHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        LogRecordHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return LogRecordHelper.type();
    }
}
