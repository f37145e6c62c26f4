// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder.jot;

import java.util.ArrayList;
import java.util.List;

/** The statements of generated code in order; new ones go after (or before) a marker, else at the end. */
public class JotCodeBlock {
  private final List<JotMarker> statements = new ArrayList<JotMarker>();

  private JotMarker put(JotMarker after, boolean before, JotMarker statement) {
    int index = after == null ? -1 : statements.indexOf(after);
    if (index < 0)
      statements.add(statement);
    else
      statements.add(before ? index : index + 1, statement);
    return statement;
  }

  public JotVariableDeclaration addVariableDeclaration(JotMarker after, boolean before, String type, String name) {
    return (JotVariableDeclaration) put(after, before, new JotVariableDeclaration(type, name));
  }

  public JotMarker addStatement(JotMarker after, boolean before, String statement) {
    return put(after, before, new JotMarker(statement + ";"));
  }

  public JotMarker addReturnStatement(JotMarker after, boolean before, String expression) {
    return put(after, before, new JotMarker("return " + expression + ";"));
  }

  public JotMarker addBlankLine(JotMarker at, boolean before) {
    return put(at, before, new JotMarker(""));
  }

  public JotMarker[] getStatements() {
    return statements.toArray(new JotMarker[0]);
  }

  /** The statements as lines with the indent. */
  public String getText(String indent) {
    StringBuilder out = new StringBuilder();
    for (JotMarker statement : statements)
      out.append(statement.getText().length() == 0 ? "" : indent + statement.getText()).append('\n');
    return out.toString();
  }
}
