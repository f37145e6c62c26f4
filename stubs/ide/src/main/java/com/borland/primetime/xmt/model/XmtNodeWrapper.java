// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt.model;

/** Typed access to a model node; subclasses name its keys and child types. */
public class XmtNodeWrapper {
  private XmtNode node;

  public XmtNodeWrapper() {
  }

  public XmtNodeWrapper(XmtNode node) {
    this.node = node;
  }

  public XmtNode getNode() {
    return node;
  }

  public void setNode(XmtNode node) {
    this.node = node;
  }

  protected String getString(String key) {
    return node == null ? null : (String) node.getPropertyValue(key);
  }
}
