/*
 * Carries an UnreadDiscussionInfo array as a CORBA Streamable for streams and Anys, handing
 * reading, writing and the type code to seqOfUnreadDiscussionInfoHelper.
 */
package CybeTo;

public final class seqOfUnreadDiscussionInfoHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; the helper's write throws BAD_PARAM on null.
   */
  public UnreadDiscussionInfo value[] = null;

  public seqOfUnreadDiscussionInfoHolder ()
  {
  }

  public seqOfUnreadDiscussionInfoHolder (UnreadDiscussionInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = CybeTo.seqOfUnreadDiscussionInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CybeTo.seqOfUnreadDiscussionInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CybeTo.seqOfUnreadDiscussionInfoHelper.type ();
  }

}
