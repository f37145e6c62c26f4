/*
 * An object in an integration: its underlying vendor object (whose getter may throw), its outgoing
 * and incoming links, and display data.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import java.util.List;

import javax.swing.Icon;

public interface IIntegrationObject {

  public Object getVendorObject () throws Exception;

  public List<ILink> outgoingLinks ();

  public List<ILink> incomingLinks ();

  public Icon getDisplayIcon ();

  public String getDisplayName ();

  public boolean isReadOnly ();

}
