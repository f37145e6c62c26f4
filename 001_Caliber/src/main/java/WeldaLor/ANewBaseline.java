/*
 * IDL struct for a new baseline: name and description strings, a send_baseline flag, an int array
 * of signatories and a string array of signature_meanings.
 */
package WeldaLor;

public final class ANewBaseline implements org.omg.CORBA.portable.IDLEntity
{
	public String name;
	public String description;
	public boolean send_baseline;
	public int signatories[];
	public String signature_meanings[];
	/**
	 * Strings start empty rather than null; the flag and both arrays keep Java defaults (false and
	 * null).
	 */
	public ANewBaseline()
	{
		name = "";
		description = "";
	}

	public ANewBaseline(
			String name,
			String description,
			boolean send_baseline,
			int signatories[],
			String signature_meanings[])
	{
		this.name = name;
		this.description = description;
		this.send_baseline = send_baseline;
		this.signatories = signatories;
		this.signature_meanings = signature_meanings;
	}
}
