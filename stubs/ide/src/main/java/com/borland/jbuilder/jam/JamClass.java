// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jam;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** A class of the Java model (qualified name), read from the compiled class. */
public class JamClass extends JamDefinition {
  private final Class<?> type;

  public JamClass(String name, int modifiers) {
    super(name, modifiers);
    this.type = null;
  }

  public JamClass(Class<?> type) {
    super(type.getName(), type.getModifiers());
    this.type = type;
  }

  /** The declared fields (none for a class known only by name). */
  public JamField[] getFields() {
    if (type == null)
      return new JamField[0];
    Field[] fields = type.getDeclaredFields();
    JamField[] result = new JamField[fields.length];
    for (int i = 0; i < fields.length; i++)
      result[i] = new JamField(fields[i].getName(), fields[i].getModifiers());
    return result;
  }

  public JamMethod[] getMethods() {
    if (type == null)
      return new JamMethod[0];
    Method[] methods = type.getDeclaredMethods();
    JamMethod[] result = new JamMethod[methods.length];
    for (int i = 0; i < methods.length; i++)
      result[i] = new JamMethod(methods[i].getName(), methods[i].getModifiers());
    return result;
  }
}
