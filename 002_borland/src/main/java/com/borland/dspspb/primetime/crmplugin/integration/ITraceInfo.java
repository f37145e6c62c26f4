/*
 * Describes one trace on a requirement node. It covers the provider that made it, the underlying
 * Caliber Trace, a trace object and status that can be set, display text, location and tooltip,
 * and deletion, which can throw RemoteServerException.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.server.RemoteServerException;

import javax.swing.Icon;

public interface ITraceInfo {

  public ITraceInfoProvider getProvider ();

  public RequirementNode getRequirementNode ();

  public Trace getCaliberTrace ();
  
  public Object getTraceObject();
  public void setTraceObject(Object ts);
  
  public int getStatus ();
  public Icon getIcon ();
  public void setStatus (int status); 
  public INodeSteward getSteward();
  
  public String getCommentLocator();
  public String getLocation ();
  public String getTraceType ();
  
  public String getDisplayName ();
  public String getToolTip ();
  
  public boolean canDelete ();
  
  public void delete() throws RemoteServerException;

}
