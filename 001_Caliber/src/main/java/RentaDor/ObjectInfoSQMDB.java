package RentaDor;

import Caliber.eObjectType;

import org.omg.CORBA.portable.IDLEntity;

/***
 * <p>
 * ObjectInfoSQMDB struct holds the information about a single object
 * together with the name of its project.
 * </p>
 ***/
public final class ObjectInfoSQMDB implements IDLEntity
{
  /**
   * Differs from ObjectInfo by carrying project_name and object_type, without traces, UDA values,
   * document references or group membership.
   */
  public int id_number;
  public String name = "";
  public String description = "";
  public int project;
  public String project_name = "";
  public eObjectType object_type;
  public org.omg.CORBA.Any object_data;

  /**
   * Leaves object_type and object_data null.
   */
  public ObjectInfoSQMDB ()
  {
  } // ctor

  public ObjectInfoSQMDB (int id_number, String name, String description, int project, String project_name, eObjectType object_type, org.omg.CORBA.Any object_data)
  {
    this.id_number = id_number;
    this.name = name;
    this.description = description;
    this.project = project;
    this.project_name = project_name;
    this.object_type = object_type;
    this.object_data = object_data;
  } // ctor
} // class ObjectInfoSQMDB
