/*
 * Static helpers that pick which registered integration handles a given link or vendor object.
 * They also gather the trace types for an integration from the registered trace providers, and
 * split a list of links into groups, one per integration, for creation or deletion.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class IntegrationUtil {

  /**
   * Returns the first integration, in registration order, whose canCreateLink accepts the link, or
   * null when none does. findForDeletion and findForOpen run the same scan with their own tests.
   */
  public static IIntegration findForCreation (ILink link) {
    List<IIntegration> iterations = IntegrationManager.integrations();

    for (IIntegration integ : iterations) {
      if (integ.canCreateLink(link)) {
        return integ;
      }
    }
    return null;
  }

  public static IIntegration findForDeletion (ILink link) {
    List<IIntegration> iterations = IntegrationManager.integrations();

    for (IIntegration integ : iterations) {
      if (integ.canDeleteLink(link)) {
        return integ;
      }
    }
    return null;
  }

  public static IIntegration findForOpen (Object vendorObject) {
    List<IIntegration> iterations = IntegrationManager.integrations();

    for (IIntegration inter : iterations) {
      if (inter.canOpen(vendorObject)) {
        return inter;
      }
    }
    return null;
  }

  /**
   * Collects trace types from every ITraceInfoProvider whose integration equals inter. Providers
   * that report no integration are skipped, inter must not be null, and a type offered by several
   * matching providers appears once for each of them.
   */
  public static List<ITraceType> getTraceTypes (IIntegration inter) {
    ArrayList<ITraceType> traceTypes = new ArrayList<ITraceType>();

    Object[] traceProvider;
    traceProvider = ProviderAccess.providers(ITraceInfoProvider.class);
    for (int i = 0; i < traceProvider.length; i++) {
      IIntegration ii = ((ITraceInfoProvider) traceProvider[i]).getIntegration();
      if (ii != null && inter.equals(ii)) {
        traceTypes.addAll(((ITraceInfoProvider) traceProvider[i]).getTraceTypes());
      }
    }

    return traceTypes;
  }

  // --- Nested Types ---

  private static class LinkGrouper {

    /**
     * Maps each integration to the links it accepted, in input order, and drops links that no
     * integration accepts. For example, with links A, B and C, where integration X accepts A and C
     * and none accepts B, the map ends as X -> [A, C].
     */
    HashMap<IIntegration, List<ILink>> linksByIntegration = new HashMap<IIntegration, List<ILink>>();

    LinkGrouper (List<ILink> links, boolean forCreation) {
      Iterator<ILink> i = links.iterator();
      while (i.hasNext()) {
        ILink link = i.next();
        IIntegration inter = forCreation ? IntegrationUtil.findForCreation(link)
            : IntegrationUtil.findForDeletion(link);
        if (inter != null) {
          List<ILink> delegLinks = linksByIntegration.get(inter);
          if (delegLinks == null) {
            delegLinks = new ArrayList<ILink>();
            linksByIntegration.put(inter, delegLinks);
          }
          delegLinks.add(link);
        }
      }
    }

    public Set<IIntegration> integrations () {
      // Returns the map's live key set rather than a copy.
      return linksByIntegration.keySet();
    }

    public List<ILink> links (IIntegration inter) {
      // Returns null for an integration that received no links.
      return linksByIntegration.get(inter);
    }

  }

  public static class CreationHelper extends LinkGrouper {

    public CreationHelper (List<ILink> links) {
      super(links, true);
    }

  }

  public static class DeletionHelper extends LinkGrouper {

    public DeletionHelper (List<ILink> links) {
      super(links, false);
    }

  }

}
