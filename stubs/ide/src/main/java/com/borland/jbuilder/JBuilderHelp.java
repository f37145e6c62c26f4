// Stand-in for the IDE host: only the members the parts call.
package com.borland.jbuilder;

import com.borland.primetime.help.HelpTopic;

/** Help topics of the Java host's dialogs. */
public class JBuilderHelp {
  public static final String BOOK_Enterprise = "Enterprise";
  public static final HelpTopic TOPIC_DAppServerSetup = new HelpTopic(BOOK_Enterprise, "dialogs/appserversetup.html");
  public static final HelpTopic TOPIC_DEjbGroupPropsDeploy = new HelpTopic(BOOK_Enterprise, "dialogs/ejbgrouppropsdeploy.html");
}
