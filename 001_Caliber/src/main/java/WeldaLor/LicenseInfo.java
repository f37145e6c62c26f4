/*
 * Six-field license record; the no-argument constructor makes both strings non-null and leaves the
 * flag false and the numbers zero.
 */
package WeldaLor;

public final class LicenseInfo implements org.omg.CORBA.portable.IDLEntity {
    public String productCode_;
    public String description_;
    public boolean blsLicense_;
    /**
     * Travels as an unsigned short, so wire values above 32767 appear here as negatives.
     */
    public short slipId_;
    public int totalConcurrent_;
    public int totalNamed_;

    public LicenseInfo() {
        productCode_ = "";
        description_ = "";
    }

    public LicenseInfo(String _productCode_, String _description_, boolean _blsLicense_, short _slipId_, int _totalConcurrent_, int _totalNamed_) {
        productCode_ = _productCode_;
        description_ = _description_;
        blsLicense_ = _blsLicense_;
        slipId_ = _slipId_;
        totalConcurrent_ = _totalConcurrent_;
        totalNamed_ = _totalNamed_;
    }
}
