package TestManagement;

/**
*	Generated from IDL struct "TDNewTestData"
*/

public final class TDNewTestData
	implements org.omg.CORBA.portable.IDLEntity
{
	/**	struct member folder_name	*/
	public String folder_name;
	/**	struct member designer_name	*/
	public String designer_name;

	/**
	 * Both strings start empty, so a fresh instance has no null members.
	 */
	public TDNewTestData ()
	{
		folder_name = "";
		designer_name = "";
	}
	/**
	 * Parameters follow IDL order: folder first, designer second.
	 */
	public TDNewTestData(String folder_name, String designer_name)
	{
		this.folder_name = folder_name;
		this.designer_name = designer_name;
	}
}
