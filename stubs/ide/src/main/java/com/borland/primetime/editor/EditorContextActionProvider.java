// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.editor;

import javax.swing.Action;

/** Gives the editor's context menu an action for the editor. */
public interface EditorContextActionProvider {
  Action getContextAction(EditorPane editor);

  int getPriority();
}
