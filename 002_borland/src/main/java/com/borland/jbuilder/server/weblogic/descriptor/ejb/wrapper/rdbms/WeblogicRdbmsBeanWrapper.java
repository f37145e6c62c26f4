package com.borland.jbuilder.server.weblogic.descriptor.ejb.wrapper.rdbms;

import com.borland.jbuilder.enterprise.descriptor.ejb.wrapper.EntityBeanWrapper;
import com.borland.primetime.xmt.model.XmtNode;

import java.util.List;

/**
 * Wraps an entity bean node with the settings of its &lt;weblogic-rdbms-bean&gt; element. The
 * WebLogic settings live on the bean's own node (its type, ejb-name, table and data source keys
 * are the entity bean's), so the descriptors of both files describe one node.
 */
public class WeblogicRdbmsBeanWrapper extends EntityBeanWrapper {

  private static final String CLASS_NAME = WeblogicRdbmsBeanWrapper.class.getName();

  /** Which of PROPERTY_KEY_DATASOURCE_NAME or PROPERTY_KEY_POOL_NAME the bean's connection is given by. */
  public static final String DATASOURCE_POOLNAME_SELECTION = CLASS_NAME + "@datasource-poolname-selection";

  public static final String PROPERTY_KEY_POOL_NAME = CLASS_NAME + "@pool-name";
  public static final String PROPERTY_KEY_UNKNOWN_PRIMARY_KEY_FIELD = CLASS_NAME + "@unknown-primary-key-field";
  public static final String PROPERTY_KEY_CHECK_EXISTS_ON_METHOD = CLASS_NAME + "@check-exists-on-method";
  public static final String PROPERTY_KEY_CLUSTER_INVALIDATION_DISABLED = CLASS_NAME + "@cluster-invalidation-disabled";
  public static final String PROPERTY_KEY_DELAY_DATABASE_INSERT_UNTIL = CLASS_NAME + "@delay-database-insert-until";
  public static final String PROPERTY_KEY_ENABLE_TUNED_UPDATES = CLASS_NAME + "@enable-tuned-updates";
  public static final String PROPERTY_KEY_INSTANCE_LOCK_ORDER = CLASS_NAME + "@instance-lock-order";
  public static final String PROPERTY_KEY_LOCK_ORDER = CLASS_NAME + "@lock-order";
  public static final String PROPERTY_KEY_USE_SELECT_FOR_UPDATE = CLASS_NAME + "@use-select-for-update";

  public WeblogicRdbmsBeanWrapper() {
  }

  public WeblogicRdbmsBeanWrapper(XmtNode node) {
    super(node);
  }

  /** The bean's &lt;table-map&gt; nodes, in document order. */
  public List getTableMapNodes() {
    return getNode().getChildNodes(TableMapWrapper.NODE_TYPE);
  }
}
