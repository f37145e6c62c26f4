package RentaDor;

import org.omg.CORBA.portable.IDLEntity;

/***
 * <p>
 * ProjectInfo struct holds a project ID and the IDs of its SE projects.
 * </p>
 ***/
public final class ProjectInfo implements IDLEntity
{
  public int id_number;
  /**
   * Null after the no-argument constructor; the other constructor stores the caller's array
   * itself.
   */
  public int se_project_ids[];

  public ProjectInfo ()
  {
  } // ctor

  public ProjectInfo (int id_number, int[] se_project_ids)
  {
    this.id_number = id_number;
    this.se_project_ids = se_project_ids;
  } // ctor
} // class ProjectInfo
