/*
 * Callback that takes one element per visit and returns an int.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

public interface IIntegrationObjectVisitor {

  public int visit (Object element);

}
