/*
 * Base for a Swing panel that shows the object behind the selected tree-table node and refreshes
 * it lazily. Selection events and save, restore or change events mark the sheet invalid and record
 * the source. The actual refresh runs only when the panel and its grandparent are attached and
 * visible; otherwise it waits until the panel is shown. The constructor builds the panel once and
 * registers the sheet and an inner change listener with EventManager, and close removes both.
 * Subclasses supply initUI, refresh, processEvent and setReadonly.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.UpdateManager;
import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.event.IEventListener;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContext;
import com.borland.dspspb.primetime.crmplugin.management.SelectionContextEvent;
import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.LockableCaliberObject;

import java.awt.event.ComponentAdapter;
import java.util.EventObject;

public abstract class AbstractDeferredSheet implements IEventListener {

  protected boolean isInited;
  protected boolean isValid;
  protected Object mySelectedObject;
  protected javax.swing.JComponent myUIComponent;
  protected boolean isOnTracking;
  protected CaliberObject mySource;
  
  /**
   * Refreshes only when the changed object's ID number matches the selected node's object. For
   * example, a save of ID 42 while ID 42 is selected refreshes, and a save of ID 7 does not.
   */
  private IEventListener changeListener = new IEventListener(){
    public void event(EventObject event){
      if (event instanceof CaliberObjectChangeEvent){
        if (((CaliberObjectChangeEvent)event).getType().equals("wassaved")
            || ((CaliberObjectChangeEvent)event).getType().equals("wasrestored")
            || ((CaliberObjectChangeEvent)event).getType().equals("waschanged")){
          if (((CaliberObjectChangeEvent)event).getSource() instanceof CaliberObject){
            CaliberObject source = (CaliberObject)((CaliberObjectChangeEvent)event).getSource();
            // update if selected only
            TableNodeAdapter tna = (TableNodeAdapter)getSelected();
            if (tna != null){
              Object sourceAbstr = tna.getObject();
              if (source != null && sourceAbstr != null
                  && sourceAbstr instanceof CaliberObject
                  && source.getID().getIDNumber() == ((CaliberObject)sourceAbstr).getID().getIDNumber()){
                 isValid = false;
                 mySource = source;
                 internalRefresh(mySource);
              }
            }
          }
        }
      }
      // Reached for every event, whether or not it caused a refresh, so subclasses see all
      // traffic.
      processEvent(event);
    }
  };
  
  /**
   * initUI runs here, inside the superclass constructor, so subclass field initializers have not
   * run yet when it is called.
   */
  protected AbstractDeferredSheet(){
    internalInitUI();
    EventManager.addEventListener(this);
  }
  
  protected void internalInitUI(){
    // The isInited guard keeps the panel, the listeners and the registration with EventManager
    // from being created twice.
    if (!isInited){
      myUIComponent = new javax.swing.JPanel();
      initUI();
      // The panel starts hidden, so internalRefresh does nothing until componentShown fires.
      getUIComponent().setVisible(false);
      visibilityListener = new ComponentAdapter(){
        public void componentHidden(java.awt.event.ComponentEvent e){setChangesTracking(false);}
        public void componentShown(java.awt.event.ComponentEvent e){
          setChangesTracking(true);
          // Applies any refresh deferred while hidden, using the last recorded source.
          internalRefresh(mySource);
        }
      };
      myUIComponent.addComponentListener(visibilityListener);
      EventManager.addEventListener(changeListener);
      isInited = true;
    }
  }
  
  protected abstract void initUI();
  
  protected void internalRefresh(CaliberObject source){
    
    // If any check fails, isValid stays false and the pending refresh is picked up on the next
    // show or event.
    if (!isValid
        && !(myUIComponent.getParent() == null)
        && !(myUIComponent.getParent().getParent() == null)
        && myUIComponent.isVisible()
        && myUIComponent.getParent().getParent().isVisible()
    ){
      // isOnTracking reads false while refresh runs, then is restored to true.
      setChangesTracking(false);
      refresh(source);
      isValid = true;
      setChangesTracking(true);
    }
  }
  
  protected abstract void refresh(CaliberObject source);
  
  protected abstract void processEvent(EventObject event);
  
  public javax.swing.JComponent getUIComponent(){return myUIComponent;}
  
  public boolean isOnTracking(){return isOnTracking;}
  
  private boolean modified;
  protected void setChangesTracking(boolean value){
    isOnTracking = value;
    if (isOnTracking){
    }
  }
  
  public Object getSelected(){
    return mySelectedObject;
  }
  
  /**
   * Reacts only to selections of TableNodeAdapter. A null selection keeps the previous selection
   * and source.
   */
  public synchronized void event(EventObject event){
    if (event instanceof SelectionContextEvent 
        && ((SelectionContextEvent)event).getSourceClass() == TableNodeAdapter.class){
        Object selectedObject = SelectionContext.get(TableNodeAdapter.class);
        if (mySelectedObject != null && selectedObject != null
            && !mySelectedObject.equals(selectedObject)){
        }
        if (selectedObject != null){
          isValid = false;
          mySelectedObject = selectedObject;
          if (mySelectedObject != null){
            // The node's object is cast to CaliberObject, so other object types fail here.
            mySource = (CaliberObject)((TableNodeAdapter)mySelectedObject).getObject();
            internalRefresh(mySource);
            
          }
        }
    }
  }
  
  /**
   * Only the EventManager registrations are removed; the visibility listener stays on the panel.
   */
  public void close(){
    EventManager.removeEventListener(changeListener);
    EventManager.removeEventListener(this);
  }
  
  public boolean isModified(){return modified;}
  public void setModified(boolean value){
    // The lock check applies only on a false-to-true change. Without a lock, the sheet goes
    // read-only and modified stays false.
    if (value && !modified){
      if (UpdateManager.isLockAvailable((LockableCaliberObject)mySource)){
        EventManager.asyncEvent(new CaliberObjectChangeEvent(
          "changing",
          ((TableNodeAdapter)mySelectedObject).getObject()
        ));
      }else{
        setReadonly(true);
        return;
      }
    }
    this.modified = value;    
  }

  public abstract void setReadonly(boolean readonly);

  private ComponentAdapter visibilityListener;
}
