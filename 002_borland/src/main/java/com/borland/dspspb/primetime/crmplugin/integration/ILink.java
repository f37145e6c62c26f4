/*
 * A directed link from a source integration object to a destination.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

public interface ILink {

  public IIntegrationObject getSource ();

  public IIntegrationObject getDest ();

}
