package WeldaLor;

public final class seqOfLogRecordHolder implements org.omg.CORBA.portable.Streamable
{
  public LogRecord value[] = null;

  public seqOfLogRecordHolder ()
  {
  }

  public seqOfLogRecordHolder (LogRecord[] _vis_value)
  {
    // Keeps the caller's array reference, not a copy, so later edits to that array are what gets
    // written.
    this.value = _vis_value;
  }

  public void _read (org.omg.CORBA.portable.InputStream _in)
  {
    value = seqOfLogRecordHelper.read (_in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream _out)
  {
    seqOfLogRecordHelper.write (_out, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return seqOfLogRecordHelper.type ();
  }

}
