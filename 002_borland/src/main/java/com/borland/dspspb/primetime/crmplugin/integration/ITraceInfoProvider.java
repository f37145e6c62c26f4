/*
 * A provider found through ProviderAccess. It ties one integration to its trace types, decides for
 * each Caliber Trace whether it applies, wraps traces as ITraceInfo, and deletes traces in
 * batches.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.provider.IProvider;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.caltalix.caliber.Trace;
import com.caltalix.caliber.server.RemoteServerException;

import java.util.Set;

public interface ITraceInfoProvider extends IProvider {

  public IIntegration getIntegration ();

  public Set getTraceTypes ();

  public boolean isEnabledFor (Trace trace);

  public ITraceInfo getTraceInfo (RequirementNode reqNode, Trace trace, boolean del);
  
  public void delete(ITraceInfo[] traces) throws RemoteServerException;

}
