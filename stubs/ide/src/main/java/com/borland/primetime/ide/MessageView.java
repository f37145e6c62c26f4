// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.ide;

import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.util.VetoException;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/** The message pane: one tab per category holding a tree of messages. */
public class MessageView extends JPanel {
  private final JTabbedPane tabs = new JTabbedPane();
  private final Map<MessageCategory, Tab> categories = new LinkedHashMap<MessageCategory, Tab>();

  private final class Tab {
    final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    final DefaultTreeModel model = new DefaultTreeModel(root, true);
    final JTree tree = new JTree(model);
    final Map<Message, DefaultMutableTreeNode> nodes = new LinkedHashMap<Message, DefaultMutableTreeNode>();
    ActionGroup contextAction;

    Tab() {
      tree.setRootVisible(false);
      tree.setShowsRootHandles(true);
      tree.addTreeWillExpandListener(new TreeWillExpandListener() {
        public void treeWillExpand(TreeExpansionEvent event) {
          Object node = ((DefaultMutableTreeNode) event.getPath().getLastPathComponent()).getUserObject();
          if (node instanceof Message && ((Message) node).isLazyFetchChildren())
            ((Message) node).fetchChildren(Browser.findBrowser(MessageView.this));
        }

        public void treeWillCollapse(TreeExpansionEvent event) {
        }
      });
    }
  }

  public MessageView() {
    super(new java.awt.BorderLayout());
    add(tabs, java.awt.BorderLayout.CENTER);
  }

  public synchronized void addTab(MessageCategory category) {
    if (categories.containsKey(category))
      return;
    Tab tab = new Tab();
    categories.put(category, tab);
    tabs.addTab(category.getTitle(), category.getIcon(), new JScrollPane(tab.tree));
  }

  public synchronized void showTab(MessageCategory category) {
    addTab(category);
    tabs.setSelectedIndex(indexOf(category));
  }

  /** Closes the tab unless the category vetoes it. */
  public synchronized boolean removeTab(MessageCategory category) {
    try {
      category.categoryClosing();
    } catch (VetoException e) {
      return false;
    }
    int index = indexOf(category);
    if (index >= 0) {
      tabs.removeTabAt(index);
      categories.remove(category);
    }
    return true;
  }

  private int indexOf(MessageCategory category) {
    int index = 0;
    for (MessageCategory known : categories.keySet()) {
      if (known == category)
        return index;
      index++;
    }
    return -1;
  }

  public synchronized void addContextAction(MessageCategory category, ActionGroup group) {
    addTab(category);
    categories.get(category).contextAction = group;
  }

  public synchronized ActionGroup getContextAction(MessageCategory category) {
    Tab tab = categories.get(category);
    return tab == null ? null : tab.contextAction;
  }

  public Message addMessage(MessageCategory category, Message message) {
    return addMessage(category, null, message);
  }

  /** Adds the message under the parent (null: at the top) of the category's tab. */
  public synchronized Message addMessage(MessageCategory category, Message parent, Message message) {
    addTab(category);
    Tab tab = categories.get(category);
    DefaultMutableTreeNode parentNode = parent == null ? tab.root : tab.nodes.get(parent);
    if (parentNode == null)
      parentNode = tab.root;
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(message, true) {
      public boolean isLeaf() {
        Message m = (Message) getUserObject();
        return getChildCount() == 0 && !m.hasChildren();
      }
    };
    tab.nodes.put(message, node);
    tab.model.insertNodeInto(node, parentNode, parentNode.getChildCount());
    if (parentNode == tab.root)
      tab.tree.expandPath(new TreePath(tab.root.getPath()));
    return message;
  }

  /** The messages directly under the parent (null: the top ones). */
  public synchronized Message[] getMessages(MessageCategory category, Message parent) {
    Tab tab = categories.get(category);
    if (tab == null)
      return new Message[0];
    DefaultMutableTreeNode parentNode = parent == null ? tab.root : tab.nodes.get(parent);
    if (parentNode == null)
      return new Message[0];
    Message[] messages = new Message[parentNode.getChildCount()];
    for (int i = 0; i < messages.length; i++)
      messages[i] = (Message) ((DefaultMutableTreeNode) parentNode.getChildAt(i)).getUserObject();
    return messages;
  }

  public synchronized void clearMessages(MessageCategory category) {
    Tab tab = categories.get(category);
    if (tab != null) {
      tab.root.removeAllChildren();
      tab.nodes.clear();
      tab.model.reload();
    }
  }
}
