/*
 * Builds the message tree shown in search results for Java files traced to requirements. A
 * JBFileMessage holds a file and its requirement infos. Its buildChildren groups those infos by
 * the Java element that owns each requirement's comment, then adds one JomMessage per element with
 * one RequirementMesage per requirement beneath it. Every message gets an ActionGoTo as its
 * message action and also as the only entry of its context menu, through addContextAction.
 */
package com.borland.dspspb.jbuilder.crmplugin.integration;

import com.borland.dspspb.primetime.crmplugin.integration.ActionGoTo;
import com.borland.dspspb.primetime.crmplugin.integration.IRequirementInfo;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.search.LazyMessage;
import com.borland.dspspb.primetime.crmplugin.search.SearchResultPane;
import com.borland.jbuilder.jom.Jom;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.actions.ActionGroup;
import com.borland.primetime.ide.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.ImageIcon;

public abstract class JBSearchMessages
{
	/**
	 * Loaded once in the static block and shared by every RequirementMesage.
	 */
	private static ImageIcon requirementIcon;

  static
  {
    requirementIcon = ResourceManager.getIcon(
    		"com/borland/dspspb/resources/images/caliber/requirement_6.gif");
  }

  /**
   * Puts the single action into a fresh ActionGroup and installs that group as the message's
   * context action; each caller passes the same action it also sets as the message action.
   */
  private static void addContextAction(final Message msg, final Action a)
	{
  	final ActionGroup ag = new ActionGroup();
  	ag.add(a);
  	msg.setContextAction(ag);
	}

	public static class RequirementMesage extends Message
	{
		private JBRequirementInfo requirement;

		public RequirementMesage(final JBRequirementInfo requirement)
		{
			this.requirement = requirement;
			setIcon(requirementIcon);
			setText(this.requirement.getReqName());
			setToolTipText(this.requirement.getHost() + " : " + this.requirement.getProjectName());
			final ActionGoTo action = new ActionGoTo(this.requirement);
			addContextAction(this, action);
			setMessageAction(action);
		}
	}

  public static class JomMessage extends LazyMessage
  {
  	private Jom jom;

  	public JomMessage(final Jom elem)
  	{
  		super(JomUtil.getText(elem), JomUtil.getIcon(elem), elem.getFile().getProject().getDisplayName());
  		jom = elem;
			final ActionGoTo action = new ActionGoTo(jom);
			addContextAction(this, action);
			setMessageAction(action);
  	}
  }

	public static class JBFileMessage extends LazyMessage
	{
		private List<IRequirementInfo> requirements;
		private JavaFileNode file;
		
		public JBFileMessage(final JavaFileNode file, final List<IRequirementInfo> reqs)
		{				
      super(file.getDisplayName(), JavaFileNode.ICON, file.getProject().getDisplayName());
      this.file = file;
      this.requirements = reqs;
      final ActionGoTo action = new ActionGoTo(this.file);
      addContextAction(this, action);
      setMessageAction(action);
    }
		
		public int buildChildren()
		{
			int result = 0;
			SearchResultPane panel = SearchResultPane.getInstance();
			HashMap<Jom, Set<JBRequirementInfo>> commentsToRequirementsMap = 
				new HashMap<Jom, Set<JBRequirementInfo>>();		

			// The list is declared as IRequirementInfo but read as JBRequirementInfo through a raw
			// cast, so every element must be a JBRequirementInfo or the loop throws
			// ClassCastException.
			for (JBRequirementInfo info : (List<JBRequirementInfo>) (List) this.requirements)
			{
				// Requirements whose comments share a parent element land in one set; e.g. two
				// requirements in comments of method A and one in class B give the keys A and B.
				Jom javaElement = info.getComment().getParent();
				Set<JBRequirementInfo> requirementSet = commentsToRequirementsMap.get(javaElement);
				if (requirementSet == null)
				{
					requirementSet = new HashSet<JBRequirementInfo>();
					commentsToRequirementsMap.put(javaElement, requirementSet);
				}
				requirementSet.add(info);			
			}
			
			// HashMap iteration order is unspecified, so element nodes need not follow the order
			// of the requirement list.
			Iterator<Map.Entry<Jom, Set<JBRequirementInfo>>> it = 
					commentsToRequirementsMap.entrySet().iterator();
			while (it.hasNext())
			{
				result++;
				Map.Entry<Jom, Set<JBRequirementInfo>> pairs = it.next();
				Jom javaElement = pairs.getKey();
				JomMessage commentMessage = new JomMessage(javaElement);
				addMessage(commentMessage);
				for (JBRequirementInfo info : pairs.getValue())
				{
					RequirementMesage requirementMessage = new RequirementMesage(info);
					commentMessage.addMessage(requirementMessage);
				}
			}	
			// The count is the number of distinct elements, not of requirements: 2 in the example
			// above.
			return result;
		}		
	}
}
