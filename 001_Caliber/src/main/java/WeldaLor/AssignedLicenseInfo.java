/*
 * Data struct describing one licence assignment, marshalled field by field by
 * AssignedLicenseInfoHelper.
 */
package WeldaLor;

public final class  AssignedLicenseInfo implements org.omg.CORBA.portable.IDLEntity
{
    public String productCode_;
    public boolean blsLicense_;
    public short slipId_;
    public eLicenseType license_type;

    /**
     * Only productCode_ gets a value; license_type stays null and the numeric and boolean fields
     * keep Java defaults.
     */
    public AssignedLicenseInfo()
    {
        productCode_ = "";
    }

    public AssignedLicenseInfo(String productCode_, boolean blsLicense_, short slipId_, eLicenseType license_type)
    {
        this.productCode_ = productCode_;
        this.blsLicense_ = blsLicense_;
        this.slipId_ = slipId_;
        this.license_type = license_type;
    }
}
