/*
 * Holds a discriminated union whose value is either HTML text, a MasterDescription or a
 * SlaveDescription. Each setter stores its value in one shared Object slot and records the
 * matching discriminator. Each getter first checks that some setter has run and that the
 * discriminator selects its branch, then casts the value, throwing BAD_OPERATION otherwise. A
 * setter must therefore run before any getter or before the union is written.
 */
package CybeTo;

public final class uDescription implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Shared slot for whichever branch was set last; its runtime type follows _disc.
   */
  private Object _object;
  /**
   * Package-private so that uDescriptionHelper.write can refuse a union that no setter has
   * touched.
   */
  boolean _initialized = false;
  private CybeTo.eDescriptionType _disc;

  boolean _defaultState = true;
  public uDescription ()
  {
  }

  public CybeTo.eDescriptionType discriminator ()
  {
      return _disc;
  }

  public String html_text ()
  {
	 if (!_initialized) throw new org.omg.CORBA.BAD_OPERATION("html_text");

	 // Only discriminator value 0 passes, and uDescriptionHelper.read maps that value to
	 // html_text.
	 if (_defaultState || (_disc.value() != 0))
	 {
		throw new org.omg.CORBA.BAD_OPERATION ("html_text");
	 } 

    return (String)_object;
  }

  public void html_text (String value)
  {
	 // Setting any branch replaces the previous one entirely, including its discriminator.
	 _disc =  CybeTo.eDescriptionType.eHTML_TEXT_DESCRIPTION;
    _object = value;
    _defaultState = false;
    _initialized = true;
  }

  public CybeTo.MasterDescription master_description ()
  {
	  if (!_initialized) throw new org.omg.CORBA.BAD_OPERATION("master_description");

	 // Passes only for discriminator value 1, the MasterDescription branch in
	 // uDescriptionHelper.read.
	 if (_defaultState || (_disc.value() != 1))
	 {
		throw new org.omg.CORBA.BAD_OPERATION ("master_description");
	 } 

    return (CybeTo.MasterDescription)_object;
  }

  public void master_description (CybeTo.MasterDescription value)
  {
	 _disc =  CybeTo.eDescriptionType.eMASTER_DESCRIPTION;
    _object = value;
    _defaultState = false;
    _initialized = true;
  }

  public CybeTo.SlaveDescription slave_description ()
  {
	  if (!_initialized) throw new org.omg.CORBA.BAD_OPERATION("slave_description");

	 // Passes only for discriminator value 2, the SlaveDescription branch in
	 // uDescriptionHelper.read.
	 if (_defaultState || (_disc.value() != 2))
	 {
		throw new org.omg.CORBA.BAD_OPERATION ("slave_description");
	 } 

    return (CybeTo.SlaveDescription)_object;
  }

  public void slave_description (CybeTo.SlaveDescription value)
  {
	 _disc =  CybeTo.eDescriptionType.eSLAVE_DESCRIPTION;
    _object = value;
    _defaultState = false;
    _initialized = true;
  }
}
