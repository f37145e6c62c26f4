/*
 * Data record for a project carried over CORBA. It holds three text fields, a flag and four arrays
 * of related items.
 */
package WeldaLor;

public final class ANewProject implements org.omg.CORBA.portable.IDLEntity
{
    public String name = "";
    public String description = "";
    public String email_addr = "";
    public boolean overrideGroupUserInfo;
    /**
     * The four array fields start null; they are filled only by the constructor or by
     * ANewProjectHelper.read, which sets each one from its sequence helper.
     */
    public ProjectGroupInfo[] groups;
    public ANewBaseline[] baselines;
    public ProjectIntegrationEnable[] integrations;
    /**
     * Marshalled with Caliber.seqOfLongHelper, unlike the other arrays, whose helpers live in this
     * package.
     */
    public int[] enabled_glossaries;/*==longs*/

    public ANewProject()
    {
    }

    /**
     * Stores each argument as given, so the arrays are shared with the caller rather than copied.
     */
    public ANewProject(String name, String description, String email_addr, boolean overrideGroupUserInfo,
                       ProjectGroupInfo[] groups, ANewBaseline[] baselines, ProjectIntegrationEnable[] integrations,
                       int[] enabled_glossaries)
    {
        this.name = name;
        this.description = description;
        this.email_addr = email_addr;
        this.overrideGroupUserInfo = overrideGroupUserInfo;
        this.groups = groups;
        this.baselines = baselines;
        this.integrations = integrations;
        this.enabled_glossaries = enabled_glossaries;
    }

}
