/*
 * An abstract JTable that lists trace infos in three columns: type with an icon, location and
 * status display name. Its inner model and renderer read the shared list directly by row.
 * updateModel swaps the list and fires a data change; the first time the table has a positive
 * width, it also sizes the columns. Each popup trigger builds a new menu from the providers for
 * the current selection. The remove methods change the list without firing events, so the display
 * catches up only on updateTable.
 */
package com.borland.dspspb.primetime.crmplugin.view;

import com.borland.dspspb.primetime.crmplugin.actions.PluginUpdateAction;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.HeaderRenderer;
import com.borland.dspspb.primetime.crmplugin.integration.ITraceInfo;
import com.borland.dspspb.primetime.crmplugin.opentool.CommentStatus;
import com.borland.dspspb.primetime.crmplugin.opentool.INodeSteward;
import com.borland.dspspb.primetime.crmplugin.opentool.NodeStewardsManager;
import com.borland.dspspb.primetime.crmplugin.provider.IPopupMenuProvider;
import com.borland.dspspb.primetime.crmplugin.provider.ProviderAccess;
import com.caltalix.caliber.Trace;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public abstract class TraceTable extends JTable
{
	/**
	 * The list is held by reference, and both the model and the icon renderer index into it by row
	 * number.
	 */
	private List<ITraceInfo> traces = null;
	/**
	 * Set once the columns have been sized, so later updates keep any widths the user has set.
	 */
	private boolean columnsSized = false;
	private static String[] columnNames = {Res._TraceTable_Type_field, Res._TraceTable_Location_field, Res._TraceTable_Status_field};

		/**
		 * Replaced on every popup trigger, so getPopupMenu returns the most recently built menu.
		 */
		JPopupMenu popupMenu = new JPopupMenu();

    /**
     * Captured after setup and restored when the table is enabled again.
     */
    private Color defaultBackground; 
    
	public TraceTable(List<ITraceInfo> traces)
	{
		this.traces = traces;
		setModel(new TraceTableModel());
		getTableHeader().setDefaultRenderer(new HeaderRenderer());
		setGridColor(Color.lightGray);
		getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		getTableHeader().setReorderingAllowed(false);
		// With auto-resize off, the widths set here and in updateModel are kept as given.
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Every column reports String.class, so this renderer draws every cell.
		setDefaultRenderer(String.class, new TraceIconRenderer());
		initEx();
		// This is a starting width until updateModel measures the real one.
		getColumnModel().getColumn(1).setPreferredWidth(400);
        defaultBackground = getBackground();
	}
	
	public void updateModel(List<ITraceInfo> traces)
	{
		this.traces = traces;
		updateTable();

		// The width is 0 before layout, so sizing waits until the table has been laid out.
		if (!columnsSized && (getWidth() > 0))
		{
			TableColumnModel columnModel = getColumnModel();
			int firstWidth;
			int lastWidth;

			// First column
			{
				TableColumn column = columnModel.getColumn(0);

				INodeSteward[] stewards = NodeStewardsManager.getRegisteredStewards();					
				String[] preferredNames = new String[stewards.length];
				int iconWidth = 0;
				for (int i = 0; i < stewards.length; i++)
				{
					preferredNames[i] = stewards[i].getId();
					Icon icon = stewards[i].getIcon();
					// Keeps the widest icon among the registered stewards and skips null icons.
					iconWidth = (icon == null) ? iconWidth : Math.max(iconWidth, icon.getIconWidth());
				}

				// For a widest text of 60 and a 16-pixel icon, the width is 60 + 5 + 16 = 81.
				// Setting the maximum to the same value stops the column from growing.
				firstWidth = measureColumnWidth((String)column.getHeaderValue(), preferredNames) + 5 + iconWidth; 
				column.setPreferredWidth(firstWidth);
				column.setMaxWidth(firstWidth);
			}

			// Last column
			{
				TableColumn column = columnModel.getColumn(2);

				lastWidth = measureColumnWidth((String)column.getHeaderValue(), CommentStatus.getStatusDisplayNames()) + 5;
				column.setPreferredWidth(lastWidth);
				column.setMaxWidth(lastWidth);
			}

			// Middle column
			{
				TableColumn column = columnModel.getColumn(1);

				int w1 = measureColumnWidth((String)column.getHeaderValue(), null) + 5;
				// For a 600-pixel table with outer columns of 81 and 70, the middle gets 449. The
				// header-based width wins only when the table is narrower.
				int w2 = getWidth() - (firstWidth + lastWidth); 
				column.setPreferredWidth(Math.max(w1, w2));
			}	

			columnsSized = true;
		}
	}
	
	public void updateTable() 
	{	   
		((TraceTableModel)getModel()).fireTableDataChanged();
	}
	
	public ITraceInfo[] getDataDeprecated()
	{
		// Copies the current list into a new array.
		return traces.toArray(new ITraceInfo[traces.size()]);
	}
    
    public List<ITraceInfo> getData()
    {
        return traces;
    }

	protected void initEx() {
		
		
		addMouseListener(
		    new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// The popup trigger is checked on both press and release, because platforms
					// differ on which event carries it.
					if (e.isPopupTrigger()) {
						showPopupMenu(e);
				    }
				}

				public void mouseReleased(MouseEvent e) {
					if (e.isPopupTrigger()) {
						showPopupMenu(e);
				    }
				}
				
				private void showPopupMenu(MouseEvent e) {
					// A new menu each time keeps items from an earlier selection out of it.
					popupMenu = new JPopupMenu();
					
					ITraceInfo[] selectedTraces = getSelectedTraces();
					
					Object[] providers = ProviderAccess.providers(IPopupMenuProvider.class,selectedTraces);
					for (int i = 0; i < providers.length; i++) {
						IPopupMenuProvider provider = (IPopupMenuProvider) providers[i];
						PluginUpdateAction[] actions = provider.actions(selectedTraces);
						JComponent[]         menuElements = ( (IPopupMenuProvider) providers[i]).getMenuElements(selectedTraces);
						if(menuElements != null){
						    for (int j = 0; j < menuElements.length; j++) {
						    	popupMenu.add(menuElements[j]);
							}
						}
						if(actions != null)
						{
						    // A separator is added only when actions follow items that are already
						    // in the menu.
						    if(actions.length != 0 && popupMenu.getComponentCount() != 0) popupMenu.addSeparator();
						    for (int j = 0; j < actions.length; j++) {
						    	popupMenu.add(actions[j]);
							}
						}
					}
					// An empty menu is not shown.
					if(popupMenu.getComponentCount() > 0)
						popupMenu.show(TraceTable.this, e.getX(), e.getY());

					
				}
			}
		);
			
	}

  public JPopupMenu getPopupMenu(){
  	return popupMenu;
  }

	public ITraceInfo[] getSelectedTraces() {
		int[] rows = getSelectedRows();

		ITraceInfo[] selectedTraces = new ITraceInfo[rows.length];
		for (int i = 0; i < rows.length; i++) {
			// View rows are used directly as list indexes, which relies on the rows being shown in
			// list order.
			selectedTraces[i] = traces.get(rows[i]);
		}
		return selectedTraces;
	}
  
	private int measureColumnWidth(String preferredHeaderName, String[] preferredNames)
	{
		int width = 0;

		// Measure the header and the sample values
		{
			JTableHeader header = getTableHeader();
			TableCellRenderer renderer = null;
			if (header != null) {
				renderer = header.getDefaultRenderer();
			}
			// Without a header renderer, nothing is measured and the width is 0.
			if (renderer == null) return width;

			// The header text is rendered as row -1, and the sample values as row 0.
			java.awt.Component headerComp = renderer.getTableCellRendererComponent(this, preferredHeaderName, false, false, -1, 0);
			width = headerComp.getPreferredSize().width;
			
			if (preferredNames != null) 
			{
				for (int i = 0; i < preferredNames.length; i++)
				{
					headerComp = renderer.getTableCellRendererComponent(this, preferredNames[i], false, false, 0, 0);
					width = Math.max(width, headerComp.getPreferredSize().width);
				}
			}
		}
		
		return width;
	}	
    
   public void remove(ITraceInfo info)
   {
       // No model event is fired here.
       traces.remove(info);
   }		
   public void remove(Trace trace)
   {
       Iterator<ITraceInfo> iterator = getData().iterator();
       while(iterator.hasNext())
       {
           ITraceInfo tmp = iterator.next();
           // Only the first entry whose trace equals the given one is removed.
           if(tmp.getCaliberTrace().equals(trace))
           {
               remove(tmp);
               return;
           }
       }
   }		
   
   public void setEnabled(boolean enabled) 
   { 
       super.setEnabled(enabled);
       // A disabled table is drawn with a gray background.
       if(enabled) setBackground(defaultBackground);
       else setBackground(Color.gray);
       repaint();
   }
   
	public class TraceTableModel extends AbstractTableModel
	{
		// meta-data
		public int getColumnCount() { return columnNames.length; }
		public String getColumnName(int i) { return columnNames[i]; }

		// data
		public int getRowCount() { return traces.size(); }

		public Object getValueAt(int row, int column)
		{
			ITraceInfo t = traces.get(row);

			switch(column)
			{
	    	case 0:
	    		return t.getTraceType();
	    	case 1:
	    		return t.getLocation();
            case 2:
                return CommentStatus.getStatusDisplayName(t.getStatus());
	    	default:
	    		// Any column past the third shows an empty string.
	    		return "";
			}
		}

		// set all columns to string type so default renderer will be used
		public Class getColumnClass(int columnIndex)
		{
			return String.class;
		}
	}
	
	private class TraceIconRenderer extends DefaultTableCellRenderer
	{
		public java.awt.Component getTableCellRendererComponent(
			JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			// Focus is passed as false, so cells never draw a focus border.
			super.getTableCellRendererComponent(table, value, isSelected, false, row, column);
			ITraceInfo t = traces.get(row);
			// The renderer is reused for every cell, so the icon is cleared outside the type
			// column.
			setIcon((column == 0) ? t.getIcon() : null);
			return this;
		}
	}
}
