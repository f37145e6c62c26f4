// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.editor;

import javax.swing.undo.UndoManager;

/** The undo history of an editor document. */
public class JBUndoManager extends UndoManager {
}
