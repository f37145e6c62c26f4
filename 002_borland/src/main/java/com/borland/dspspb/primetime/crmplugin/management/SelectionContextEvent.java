package com.borland.dspspb.primetime.crmplugin.management;

import java.util.EventObject;

/**
 * Posted when the selection stored under a key class changes.
 */
public class SelectionContextEvent extends EventObject
{
  private Class sourceClass;

  public SelectionContextEvent(Object source, Class sourceClass)
  {
    super(source);
    this.sourceClass = sourceClass;
  }

  public Class getSourceClass()
  {
    return sourceClass;
  }
}
