/*
 * A UI component for picking integration objects. It exposes the picked objects and their count
 * and a help topic, and it takes listeners whose valueChanged receives the selector itself.
 */
package com.borland.dspspb.primetime.crmplugin.integration;

import com.borland.primetime.help.HelpTopic;

import java.util.List;

import javax.swing.JComponent;

public interface IIntegrationObjectSelector {

  public JComponent getUIComponent ();

  public List<IIntegrationObject> getSelected ();

  public int getSelectedCount ();

  public void addSelectionListener (ISelectionListener listener);

  public void removeSelectionListener (ISelectionListener listener);

  public HelpTopic getHelpTopic ();

  public interface ISelectionListener {

    public void valueChanged (IIntegrationObjectSelector selector);

  }

}
