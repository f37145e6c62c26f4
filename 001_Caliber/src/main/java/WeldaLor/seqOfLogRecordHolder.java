/*
 * Streamable wrapper for a LogRecord array whose reading, writing and typing go to
 * seqOfLogRecordHelper.
 */
package WeldaLor;

public final class seqOfLogRecordHolder implements org.omg.CORBA.portable.Streamable
{
  public WeldaLor.LogRecord value[] = null;

  public seqOfLogRecordHolder ()
  {
  }

  public seqOfLogRecordHolder (WeldaLor.LogRecord[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value. For a zero-length sequence, value becomes the helper's shared EMPTY_LIST.
    value = WeldaLor.seqOfLogRecordHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    WeldaLor.seqOfLogRecordHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return WeldaLor.seqOfLogRecordHelper.type ();
  }

}
