package CybeTo;

/**
 * Wraps a CheckpointRecord array as a Streamable for out and inout arguments and for Any
 * insertion, with every call handled by seqOfCheckpointRecordHelper.
 */
public final class seqOfCheckpointRecordHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; calling _write before assignment throws BAD_PARAM.
   */
  public CybeTo.CheckpointRecord value[] = null;

  public seqOfCheckpointRecordHolder ()
  {
  }

  public seqOfCheckpointRecordHolder (CybeTo.CheckpointRecord[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.seqOfCheckpointRecordHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.seqOfCheckpointRecordHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.seqOfCheckpointRecordHelper.type ();
  }

}
