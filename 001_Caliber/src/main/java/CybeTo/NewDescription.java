package CybeTo;

/**
 * Tagged union over eNewDescriptionType for a new requirement's description: 0 is html_text, 1
 * master_requirement_id (the description is shared from that requirement).
 */
public final class NewDescription implements org.omg.CORBA.portable.IDLEntity
{
  private Object _object;
  /**
   * Package-visible so NewDescriptionHelper.write can refuse a union that no setter has touched.
   */
  boolean _initialized = false;
  private CybeTo.eNewDescriptionType _disc;

  boolean _defaultState = true;
  public NewDescription ()
  {
  }

  public CybeTo.eNewDescriptionType discriminator ()
  {
      return _disc;
  }

  public CybeTo.NewHTMLText html_text ()
  {
	 if (!_initialized) throw new org.omg.CORBA.BAD_OPERATION("html_text");

	 if (_defaultState || (_disc.value() != 0))
	 {
		throw new org.omg.CORBA.BAD_OPERATION ("html_text");
	 } 

    return (CybeTo.NewHTMLText)_object;
  }

  public void html_text (CybeTo.NewHTMLText value)
  {
	 _disc =  CybeTo.eNewDescriptionType.eHTML_TEXT;
    _object = value;
    _defaultState = false;
    _initialized = true;
  }

  public int master_requirement_id ()
  {
	  if (!_initialized) throw new org.omg.CORBA.BAD_OPERATION("master_requirement_id");

	 if (_defaultState || (_disc.value() != 1))
	 {
		throw new org.omg.CORBA.BAD_OPERATION ("master_requirement_id");
	 } 

    return ((Integer)_object).intValue();
  }

  public void master_requirement_id (int value)
  {
	 _disc =  CybeTo.eNewDescriptionType.eMASTER_REQUIREMENT_ID;
    _object = Integer.valueOf(value);
    _defaultState = false;
    _initialized = true;
  }
}
