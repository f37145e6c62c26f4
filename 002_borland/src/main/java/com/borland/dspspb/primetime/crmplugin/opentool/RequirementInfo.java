package com.borland.dspspb.primetime.crmplugin.opentool;

import java.util.Vector;

/**
 * What a steward writes into a source comment for one requirement: its locator and the
 * configured fields as name/value pairs, kept in order.
 */
public class RequirementInfo
{
  protected String strLocator = "";
  protected Vector vNames = new Vector();
  protected Vector vValues = new Vector();

  public RequirementInfo() {
  }

  public String getLocator()
  {
    return strLocator;
  }

  /**
   * One {name, value} row per field, in the order the fields were set.
   */
  public String[][] getFields()
  {
    String[][] fields = new String[vNames.size()][2];
    for (int i = 0; i < fields.length; i++) {
      fields[i][0] = (String)vNames.get(i);
      fields[i][1] = (String)vValues.get(i);
    }
    return fields;
  }
}
