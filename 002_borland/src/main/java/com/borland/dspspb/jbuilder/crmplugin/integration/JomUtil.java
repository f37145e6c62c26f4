package com.borland.dspspb.jbuilder.crmplugin.integration;

import com.borland.jbuilder.jom.Jom;
import com.borland.jbuilder.jom.JomClass;
import com.borland.jbuilder.jom.JomField;
import com.borland.jbuilder.jom.JomMethod;
import com.borland.jbuilder.node.JavaFileNode;

import javax.swing.Icon;
import javax.swing.UIManager;

/**
 * Names and icons of Java elements (classes, methods, fields) as the plug-in shows them.
 */
public class JomUtil
{
  private JomUtil() {}

  public static Icon getIcon(Jom jom)
  {
    if (jom instanceof JomClass) return JavaFileNode.ICON;
    return UIManager.getIcon("Tree.leafIcon");
  }

  /**
   * The short text: the class name without its package, "method()" or the field name.
   */
  public static String getText(Jom jom)
  {
    if (jom instanceof JomClass) {
      String name = ((JomClass)jom).getName();
      return name.substring(name.lastIndexOf('.') + 1);
    }
    if (jom instanceof JomMethod) return ((JomMethod)jom).getName() + "()";
    if (jom instanceof JomField) return ((JomField)jom).getName();
    return jom == null ? "" : jom.toString();
  }

  /**
   * The qualified name: "pkg.Class", "pkg.Class.method()" or "pkg.Class.field".
   */
  public static String getFullName(Jom jom)
  {
    if (jom instanceof JomClass) return ((JomClass)jom).getName();
    Jom parent = jom == null ? null : jom.getParent();
    while (parent != null && !(parent instanceof JomClass))
      parent = parent.getParent();
    String text = getText(jom);
    return parent == null ? text : ((JomClass)parent).getName() + "." + text;
  }
}
