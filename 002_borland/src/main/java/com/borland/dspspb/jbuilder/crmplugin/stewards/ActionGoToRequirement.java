/*
 * Context action that opens the requirement named by the inherited m_requirementLocator, showing a
 * wait cursor while NodeStewardsManager.openRequirement runs.
 */
package com.borland.dspspb.jbuilder.crmplugin.stewards;

import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class ActionGoToRequirement extends StewardContextAction 
{	
  public ActionGoToRequirement()
  {
  	super(Res._ActionGoToRequirement_shorttext, 
  		Res._ActionGoToRequirement_longtext, 
  			"com/borland/dspspb/resources/images/reqview/goto_file.gif");
  }	
  
  public void actionPerformed(final ActionEvent e)
  {    
    // Deferred to the event dispatch thread; m_requirementLocator is read when the runnable runs,
    // so its value at that moment is the one opened.
    SwingUtilities.invokeLater(new Runnable() 
    {
      public void run() 
      {
        FramingManager.showWaitCursor(true);
        NodeStewardsManager.openRequirement(m_requirementLocator);              
        FramingManager.showWaitCursor(false);
      }
    });
  }
}
