package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.primetime.node.Project;

import java.util.List;

import javax.swing.Icon;

/**
 * One pluggable requirements back end. Lookups in IntegrationUtil take the first registered
 * integration whose canOpen, canCreateLink or canDeleteLink returns true.
 */
public interface IIntegration {

  public String getName ();

  public Icon getIcon ();

  public String getDescription ();

  public String getVendor ();

  public boolean canOpen (Object vendorObject);

  /**
   * Open object (requirement or traceability). By opening we assume opening it
   * in vendor client (e.g. Caliber, Borland RM, etc) or just in CSERM.
   * 
   * @param vendorObject
   *          could be instance of IntegrationObject or ITraceInfo
   * @throws IllegalArgumentException
   *           if object could not be opened
   */
  public void open (Object vendorObject) throws IllegalArgumentException;

  // --- Tracebility ---
  public boolean isTracebilityEnabled ();

  public boolean canCreateLink (ILink link);

  /**
   * IntegrationUtil.CreationHelper groups links per integration by canCreateLink, so each call can
   * receive a batch of links.
   */
  public void createLink (List<ILink> linkList) throws Exception;

  public boolean canDeleteLink (ILink link);

  public void deleteLink (List<ILink> linkList) throws Exception;

  public ILink buildLink (ITraceInfo traceInfo);

  // --- Search ---
  public boolean isSearchEnabled ();

  public List<IRequirementInfo> findAll (Project project);

  public int findAll (Project project, IIntegrationObjectVisitor visitor);

  // --- UI ---
  public IIntegrationUI getUI ();

  /**
   * Supplies the search visitor and the object selector used by the UI.
   */
  public interface IIntegrationUI {

    public IIntegrationObjectVisitor getSearchVisitor ();

    public IIntegrationObjectSelector getSelector ();

  }

}
