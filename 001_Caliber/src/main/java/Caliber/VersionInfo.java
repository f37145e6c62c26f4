/*
 * Mutable IDL struct holding major and minor version numbers as signed ints. VersionInfoHelper
 * writes the major number first, then the minor.
 */
package Caliber;

public final class VersionInfo
    implements org.omg.CORBA.portable.IDLEntity {
    public int major_version_number;
    public int minor_version_number;

    public VersionInfo() {}

    public VersionInfo( int major_version_number, int minor_version_number ) {
        this.major_version_number = major_version_number;
        this.minor_version_number = minor_version_number;
    }
}
