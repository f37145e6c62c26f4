package com.borland.primetime.teamdev.starteam;

import com.borland.primetime.teamdev.starteam.ui.node.BaseNode;
import com.caltalix.starteam.Project;
import com.caltalix.starteam.Server;
import com.caltalix.starteam.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The server connections of the session, by server description ("address:port"), and the tip
 * views read through them. A node whose server has no logged-on connection here is off line: it
 * works from its shortcut alone.
 */
public class ServerCache {
  private static final Map<String, Server> servers = new LinkedHashMap<String, Server>();
  private static final Map<String, View> views = new HashMap<String, View>();

  /**
   * Connects to the server the description names ("address:port") and logs the user on; the
   * connection is kept for every node of that server.
   */
  public static synchronized Server logOn(String serverDesc, String userName, String password) {
    int colon = serverDesc.lastIndexOf(':');
    if (colon < 0)
      throw new IllegalArgumentException(serverDesc);
    Server server = new Server(serverDesc.substring(0, colon), Integer.parseInt(serverDesc.substring(colon + 1)));
    try {
      server.logOn(userName, password);
    } catch (RuntimeException e) {
      server.disconnect();
      throw e;
    }
    logOff(serverDesc);
    servers.put(serverDesc, server);
    return server;
  }

  /** Logs off and forgets the connection and its views. */
  public static synchronized void logOff(String serverDesc) {
    Server server = servers.remove(serverDesc);
    if (server == null)
      return;
    for (Iterator<View> it = views.values().iterator(); it.hasNext(); ) {
      if (it.next().getServer() == server)
        it.remove();
    }
    server.disconnect();
  }

  /** The logged-on connection for the description, or null. */
  public static synchronized Server getServer(String serverDesc) {
    Server server = serverDesc == null ? null : servers.get(serverDesc);
    return server != null && server.isLoggedOn() ? server : null;
  }

  /** The description the connection is kept under, else its "address:port". */
  public static synchronized String getServerDesc(Server server) {
    for (Map.Entry<String, Server> entry : servers.entrySet()) {
      if (entry.getValue() == server)
        return entry.getKey();
    }
    return server.getAddress() + ":" + server.getPort();
  }

  public static int getUserId(Server server) {
    return server.getUserID();
  }

  /**
   * The tip view of the project with that ID, read once per connection; null when the project has
   * no such view.
   */
  public static synchronized View getView(Project project, int viewID) {
    String key = getServerDesc(project.getServer()) + "/" + project.getID() + "/" + viewID;
    View view = views.get(key);
    if (view == null) {
      for (View candidate : project.getViews()) {
        if (candidate.getViewID() == viewID)
          view = candidate;
      }
      if (view != null)
        views.put(key, view);
    }
    return view;
  }

  public static boolean isLoggedOn(BaseNode node) {
    return getServer(node.getServerDesc()) != null;
  }

  public static boolean isOffLine(BaseNode node) {
    return !isLoggedOn(node);
  }
}
