/*
 * Plain IDL struct holding an id, a name, a project id and an object type. The no-argument
 * constructor leaves both ints zero, name empty and object_type null.
 */
package RentaDor;


public final class SEAdapterData implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public String name = "";
  public int id_project = 0;
  public Caliber.eObjectType object_type = null;

  public SEAdapterData ()
  {
  }

  public SEAdapterData (int _id_number, String _name, int _id_project, Caliber.eObjectType _object_type)
  {
    id_number = _id_number;
    name = _name;
    id_project = _id_project;
    object_type = _object_type;
  }

}
