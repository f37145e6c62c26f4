/*
 * User exception that carries one string field, str_comment, beside a message built from the
 * helper's repository id.
 */
package Caliber;

public final class ADAPTOR_ERROR_WITH_COMMENT extends org.omg.CORBA.UserException
{
  public java.lang.String str_comment;

  //  constructors
  public ADAPTOR_ERROR_WITH_COMMENT()
  {
    super(ADAPTOR_ERROR_WITH_COMMENTHelper.id());
  }

  public ADAPTOR_ERROR_WITH_COMMENT(java.lang.String s_)
  {
    // Chains to the no-argument constructor so the message is the bare id, then stores the
    // comment.
    this();
    this.str_comment = s_;
  }

  public ADAPTOR_ERROR_WITH_COMMENT(String s, java.lang.String s_)
  {
    // Here the message also holds s after the id.
    super(ADAPTOR_ERROR_WITH_COMMENTHelper.id() + " " + s);
    this.str_comment = s_;
  }

}
