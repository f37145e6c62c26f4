/*
 * Plain data struct describing one baseline; all fields are public and the constructors do no
 * checks.
 */
package WeldaLor;

/**
 * A baseline as the framework manager reports it; dates are unsigned longs held in ints.
 */
public final class BaselineInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int id_number = 0;
  /**
   * The two Caliber enum fields start null, so an object from the no-arg constructor has no type
   * or lock status until one is set.
   */
  public Caliber.eBaselineTypes type = null;
  public String name = "";
  public String description = "";
  public Caliber.eBaselineLockStatus lock_baseline = null;
  public boolean baseline_initialized = false;
  public int date_initialized = 0;
  public int last_modified_date = 0;
  public int date_locked = 0;
  public boolean send_baseline = false;
  /**
   * Both arrays also start null rather than empty.
   */
  public int[] signatories = null;
  public String[] signature_meanings = null;

  public BaselineInfo ()
  {
  } // ctor

  public BaselineInfo (int _id_number, Caliber.eBaselineTypes _type, String _name, String _description, Caliber.eBaselineLockStatus _lock_baseline, boolean _baseline_initialized, int _date_initialized, int _last_modified_date, int _date_locked, boolean _send_baseline, int[] _signatories, String[] _signature_meanings)
  {
    id_number = _id_number;
    type = _type;
    name = _name;
    description = _description;
    lock_baseline = _lock_baseline;
    baseline_initialized = _baseline_initialized;
    date_initialized = _date_initialized;
    last_modified_date = _last_modified_date;
    date_locked = _date_locked;
    send_baseline = _send_baseline;
    // The arrays are stored by reference, so later changes to the caller's arrays show through
    // this object.
    signatories = _signatories;
    signature_meanings = _signature_meanings;
  } // ctor

} // class BaselineInfo
