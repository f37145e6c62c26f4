/*
 * Shows and edits the description of the selected Caliber object by switching cards in a
 * CardLayout. A requirement gets an HTML editor, a requirement type or project gets a read-only
 * plain-text pane, and anything else gets an empty panel. refresh detaches the document listener
 * while it loads text, then reattaches it, so loading never counts as a user edit. After that,
 * each edit to a requirement marks the sheet modified, announces the coming change and writes the
 * text back, or reloads the stored text when the lock cannot be had. The toolbar action groups
 * wrap the editor's actions so they are enabled only while the editor is editable.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.UpdateManager;
import com.borland.dspspb.primetime.crmplugin.actions.PluginUpdateAction;
import com.borland.dspspb.primetime.crmplugin.error.ErrorHandler;
import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.ui.editors.html.CaliberEditorPane;
import com.borland.primetime.actions.ActionGroup;
import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.Image;
import com.caltalix.caliber.ImageManager;
import com.caltalix.caliber.LockableCaliberObject;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.RequirementType;
import com.caltalix.caliber.security.CaliberSecurityException;

import java.awt.CardLayout;
import java.util.EventObject;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DescriptionSheet extends AbstractDeferredSheet implements ISheet {

  /**
   * CardLayout keys for the three cards; the dummy card is the empty panel shown before the first
   * refresh and for unsupported objects.
   */
  private static final String dummyCard = "dummy";
  private static final String textCard = "text";
  private static final String htmlCard = "html";
  
  private static ImageIcon multilineIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/ui/multiline.gif");
  
  CaliberEditorPane editorPane;

  private ActionGroup styleGroup;
  private ActionGroup alignGroup;
  private ActionGroup indentGroup;
  private ActionGroup insertGroup;
  private ActionGroup glossaryGroup;
  
  /**
   * Object that edits are written back to; refresh sets it only for a Requirement or
   * RequirementType, and it stays null while loading so the listener ignores events.
   */
  LockableCaliberObject target;
  
  private CardLayout cardLayout;
  private JPanel cardPanel;
  
  private JTextPane textPane;
  
  /**
   * Fetched from the first requirement's session and reused for every later requirement.
   */
  private ImageManager imageManager;

  /**
   * Kept in a field so refresh and reloadDescription can detach and reattach this same instance.
   */
  DocumentListener documentListener;

  /**
   * Last object passed to refresh.
   */
  private CaliberObject currentObject;
  
  public DescriptionSheet() {
    super();
  }
  
  //=========================================================================
  
  public ImageIcon getIcon() {
    return multilineIcon;
  }
    
  public int getPreferredPosition() {
    return -1;
  }
    
  //-------------------------------------------------------------------------

  public String getTitle() {
    return Res._DescriptionSheet_title;
  }

  //-------------------------------------------------------------------------

  public String getTooltip() {
    return Res._DescriptionSheet_tooltip;
  }

  //=========================================================================

  protected void initUI() {
    cardLayout = new CardLayout();
    cardPanel = new JPanel(cardLayout);
    
    editorPane = new CaliberEditorPane(null);
    textPane = new JTextPane();
    textPane.setEditable(false);
    textPane.setContentType("text/plain");
    // Gives the read-only text the same background as the surrounding panel.
    textPane.setBackground(cardPanel.getBackground());
    
    cardPanel.add(editorPane, htmlCard);
    cardPanel.add(textPane, textCard);
    cardPanel.add(new JPanel(), dummyCard);
    
    // The empty card stays up until refresh picks a real one.
    cardLayout.show(cardPanel, dummyCard);

    myUIComponent = new JScrollPane(cardPanel) {    
     public void setVisible(boolean aVisible) { // just delegates to the superclass
       super.setVisible(aVisible);
     }
    };
    
    getUIComponent().setVisible(false);
    
    editorPane.setEditable(true);
    
    documentListener = new DocumentListener() {

      private void handleUpdate(DocumentEvent event) {
        // Events are dropped while tracking is off or no target is set, for example during
        // refresh, which clears target before loading.
        if (!isOnTracking() || target==null) return;
        
        // Requirement edits are deferred to the event thread; for a RequirementType target, the
        // editor text is written straight to the type's description on the calling thread.
        if (DescriptionSheet.this.target instanceof Requirement) {
          // Document changes made on a thread named "GlossaryTermScanner" are not treated as user
          // edits.
          if (!"GlossaryTermScanner".equals(Thread.currentThread().getName())) {
            SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                // Editability is checked again at run time because refresh or setReadonly may have
                // changed it after the event was queued.
                if (DescriptionSheet.this.editorPane.isEditable()) {
                  setModified(true);
                  // The "willbechanged" event is sent synchronously before the write, and only
                  // when the current user does not already hold the lock.
                  if (!target.isLockedByCurrentUser()) {
    				EventManager.syncEvent(new CaliberObjectChangeEvent("willbechanged", target));
                  }

                  String text = editorPane.getText();
                  try {
                    // If the requirement is unlocked and no lock can be obtained, the typed text
                    // is discarded by reloading the stored description; otherwise the editor text
                    // becomes the description. Any failure goes to ErrorHandler with the target.
                    if (!target.isLockedByCurrentUser() && !UpdateManager.isLockAvailable(target)) {
                      reloadDescription();
                    } else {
                      ((Requirement)target).getDescription().setText(text);
                    }
                  } catch (Exception e) {
                    ErrorHandler.handleError(target, e);
                  }
                }
              }
            });
          }
        } else if (target instanceof RequirementType){
          ((RequirementType)target).setDescription(editorPane.getText());           
        }
      }

      // Inserts, removals and attribute changes all go through the same handler.
      public void insertUpdate(DocumentEvent event) {
        handleUpdate(event);
      }

      public void removeUpdate(DocumentEvent event) {
        handleUpdate(event);
      }

      public void changedUpdate(DocumentEvent event) {
        handleUpdate(event);
      }
    };
    // The listener is attached only after the editor exists; from here on, refresh and
    // reloadDescription detach it around their own setText calls.
    editorPane.getDocument().addDocumentListener(documentListener);    
    createActionGroups();
  }

  //-------------------------------------------------------------------------

  protected void refresh(CaliberObject co) {
    this.currentObject=co;    
    // Detaching first keeps the setText calls below from firing handleUpdate, which would mark the
    // sheet modified and write back text that was only being loaded.
    editorPane.getDocument().removeDocumentListener(documentListener);
    setModified(false);
    target = null;

    FramingManager.getInstance().showWaitCursor(true);
    if (co instanceof Requirement) {
      // The editor stays read-only while loading; editability is decided once the content is in.
      editorPane.setEditable(false);

      Requirement requirement = (Requirement)co;

      // Not "": that keeps an HTML document's structure (a table's skeleton) for an empty description.
      editorPane.setText("<p></p>");
      try {
        if (imageManager == null) {
          // The manager comes from the requirement's session the first time and is cached in the
          // field.
          imageManager = (ImageManager)requirement.getSession().getManager(Image.class);
        }
        // The image cache is filled from the description before its text is put into the editor.
        imageManager.populateCache(requirement.getDescription());

        editorPane.setProject(requirement.getProject());
        editorPane.setText(requirement.getDescription().getText());

        // Editable only when a lock is available; the security check below can still make it
        // read-only if the user may not modify "description".
        editorPane.setEditable(UpdateManager.isLockAvailable(requirement));

        // target is set only after the text is loaded, so the listener never writes back partly
        // loaded content.
        target = requirement;

        try {
          target.getSession().getSecurityManager().checkUserCanModify(target, "description");
        } catch (CaliberSecurityException cse) {
          editorPane.setEditable(false);
        }
      } catch (Exception e) {
        // Any other failure leaves the editor read-only or as set so far, and the HTML card is
        // still shown below.
        ErrorHandler.handleError(co, e);
      }
      
      cardLayout.show(cardPanel, htmlCard);
      editorPane.updateUI();
    } else if (co instanceof RequirementType) {
      RequirementType rt = (RequirementType) co;

      textPane.setText(rt.getDescription());      
      target = rt;
      cardLayout.show(cardPanel, textCard);
      textPane.repaint();
    } else if (co instanceof Project) {
      Project project = (Project)co;

      // A project's description is displayed only: target stays null, so nothing is written back.
      textPane.setText(project.getDescription());     
      cardLayout.show(cardPanel, textCard);
      textPane.repaint();
    } else {
      // Unsupported objects get the empty card with no target.
      cardLayout.show(cardPanel, dummyCard);
    }
    // Reached by every branch, so the listener is reattached and the wait cursor cleared whichever
    // card was shown.
    editorPane.getDocument().addDocumentListener(documentListener);
    FramingManager.getInstance().showWaitCursor(false);
  }

  //-------------------------------------------------------------------------
  
  protected void processEvent(EventObject eo) {
  }
  
  //=========================================================================

  public ActionGroup[] getActionGroups() {
    // Fixed order: style, align, indent, insert, glossary. The entries are null until initUI has
    // run createActionGroups.
    return new ActionGroup[] {
      styleGroup, alignGroup, indentGroup, insertGroup, glossaryGroup
    };
  }

  //-------------------------------------------------------------------------

  private void createActionGroups() {
    // Each editor action is wrapped in EditableAction so its enabled state also follows the
    // editor's editability.
    styleGroup = new ActionGroup();

    styleGroup.add(new EditableAction(
      editorPane.getCaliberActions().BOLD));
    styleGroup.add(new EditableAction(
      editorPane.getCaliberActions().ITALIC));
    styleGroup.add(new EditableAction(
      editorPane.getCaliberActions().UNDERLINE));

    alignGroup = new ActionGroup();

    alignGroup.add(new EditableAction(
      editorPane.getCaliberActions().ALIGN_LEFT));
    alignGroup.add(new EditableAction(
      editorPane.getCaliberActions().ALIGN_CENTER));
    alignGroup.add(new EditableAction(
      editorPane.getCaliberActions().ALIGN_RIGHT));

    indentGroup = new ActionGroup();

    indentGroup.add(new EditableAction(
      editorPane.getCaliberActions().DECREASE_INDENT));
    indentGroup.add(new EditableAction(
      editorPane.getCaliberActions().INCREASE_INDENT));

    insertGroup = new ActionGroup();

    insertGroup.add(new EditableAction(
      editorPane.getCaliberActions().TABLE));
    insertGroup.add(new EditableAction(
      editorPane.getCaliberActions().PICTURE));
    insertGroup.add(new EditableAction(
      editorPane.getCaliberActions().HYPERLINK));
   
    glossaryGroup = new ActionGroup();
    glossaryGroup.add(new EditableAction(
        editorPane.getCaliberActions().GLOSSARY_VIEW));
  }

  //-------------------------------------------------------------------------

  public void setReadonly(boolean readonly) {
    // Affects only the HTML editor; the text pane is always read-only. The next refresh of a
    // requirement sets editability again from the lock and security checks.
    editorPane.setEditable(!readonly);
  }
  
  //-------------------------------------------------------------------------
  
  final void reloadDescription(){
    // Runs later on the event thread. The listener is detached around setText so the reload is not
    // seen as an edit, and the finally block reattaches it even if reading the description fails.
    // target must be a Requirement here because of the cast.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        try {
          editorPane.getDocument().removeDocumentListener(documentListener);
          editorPane.setText(((Requirement)target).getDescription().getText());
        } catch (Exception e) {
        } finally {
          editorPane.getDocument().addDocumentListener(documentListener);
        }
      }
    });
  }

  //-------------------------------------------------------------------------

  class EditableAction extends PluginUpdateAction {
    
    EditableAction(Action action) {
      super(action);
    }

    /**
     * Enabled only when both the editor is editable and the wrapped action is itself enabled.
     */
    public boolean isEnabled() {
      return editorPane.isEditable() && getAction().isEnabled();
    }
    
  }

  //=========================================================================
}
