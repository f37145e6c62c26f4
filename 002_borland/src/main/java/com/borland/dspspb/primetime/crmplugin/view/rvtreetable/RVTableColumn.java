/*
 * Describes one requirement field by its key and display text. Equality and hashing use only the
 * key, so two columns with the same key but different text are equal and land in the same hash
 * bucket. toString gives the display text, so a list or combo box holding columns shows that text.
 * getAllColumns makes fresh objects on every call, and findColumn searches such a list.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import java.util.Vector;

/**
 * A requirement field shown as a table column or written into source comments. The name is the
 * field key ("_name", "_version", ...) that CaliberManager.getRequirementField reads; the text is
 * its display name.
 */
public class RVTableColumn
{
  private String name;
  private String text;

  public RVTableColumn(String name, String text)
  {
    this.name = name;
    this.text = text;
  }

  public String getName()
  {
    return name;
  }

  public String getText()
  {
    return text;
  }

  public boolean equals(Object obj)
  {
    // The text is ignored here, so a column loaded with another display name still matches the
    // same entry in getAllColumns.
    return obj instanceof RVTableColumn && ((RVTableColumn)obj).name.equals(name);
  }

  public int hashCode()
  {
    return name.hashCode();
  }

  public String toString()
  {
    return text;
  }

  /**
   * Every field a requirement has, in display order.
   */
  public static Vector getAllColumns()
  {
    // A new Vector of new columns on each call, so a caller may reorder or trim its copy without
    // changing what the next caller gets.
    Vector columns = new Vector();
    columns.add(new RVTableColumn("_name", Res._RVTableColumn_Name_text));
    columns.add(new RVTableColumn("_reqid", Res._RVTableColumn_RequirementId_text));
    columns.add(new RVTableColumn("_version", Res._RVTableColumn_Version_text));
    columns.add(new RVTableColumn("_type", Res._RVTableColumn_Type_text));
    columns.add(new RVTableColumn("_owner", Res._RVTableColumn_Owner_text));
    columns.add(new RVTableColumn("_status", Res._RVTableColumn_Status_text));
    columns.add(new RVTableColumn("_priority", Res._RVTableColumn_Priority_text));
    columns.add(new RVTableColumn("_server", Res._RVTableColumn_Server_text));
    columns.add(new RVTableColumn("_projectid", Res._RVTableColumn_ProjectId_text));
    columns.add(new RVTableColumn("_projectname", Res._RVTableColumn_ProjectName_text));
    columns.add(new RVTableColumn("_baselineid", Res._RVTableColumn_BaselineId_text));
    columns.add(new RVTableColumn("_baselinename", Res._RVTableColumn_BaselineName_text));
    columns.add(new RVTableColumn("_description", Res._RVTableColumn_Description_text));
    return columns;
  }

  public static RVTableColumn findColumn(String name)
  {
    // Builds the full list and compares keys in order, returning the first match. An unknown key
    // such as "_foo" gives null.
    Vector all = getAllColumns();
    for (int i = 0; i < all.size(); i++)
      if (((RVTableColumn)all.get(i)).getName().equals(name)) return (RVTableColumn)all.get(i);
    return null;
  }
}
