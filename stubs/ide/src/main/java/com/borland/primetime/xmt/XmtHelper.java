// Stand-in for the IDE host: only the members the parts call.
package com.borland.primetime.xmt;

import com.borland.primetime.util.logging.IdeLog;

/** Problem reports of descriptor workers. */
public class XmtHelper {
  /** Records the problem on the context and logs it. */
  public static void reportProblemMessage(String message, XmtMessageSeverity severity, XmtWorkerContext context) {
    String line = severity + ": " + message;
    if (context != null)
      context.addProblem(line);
    IdeLog.println(line);
  }
}
