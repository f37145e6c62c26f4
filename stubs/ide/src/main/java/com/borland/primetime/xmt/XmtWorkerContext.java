// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import java.util.ArrayList;
import java.util.List;

/** What a reader, writer or visitor works for: the IDE node (a module), and the problems it reports. */
public class XmtWorkerContext {
  private final Node node;
  private final Browser browser;
  private final List<String> problems = new ArrayList<String>();

  public XmtWorkerContext(Node node, Browser browser) {
    this.node = node;
    this.browser = browser;
  }

  public Node getNode() {
    return node;
  }

  public Browser getBrowser() {
    return browser;
  }

  public void addProblem(String problem) {
    problems.add(problem);
  }

  /** The problems reported so far, as "severity: message". */
  public List<String> getProblems() {
    return new ArrayList<String>(problems);
  }
}
