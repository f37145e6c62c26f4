/*
 * Wraps one CheckpointRecord so it can travel as an out or inout parameter or in an Any. _read
 * replaces value, and _write streams it through CheckpointRecordHelper.
 */
package CybeTo;

public final class CheckpointRecordHolder implements org.omg.CORBA.portable.Streamable
{
  public CybeTo.CheckpointRecord value = null;

  public CheckpointRecordHolder ()
  {
  }

  public CheckpointRecordHolder (CybeTo.CheckpointRecord initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.CheckpointRecordHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.CheckpointRecordHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.CheckpointRecordHelper.type ();
  }

}
