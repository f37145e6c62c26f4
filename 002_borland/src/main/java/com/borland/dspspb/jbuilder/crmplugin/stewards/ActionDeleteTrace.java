/*
 * Context action that deletes one trace, pairing the inherited m_requirementLocator with the
 * comment locator the steward computes for m_activeNode at m_magicPoint.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class ActionDeleteTrace extends StewardContextAction 
{	
  public ActionDeleteTrace()
  {
  	super(Res._ActionDeleteTrace_shorttext, 
  		Res._ActionDeleteTrace_longtext, "com/borland/dspspb/resources/images/caliber/delete.gif");
  }
  
  public void actionPerformed(final ActionEvent e)
  {    
    // The inherited fields are read when the runnable runs on the event thread, not at click time;
    // the wait cursor covers the whole deletion.
    SwingUtilities.invokeLater(new Runnable() 
    {
      public void run() 
      {
        FramingManager.showWaitCursor(true);
        final String fileLocator = 
          	m_nodeSteward.getCommentLocator(m_activeNode, m_magicPoint);
        // One-element arrays: the requirement locator and file locator at the same index form the
        // pair to delete.
        NodeStewardsManager.deleteTraces(m_nodeSteward.getId(), 
            new String[]{m_requirementLocator}, new String[]{fileLocator});              
        FramingManager.showWaitCursor(false);
      }
    });
  }
}
