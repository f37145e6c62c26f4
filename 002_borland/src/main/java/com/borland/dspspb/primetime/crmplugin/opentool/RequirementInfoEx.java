/*
 * Gives RequirementInfo setters for its locator and its named fields, kept in parallel inherited
 * name and value lists.
 */
package com.borland.dspspb.primetime.crmplugin.opentool;

public class RequirementInfoEx extends RequirementInfo {
	public RequirementInfoEx() {
		super();
	}

	public void setLocator(String strLocator)
	{
		this.strLocator = strLocator;
	}

	/**
	 * An existing name keeps its index and only its value is replaced, so each name appears once.
	 */
	public void setFieldValue(String name, String value)
	{
		int index = vNames.indexOf(name);
		if (index == -1) {
			vNames.add(name);
			vValues.add(value);
		} else
			vValues.setElementAt(value, index);
	}
}
