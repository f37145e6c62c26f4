/*
 * Shows a detail pane for the selected project, requirement type or requirement by switching cards
 * of a CardLayout on the sheet's UI component; other objects get an empty panel. initUI builds the
 * panes and hands each one this sheet, so the panes can call announceChange and subclass the
 * listener helpers. refresh shows a card and then refreshes only the pane that has become visible.
 * The helper listener classes pass Swing events on to updated only while isOnTracking is set.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.primetime.actions.ActionGroup;
import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.LockableCaliberObject;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementType;

import java.awt.CardLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventObject;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DetailSheet extends AbstractDeferredSheet implements ISheet {
  

  /**
   * CardLayout keys for the cards added in initUI.
   */
  static final String dummyCard = "dummy";
  static final String projectCard = "project";
  static final String requirementTypeCard = "requirementtype";
  static final String requirementCard = "requirement";

  /**
   * Resource paths; the icons below are loaded from them once, when the class is loaded.
   */
  public static final String     DetailsPanel_Details_icon  = "com/borland/dspspb/resources/images/reqview/detailstab.gif";
  
  public static final String     Save_icon         = "com/borland/dspspb/resources/images/client/save.gif";  
  public static final String     SaveCancel_icon   = "com/borland/dspspb/resources/images/client/savecancel.gif";
  
  private static ImageIcon detailsIcon = ResourceManager.getIcon(DetailsPanel_Details_icon);
  private static ImageIcon saveIcon = ResourceManager.getIcon(Save_icon);
  private static ImageIcon saveCancelIcon = ResourceManager.getIcon(SaveCancel_icon);


  private JPanel dummyPanel;
  private ProjectDetailPane projectPane;
  private RequirementTypeDetailPane requirementTypePane;
  private RequirementDetailPane requirementPane;
  private CardLayout cardLayout;

  public ImageIcon getIcon(){
    return detailsIcon;
  }

  public int getPreferredPosition() {
    return 0;
  }

  public String getTitle() {
    return Res._DetailSheet_title;
  }

  public String getTooltip() {
    return Res._DetailSheet_tooltip;
  }

  /**
   * The card is chosen by the object's type. Unsupported objects get the dummy card and return
   * early, so no pane is refreshed.
   */
  protected void refresh(CaliberObject co) {

    if(co instanceof Project){
      cardLayout.show(getUIComponent(), projectCard);
    } else if(co instanceof RequirementType){
      cardLayout.show(getUIComponent(), requirementTypeCard);
    } else if(co instanceof Requirement){
      cardLayout.show(getUIComponent(), requirementCard);      
    } else {
      cardLayout.show(myUIComponent, dummyCard);
      return;
    }

    // CardLayout.show makes the chosen card visible and hides the others, so this visibility test
    // picks the pane matching co. Only the requirement pane receives the object itself.
    if(projectPane.isVisible()){
      projectPane.refresh();
    } else if(requirementTypePane.isVisible()){
      requirementTypePane.refresh();
    } else if(requirementPane.isVisible()) {
      requirementPane.refresh((Requirement)co);
    }


  }


  protected void initUI() {
    cardLayout = new CardLayout();
    // The layout must be set before cards are added with their keys. CardLayout first shows the
    // first card added, the dummy panel.
    getUIComponent().setLayout(cardLayout);
    getUIComponent().setVisible(false);
    dummyPanel = new JPanel();
    projectPane = new ProjectDetailPane(this);
    projectPane.setReadonly(true);
    requirementTypePane = new RequirementTypeDetailPane(this);
    requirementTypePane.setReadonly(true);
    // Unlike the other two panes, the requirement pane is not made read-only here.
    requirementPane = new RequirementDetailPane(this);

    getUIComponent().add(dummyPanel, dummyCard);
    getUIComponent().add(projectPane, projectCard);
    getUIComponent().add(requirementTypePane, requirementTypeCard);
    getUIComponent().add(requirementPane, requirementCard);

  }

  protected void processEvent(EventObject eo) {
  }

  public ActionGroup[] getActionGroups() {
     // This sheet contributes no toolbar actions.
     return new ActionGroup[] {};
  }

  /**
   * Sends "willbechanged" synchronously, and only when the object is not already locked by the
   * current user.
   */
  void announceChange(LockableCaliberObject co){
    if(!co.isLockedByCurrentUser()){
      EventManager.syncEvent(new CaliberObjectChangeEvent("willbechanged", co));
    }
  }

  /**
   * Applies the same flag to all three panes, visible or not.
   */
  public void setReadonly(boolean readonly) {
    projectPane.setReadonly(readonly);
    requirementTypePane.setReadonly(readonly);
    requirementPane.setReadonly(readonly);
  }

  /**
   * Every document callback is final and forwards to updated only while tracking is on.
   */
  public abstract class DocumentListenerHelper implements DocumentListener {

    protected abstract void updated(DocumentEvent e);
    
    public final void changedUpdate(DocumentEvent event) {
      if (isOnTracking) {
        updated(event);
      }
    }

    public final void insertUpdate(DocumentEvent event) {
      if (isOnTracking) {
        updated(event);
      }
    }

    public final void removeUpdate(DocumentEvent event) {
      if (isOnTracking) {
        updated(event);
      }
    }
  }

  public abstract class ItemListenerHelper implements ItemListener {

    protected abstract void updated(ItemEvent event);

    public final void itemStateChanged(ItemEvent event) {
      // Only selections are forwarded; switching a choice from A to B fires a deselect for A,
      // which is ignored, and a select for B, which calls updated once.
      if (isOnTracking && ItemEvent.SELECTED == event.getStateChange()) {
        updated(event);
      }
    }
  }

  public abstract class ChangeListenerHelper implements ChangeListener {

    protected abstract void updated(ChangeEvent event);

    /**
     * Forwards every change event to updated while tracking is on.
     */
    public final void stateChanged(ChangeEvent event) {
      if (isOnTracking) {
        updated(event);
      }
    }
  }

}
