/*
 * Seeds Oc4j-specific default descriptor properties on EJB nodes whose EJB service is Oc4j.
 * initOpenTool registers one configurator for the EJB domain, and canConfigureNode filters the
 * candidate nodes. configureNode writes string defaults for the entity, session and message-driven
 * property keys onto the context's target node, then returns STATUS_CONTINUE. There is no
 * branching by bean kind, so every configured node receives the keys for all three kinds.
 */
package com.oracle.oc4j.devtools.ias903jbx.ejb;

import com.borland.jbuilder.enterprise.descriptor.Domains;
import com.borland.jbuilder.server.DeployService;
import com.borland.primetime.xmt.configurator.XmtAbstractNodeConfiguratorVisitor;
import com.borland.primetime.xmt.configurator.XmtNodeConfiguratorVisitorContext;
import com.borland.primetime.xmt.visitor.XmtVisitorException;
import com.borland.primetime.xmt.visitor.XmtVisitorManager;
import com.borland.primetime.xmt.visitor.XmtVisitorStatus;
import com.oracle.oc4j.devtools.ias903jbx.Oc4jHelper;

/**
 * <p>
 * The Oc4j EJB Node configurator
 *
 */
public class Oc4jEjbNodeConfigurator extends XmtAbstractNodeConfiguratorVisitor
{

  /* (non-Javadoc)
	 * @see com.borland.primetime.xmt.configurator.XmtAbstractNodeConfiguratorVisitor#canConfigureNode(com.borland.primetime.xmt.configurator.XmtNodeConfiguratorVisitorContext)
	 */
	public boolean canConfigureNode(XmtNodeConfiguratorVisitorContext context)
      throws XmtVisitorException
  {
    // Both tests must hold: DeployService must see an EJB node, and Oc4jHelper must report the
    // Oc4j EJB service for it.
    return
      DeployService.isEjbNode(context.getNode()) &&
      Oc4jHelper.isEjbServiceOc4j(context.getNode())
    ;
  }
  
  /* (non-Javadoc)
	 * @see com.borland.primetime.xmt.configurator.XmtAbstractNodeConfiguratorVisitor#configureNode(com.borland.primetime.xmt.configurator.XmtNodeConfiguratorVisitorContext)
	 */
	public XmtVisitorStatus configureNode(XmtNodeConfiguratorVisitorContext context)
      throws XmtVisitorException
  {
    // initialize the proprietary descriptor data for the beans
    
    // initialize props for the EntityBeans
    context.getTargetNode().setPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_CALL_TIMEOUT, new String("0"));
    // Clustering schema, max instances, table name and validity timeout are all set to empty
    // strings. After configuration these keys therefore hold "" rather than having no value.
    context.getTargetNode().setPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_CLUSTERING_SCHEMA, new String(""));
    // Entity keys are the class name of Oc4jEntityBeanWrapper plus an "@" suffix. This line stores
    // "60" under
    // "com.oracle.oc4j.devtools.ias903jbx.ejb.Oc4jEntityBeanWrapper@INSTANCE_CACHE_TIMEOUT", which
    // getInstanceCacheTimeout later returns.
    context.getTargetNode().setPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_INSTANCE_CACHE_TIMEOUT, new String("60"));
    context.getTargetNode().setPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_MAX_INSTANCES, new String(""));
    context.getTargetNode().setPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_MAX_TX_RETRIES, new String("0"));
    // Exclusive write access and copy-by-value both default to the text "true", not a Boolean. The
    // wrapper getters cast values to String, so storing a non-String here would break them.
    context.getTargetNode().setPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_EXCLUSIVE_WRITE_ACCESS, new String("true"));
    context.getTargetNode().setPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_COPY_BY_VALUE, new String("true"));
    context.getTargetNode().setPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_POOL_CACHE_TIMEOUT, new String("60"));
    context.getTargetNode().setPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_TABLE_NAME, new String(""));
    context.getTargetNode().setPropertyValue(Oc4jEntityBeanWrapper.PROPERTY_KEY_VALIDITY_TIMEOUT, new String(""));
          
    // initialize props for the SessionBeans
    context.getTargetNode().setPropertyValue(Oc4jSessionBeanWrapper.PROPERTY_KEY_PERSISTENCE_FILENAME, new String(""));
    // The session defaults use Oc4jSessionBeanWrapper's keys but go onto the same target node as
    // the entity defaults.
    context.getTargetNode().setPropertyValue(Oc4jSessionBeanWrapper.PROPERTY_KEY_CALL_TIMEOUT, new String("0"));
    context.getTargetNode().setPropertyValue(Oc4jSessionBeanWrapper.PROPERTY_KEY_TIMEOUT, new String("0"));
    context.getTargetNode().setPropertyValue(Oc4jSessionBeanWrapper.PROPERTY_KEY_MAX_TX_RETRIES, new String("0"));
    context.getTargetNode().setPropertyValue(Oc4jSessionBeanWrapper.PROPERTY_KEY_COPY_BY_VALUE, new String("true"));
          
    // initialize props for the MessageDrivenBeans
    context.getTargetNode().setPropertyValue(Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_TRANSACTION_TIMEOUT, new String("30"));
    // Only transaction timeout ("30") and listener threads ("3") receive defaults. Connection
    // factory location, destination location and subscription name are not written.
    context.getTargetNode().setPropertyValue(Oc4jMessageDrivenBeanWrapper.PROPERTY_KEY_LISTENER_THREADS, new String("3"));

    
    // all done
    return XmtVisitorStatus.STATUS_CONTINUE;
  }
  
  /**
   * <p>
   * Registers this instance with the IDE.
   * 
   */
   
  public static void initOpenTool(byte major, byte minor)
  {
    // Registers one configurator instance as a node visitor for Domains.EJB.
    XmtVisitorManager.registerNodeVisitor(
      new Oc4jEjbNodeConfigurator(),
      Domains.EJB
    );
  }

}
