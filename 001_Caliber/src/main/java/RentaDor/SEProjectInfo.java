/*
 * IDL struct with an id and two strings. The no-argument constructor gives id_number 0 and an
 * empty name and description.
 */
package RentaDor;


public final class SEProjectInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public String name = "";
  public String description = "";

  public SEProjectInfo ()
  {
  }

  public SEProjectInfo (int _id_number, String _name, String _description)
  {
    id_number = _id_number;
    name = _name;
    description = _description;
  }

}
