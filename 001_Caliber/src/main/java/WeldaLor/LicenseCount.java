/*
 * Pair of int counters, named and concurrent, both zero from the no-argument constructor.
 */
package WeldaLor;

public final class LicenseCount implements org.omg.CORBA.portable.IDLEntity {
    public int named;
    public int concurrent;

    public LicenseCount() {
    }

    public LicenseCount(int _named, int _concurrent) {
        named = _named;
        concurrent = _concurrent;
    }
}
