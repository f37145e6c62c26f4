// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jom;

import java.util.ArrayList;
import java.util.List;

/** A class, interface or enum; getName() is the qualified name. */
public class JomClass extends Jom {
  private final String name;

  JomClass(JomFile file, String name) {
    super(file);
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public JomMethod[] getMethods() {
    List<JomMethod> methods = new ArrayList<JomMethod>();
    for (Jom child : children) {
      if (child instanceof JomMethod)
        methods.add((JomMethod) child);
    }
    return methods.toArray(new JomMethod[0]);
  }

  public JomField[] getFields() {
    List<JomField> fields = new ArrayList<JomField>();
    for (Jom child : children) {
      if (child instanceof JomField)
        fields.add((JomField) child);
    }
    return fields.toArray(new JomField[0]);
  }

  public JomClass[] getInnerClasses() {
    List<JomClass> classes = new ArrayList<JomClass>();
    for (Jom child : children) {
      if (child instanceof JomClass)
        classes.add((JomClass) child);
    }
    return classes.toArray(new JomClass[0]);
  }
}
