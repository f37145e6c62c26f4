/*
 * Base drop handler that lets a requirement dragged from the plugin view be dropped onto the
 * active browser node to create a file trace plus a source comment. The drag callbacks and drop
 * test the event with the static acceptability checks: a writable node, a copy or move action, the
 * requirement data flavor, and traceability for the selected requirement in the active project. An
 * accepted drop goes to handleDrop. It uses the mySteward field to locate the comment, creates the
 * trace, fires change events and writes the comment, rejecting the drop at the first failure.
 */
package com.borland.dspspb.jbuilder.crmplugin.dnd;

import com.borland.dspspb.primetime.crmplugin.PluginManager;
import com.borland.dspspb.primetime.crmplugin.dnd.IDropProvider;
import com.borland.dspspb.primetime.crmplugin.event.CaliberObjectChangeEvent;
import com.borland.dspspb.primetime.crmplugin.event.EventManager;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.opentool.RequirementInfo;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RequirementNode;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.caltalix.caliber.Requirement;
import com.caltalix.caliber.Trace;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;

/**
 * Base class for file drop providers
 */
public abstract class FileDropProvider implements IDropProvider
{
 /**
  * Node steward that handles the drop.
  */
 protected INodeSteward mySteward = null;

 /**
  * Drag enter event.
  * @param dde the event.
  */
 public void dragEnter(DropTargetDragEvent dde)
 {
  if (!isDragAcceptable(dde))
  {
  }
 }

 /**
  * Drag over event.
  * @param dde the event.
  */
 public void dragOver(DropTargetDragEvent dde)
 {
  // Accepting with ACTION_NONE signals that no drop action is allowed at this point of the drag.
  if (!isDragAcceptable(dde))
  {
   dde.acceptDrag(DnDConstants.ACTION_NONE);
  }
 }

 /**
  * Drop action changed event.
  * @param dde the event.
  */
 public void dropActionChanged(DropTargetDragEvent dde)
 {
  if (!isDragAcceptable(dde))
  {
  }
 }

 /**
  * Drop event.
  * @param dtde the event.
  */
 public void drop(DropTargetDropEvent dtde)
 {
  if( isDropAcceptable(dtde) )
    handleDrop( dtde );
 }

 /**
  * Drag exit event.
  * @param dte the event.
  */
 public void dragExit(DropTargetEvent dte) {}

 /**
  * A null active node still passes this test, unlike isDropAcceptable, which requires a node to be
  * present.
  */
 public static boolean isDragAcceptable( DropTargetDragEvent dtde )
 {

  Node node = Browser.getActiveBrowser().getActiveNode();
  if( node != null && node.isReadOnly() )
    return false;

  int action = dtde.getDropAction();

  if( ( action == DnDConstants.ACTION_COPY )
   || ( action == DnDConstants.ACTION_MOVE ) )
  {

   // Look for the correct flavor
   if( dtde.isDataFlavorSupported( RequirementNode.REQUIREMENT_FLAVOR ) )
   {
    return FramingManager.getInstance().isTraceabilityAvailable(
        PluginManager.getInstance().getView().getSelectedRequirement(),
        FramingManager.getInstance().getActiveIDEProject() );
   }
  }

  return false;
 }

 public static boolean isDropAcceptable( DropTargetDropEvent dtde )
 {

  Node node = Browser.getActiveBrowser().getActiveNode();

  if( node != null )
  {
    if( node.isReadOnly() )
      return false;

    int action = dtde.getDropAction();

    if( ( action == DnDConstants.ACTION_COPY )
         || ( action == DnDConstants.ACTION_MOVE ) )
    {

     // Look for the correct flavor
     if( dtde.isDataFlavorSupported( RequirementNode.REQUIREMENT_FLAVOR ) )
     {
      return FramingManager.getInstance().isTraceabilityAvailable(
          PluginManager.getInstance().getView().getSelectedRequirement(),
          FramingManager.getInstance().getActiveIDEProject() );
     }
    }
  }

  return false;
 }

 /**
  * mySteward is read once; while it is null every drop is rejected before anything is created.
  */
 private void handleDrop( DropTargetDropEvent dtde )
 {
  Node node = Browser.getActiveBrowser().getActiveNode();
  INodeSteward steward = mySteward;

  if (steward == null)
  {
   dtde.rejectDrop();
   return;
  }

  Requirement requirement = PluginManager.getInstance().getView().getSelectedRequirement();

  // The steward's id serves as the file path of the new trace.
  String filePath = steward.getId();

  String commentLocator = steward.getCommentLocator( node, dtde.getLocation() );

  if( commentLocator == null )
  {
    FramingManager.getInstance().showError( Res._CrmDropTargetListener_Failed_to_create_comment3 );
    dtde.rejectDrop();
    return;
  }

  RequirementNode requirementNode = (RequirementNode)PluginManager.getInstance().getView().getSelectedNode();

  try
  {
   // The trace is created before the comment is written, so a failure in the next block leaves
   // this trace and its two events in place.
   Trace trace = requirement.getSession().getXGenericObjectManager().createFileTrace( requirement, true, filePath, commentLocator );
   requirementNode.updateVersion();
   EventManager.asyncEvent( new CaliberObjectChangeEvent("wasadded", trace ));
   EventManager.asyncEvent( new CaliberObjectChangeEvent("waschanged", requirementNode.getRequirement() ) );
  }
  catch( Exception e )
  {
   FramingManager.getInstance().showError( Res._CrmDropTargetListener_Failed_to_create_comment1 );
   dtde.rejectDrop();
   return;
  }

  try
  {
   // The requirement details come from the dragged data in REQUIREMENT_FLAVOR, not from the view
   // selection used for the trace.
   RequirementInfo info = (RequirementInfo)dtde.getTransferable().getTransferData( RequirementNode.REQUIREMENT_FLAVOR );
   // now update a comment
   steward.createComment( commentLocator, info );
  }
  catch( Exception e )
  {
   FramingManager.getInstance().showError( Res._CrmDropTargetListener_Failed_to_create_comment2 );
   dtde.rejectDrop();
   return;
  }
  // Completed as a copy whether the user dragged with copy or move.
  dtde.acceptDrop( DnDConstants.ACTION_COPY );
  dtde.dropComplete( true );
 }

}
