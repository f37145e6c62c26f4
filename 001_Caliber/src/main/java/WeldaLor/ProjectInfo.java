/*
 * Holds a project as it travels over CORBA: its numeric id, name, description and email address,
 * the overrideGroupUserInfo flag, and four lists for groups, baselines, integration enablement
 * entries and enabled glossary ids.
 */
package WeldaLor;

public final class ProjectInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  public String name = "";
  public String description = "";
  public String email_addr = "";
  public boolean overrideGroupUserInfo = false;
  /**
   * The array fields stay null after the no-arg constructor, which ProjectInfoHelper.read uses
   * before filling every field from the stream.
   */
  public WeldaLor.ProjectGroupInfo[] groups = null;
  public WeldaLor.BaselineInfo[] baselines = null;
  public WeldaLor.ProjectIntegrationEnable[] enabled_integration_ids = null;
  public int[] enabled_glossaries = null;

  public ProjectInfo ()
  {
  } // ctor

  public ProjectInfo (int _id_number, String _name, String _description, String _email_addr, boolean _overrideGroupUserInfo, WeldaLor.ProjectGroupInfo[] _groups, WeldaLor.BaselineInfo[] _baselines, WeldaLor.ProjectIntegrationEnable[] _enabled_integration_ids, int[] _enabled_glossaries)
  {
    id_number = _id_number;
    name = _name;
    description = _description;
    email_addr = _email_addr;
    overrideGroupUserInfo = _overrideGroupUserInfo;
    groups = _groups;
    baselines = _baselines;
    enabled_integration_ids = _enabled_integration_ids;
    enabled_glossaries = _enabled_glossaries;
  } // ctor

} // class ProjectInfo
