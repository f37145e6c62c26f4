/*
 * Context action that asks NodeStewardsManager to update the comment tracing the steward's current
 * requirement, at the location in m_activeNode given by m_magicPoint.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class ActionUpdateComment extends StewardContextAction 
{	
  public ActionUpdateComment()
  {
  	super(Res._ActionUpdateComment_shorttext, 
  		Res._ActionUpdateComment_longtext, 
  		"com/borland/dspspb/resources/images/caliber/checkforupdate.gif");
  }	
  
  public void actionPerformed(final ActionEvent e)
  {    
    SwingUtilities.invokeLater(new Runnable() 
    {
      public void run() 
      {
        FramingManager.showWaitCursor(true);
        // Computed inside the runnable, so it reflects the node and point at run time; it is
        // paired by index with m_requirementLocator in the one-element arrays below.
        final String fileLocator = 
        	m_nodeSteward.getCommentLocator(m_activeNode, m_magicPoint);
        NodeStewardsManager.updateComments(m_nodeSteward.getId(), 
            new String[]{m_requirementLocator}, new String[]{fileLocator});              
        FramingManager.showWaitCursor(false);
      }
    });
  }
}
