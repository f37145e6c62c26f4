/*
 * Data record for a security profile sent over CORBA: a name and a description, both starting
 * empty instead of null.
 */
package WeldaLor;

public final class ANewSecurityProfile implements org.omg.CORBA.portable.IDLEntity
{
    public String name = "";
    public String description = "";

    public ANewSecurityProfile()
    {
    }

    public ANewSecurityProfile (String name, String description)
    {
        this.name = name;
        this.description = description;
    }
}
