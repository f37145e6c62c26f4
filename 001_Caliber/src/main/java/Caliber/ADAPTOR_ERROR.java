/*
 * Field-less CORBA user exception whose message begins with ADAPTOR_ERRORHelper's repository id.
 */
package Caliber;

public final class ADAPTOR_ERROR extends org.omg.CORBA.UserException
{

  //  constructors
  public ADAPTOR_ERROR()
  {
    super(ADAPTOR_ERRORHelper.id());
  }

  public ADAPTOR_ERROR(String s)
  {
    // An extra text goes after the id and a space.
    super(ADAPTOR_ERRORHelper.id() + " " + s);
  }

}
