// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.editor;

import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Url;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.swing.Action;

/** The editors open for nodes, and the providers of editor context actions. */
public class EditorManager {
  private static final Map<Node, EditorPane> editors = new LinkedHashMap<Node, EditorPane>();
  private static final List<EditorContextActionProvider> providers = new ArrayList<EditorContextActionProvider>();

  public static synchronized void registerContextActionProvider(EditorContextActionProvider provider) {
    providers.add(provider);
    providers.sort(new Comparator<EditorContextActionProvider>() {
      public int compare(EditorContextActionProvider a, EditorContextActionProvider b) {
        return b.getPriority() - a.getPriority();
      }
    });
  }

  /** The context actions of the providers for the editor, highest priority first. */
  public static synchronized List<Action> getContextActions(EditorPane editor) {
    List<Action> actions = new ArrayList<Action>();
    for (EditorContextActionProvider provider : providers) {
      Action action = provider.getContextAction(editor);
      if (action != null)
        actions.add(action);
    }
    return actions;
  }

  /** The editor open for the node, or null. */
  public static synchronized EditorPane getEditor(Node node) {
    return editors.get(node);
  }

  /** The editor open for a file node of the Url, or null. */
  public static synchronized EditorPane findEditor(Url url) {
    for (Map.Entry<Node, EditorPane> entry : editors.entrySet()) {
      if (entry.getKey() instanceof FileNode && url != null && url.equals(((FileNode) entry.getKey()).getUrl()))
        return entry.getValue();
    }
    return null;
  }

  public static synchronized void setEditor(Node node, EditorPane editor) {
    if (editor == null)
      editors.remove(node);
    else
      editors.put(node, editor);
  }
}
