// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.enterprise.ejb.ejbmodeler.modeler.editor.generic;

/** The relationship multiplicities of the EJB designer. */
public class EjbModelerEditorUI {
  public static final String ONE_TO_ONE_SELECTION = "One to one";
  public static final String ONE_TO_MANY_SELECTION = "One to many";
  public static final String MANY_TO_ONE_SELECTION = "Many to one";
  public static final String MANY_TO_MANY_SELECTION = "Many to many";
}
