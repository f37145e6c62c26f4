/*
 * Record of four strings (project name, project description, last change date and who made that
 * change), each starting as an empty string and marshalled in this field order by
 * ObjectInfoDataHelper.
 */
package RentaDor;

import org.omg.CORBA.portable.IDLEntity;

public final class ObjectInfoData implements IDLEntity
{
  public String project_name = "";
  public String project_description = "";
  public String last_change_date = "";
  public String last_change_by = "";

  public ObjectInfoData ()
  {
  } // ctor

  public ObjectInfoData (String project_name, String project_description, String last_change_date, String last_change_by)
  {
    this.project_name = project_name;
    this.project_description = project_description;
    this.last_change_date = last_change_date;
    this.last_change_by = last_change_by;
  } // ctor
} // class ObjectInfoData
