/*
 * Tree-table model that maps RV tree nodes onto columns. Column 0 holds the tree, and for
 * requirement nodes every column shows the field value named by that column. Child counts and
 * children are delegated to TableNodeAdapter nodes. The column Vector given here is kept and
 * returned as is, not copied, and it can be replaced after construction.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import com.borland.dspspb.primetime.crmplugin.gui.treetable.AbstractTreeTableModel;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TreeTableModel;

import java.util.Vector;

public class RVTreeTableModel extends AbstractTreeTableModel
{
	// Columns
	private Vector	columns = new Vector();
	
	// Constructor
	public RVTreeTableModel(Object root, Vector _columnNames)
	{
		super(root);
		// The initial empty Vector is replaced by the caller's list, so a null argument makes
		// getColumnCount throw.
		columns = _columnNames;
	}
	
	/*
	 * TableModel Methods
	 */
	
	public int getColumnCount()
	{
		return columns.size();
	}
	
	public String getColumnName(int column)
	{
		// Only toString is used here, but getValueAt casts the same entries to RVTableColumn for
		// requirement rows.
		return columns.get(column).toString();
	}
	
	@Override
	public Class getColumnClass(int column)
	{
		// Column 0 reports TreeTableModel as its class, which marks it as the tree column; all
		// other columns are strings.
		return column == 0 ? TreeTableModel.class : String.class;
	}
	
	public Object getValueAt(Object node, int column)
	{
		// Project and type nodes show only their label in column 0 and blanks elsewhere,
		// requirement nodes fill every column from the named field, and any other node gives an
		// empty string.
		if(node instanceof ProjectNode) {
			ProjectNode dmdNode = (ProjectNode)node;
			return (column == 0? dmdNode.getText() : "");
		} else if(node instanceof RequirementTypeNode) {
			RequirementTypeNode typeNode = (RequirementTypeNode)node;
			return (column == 0? typeNode.getText() : "");
		}
		else if(node instanceof RequirementNode) {
			RequirementNode requirementNode = (RequirementNode)node;
			RVTableColumn col = (RVTableColumn)columns.get(column);
			return requirementNode.getFieldValue(col.getName());
		}
	return "";
	}
	
	/*
	 * Implementation of TreeTableModel methods
	 */
	
	public int getChildCount(Object node)
	{
		// Nodes must be TableNodeAdapter instances, or the cast fails.
		return ((TableNodeAdapter)node).getChildCount();
	}
	
	public Object getChild(Object parent, int index)
	{
		return ((TableNodeAdapter)parent).getChildAt(index);
	}

	public Vector getColumns() {
		return columns;
	}
	
	public void setColumns(Vector value) {
		columns = value;
	}
	
}
