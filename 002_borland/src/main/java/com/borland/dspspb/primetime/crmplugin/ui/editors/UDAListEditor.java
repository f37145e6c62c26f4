/*
 * Edits a list-typed UDA value through one of two Swing views chosen from the attribute's UI type
 * name: a combo box for single selection or a scrolling list of check boxes for multiple
 * selection. setValue loads the value into the view with event handling switched off, then back
 * on. After that, user changes call notifyModified and write the new index or index set back to
 * the value, and the sheet is refreshed if that write fails. The ignoreEvents flags start false,
 * so nothing is written before the first setValue.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors;

import com.borland.dspspb.primetime.crmplugin.ui.UDASheet;
import com.caltalix.caliber.Group;
import com.caltalix.caliber.User;
import com.caltalix.caliber.attribute.Attribute;
import com.caltalix.caliber.attribute.AttributeValue;
import com.caltalix.caliber.attribute.UDAList;
import com.caltalix.caliber.attribute.UDAListEntry;
import com.caltalix.caliber.attribute.UDAListValue;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Editor for {@link com.caltalix.caliber.attribute.UDAList attributes}
 */
@SuppressWarnings("deprecation")
public class UDAListEditor extends UDAEditorHelper
{
	/**
	 * UDA under editing.
	 */
	private UDAList attribute;
	
	/**
	 * Component that represents UDA value representation on UI side
	 */
	private JComponent uiComponent;
	
	/**
	 * Component that allow user to change UDA value
	 */
	private MultiSelectList listView;

	/**
	 * UDA value
	 */
	private UDAListValue value;
	
	/**
	 * Links to the UDA-sheet that contains UDA with itself.
	 */
	private UDASheet sheet;
	
	public UDAListEditor(UDASheet sheet, Attribute attr)
	{
		this.sheet = sheet;
		attribute = (UDAList)attr;

		// Only these six UI type names build a view, and for any other name uiComponent and
		// listView stay null. The three multiple-selection kinds share one view, as do the three
		// single-selection kinds.
		String currentUIType = attribute.getUITypeName();
		if ( "Multiple Selection Group List".equals( currentUIType ) )
		{
			listView = new MultiSelectList( attribute.getListEntries() );
			uiComponent = new JScrollPane(listView);
		}
		else if ( "Multiple Selection List".equals( currentUIType ) )
		{
			listView = new MultiSelectList( attribute.getListEntries() );
			uiComponent = new JScrollPane(listView);
		}
		else if ( "Multiple Selection User List".equals( currentUIType ) )
		{
			listView = new MultiSelectList( attribute.getListEntries() );
			uiComponent = new JScrollPane(listView);
		}
		else if ( "Single Selection Group List".equals( currentUIType ) )
		{
			uiComponent = new SingleSelectCombo( attribute.getListEntries() );
		}
		else if ( "Single Selection List".equals( currentUIType ) )
		{
			uiComponent = new SingleSelectCombo( attribute.getListEntries() );
		}
		else if ( "Single Selection User List".equals( currentUIType ) )
		{
			uiComponent = new SingleSelectCombo( attribute.getListEntries() );
		}
	}

	public Component getUIComponent()
	{
		return uiComponent;
	}

	public Attribute getAttribute()
	{
		return attribute;
	}

	public void setValue(AttributeValue value)
	{
		notifyReseted();
		
		this.value = (UDAListValue)value;
		
		if ( uiComponent instanceof JComboBox )
		{
			SingleSelectCombo list = (SingleSelectCombo)uiComponent;
			// ignoreEvents is cleared so the selection set below does not reach the item listener
			// as a user change.
			list.ignoreEvents = false;
			try
			{
				// An index the combo cannot take, such as 7 in a five-entry list, makes
				// setSelectedIndex throw, and the combo is then left with no selection.
				list.setSelectedIndex(this.value.getSelectedIndex());
			}
			catch(Exception ex)
			{
				list.setSelectedItem(null);
			}
			list.ignoreEvents = true;
		}
		else
		{
			int[] selectedIndices = this.value.getSelectedIndices();
			// The row highlight and all checks are cleared first so checks from the previous value
			// do not survive; both helpers hold ignoreEvents false while they work.
			listView.clearSelection();
			listView.clearChecks();
			listView.setCheckedIndices(selectedIndices);
		}
		uiComponent.updateUI();
	}

	public void setEditable(boolean editable)
	{
		// listView is null only in single-selection mode, where the combo itself is switched;
		// otherwise the list inside the scroll pane is.
		if ( null == listView )
		{
			uiComponent.setEnabled(editable);
		}
		else
		{
			listView.setEnabled(editable);
		}
	}

	public boolean isEditable()
	{
		if ( null == listView )
		{
			return uiComponent.isEnabled();
		}
		return listView.isEnabled();
	}

	/**
	 * Helper class and label painter for UDA-list item value.
	 * 
	 */
	class EntryLabel 
	{
		/**
		 * Label to paint
		 */
		private String label;
		
		EntryLabel(UDAListEntry entry)
		{
			// Users and groups show their name, and any other entry object shows its toString
			// text.
			Object obj = entry.getObject();
			if ( obj instanceof User )
			{
				label = ((User)obj).getName();
			}
			else
			if ( obj instanceof Group )
			{
				label = ((Group)obj).getName();
			}
			else
			{
				label = obj.toString();
			}
		}
		
		/**
		 * @return label to paint
		 */
		public String toString()
		{
			return label;
		}
	}

	/**
	 * Combo-box to paint single-selection UDA-lists.
	 * 
	 */
	class SingleSelectCombo extends JComboBox
	{
		SingleSelectCombo(UDAListEntry[] entries)
		{
			super();
			DefaultComboBoxModel model = (DefaultComboBoxModel)this.getModel();
			for ( int i = 0; i < entries.length; i++ )
			{
				// Entries go into the model in array order, so a combo index equals the entry
				// index used by setSelectedIndex.
				model.addElement( new EntryLabel( entries[i] ) );
			}
			addItemListener(
				new ItemListener()
				{
					public void itemStateChanged(ItemEvent e)
					{
						// Only the SELECTED half of a change is handled, so switching entries
						// writes the value once, not also on DESELECTED.
						if ( ignoreEvents && ItemEvent.SELECTED == e.getStateChange() )
						{
							notifyModified(value.getRequirement());
							try
							{
								value.setSelectedIndex(getSelectedIndex());
							}
							catch(Exception ex)
							{
								sheet.refresh();
							}
						}
					}
				}
			);
		}
		
		/**
		 * True lets user selections write to the value, and setValue holds it false while it sets
		 * the selection itself.
		 */
		private boolean ignoreEvents;
	}
	
	/**
	 * List with "check-safe" items selection.
	 * Clicking the check box of an item sets the same checked state
	 * to all selected items.
	 * 
	 */
	class MultiSelectList extends JList
	{
		@SuppressWarnings("unchecked")
		MultiSelectList(UDAListEntry[] entries)
		{
			super();
			JCheckBox[] listData = new JCheckBox[entries.length];
			for ( int iEntry = 0; iEntry < entries.length; iEntry++ )
			{
				// Each entry is kept as its own JCheckBox whose selected state is the entry's
				// checked state, and these boxes are the list data painted through the shared
				// renderer.
				listData[iEntry] = new JCheckBox( ( new EntryLabel( entries[iEntry] ) ).toString() );
				listData[iEntry].addChangeListener(
					new ChangeListener()
					{
						public void stateChanged(final ChangeEvent e)
						{ 
							// Any change to one box writes the full checked set, so after each
							// write the value matches all current checks.
							if ( ignoreEvents )
							{
								notifyModified(value.getRequirement());
								try
								{
									value.setSelectedIndices( getCheckedIndices() );
								}
								catch(Exception ex)
								{
									sheet.refresh();
								}
							}
						}
					}
				);
			}
			this.setListData(listData);
			
			this.setCellRenderer(new CheckBoxRenderer());
			setVisibleRowCount(5);
			setFixedCellHeight(14);

			this.addMouseListener(
				new MouseAdapter()
				{
					public void mouseClicked(MouseEvent event)
					{
						// Modified clicks are left to the list's own multi-selection handling, and
						// a plain click toggles checks only when it lands on the check icon.
						if ( !event.isAltDown() && !event.isShiftDown() && !event.isControlDown() )
						{
							JList list = (JList)event.getSource();
							int index = list.getUI().locationToIndex(list, event.getPoint());
							if ( -1 != index )
							{
								JCheckBox checkbox = (JCheckBox)list.getModel().getElementAt(index);
								// The row is rendered unselected to read the insets and icon the
								// renderer paints with. When the renderer has no icon, the
								// look-and-feel default check box icon gives the width.
								JCheckBox rendered = (JCheckBox)list.getCellRenderer().getListCellRendererComponent(list, checkbox, index, false, false);
								Icon icon = ( null != rendered.getIcon() ) ? rendered.getIcon() : UIManager.getIcon("CheckBox.icon");
								int checkboxXStart = rendered.getInsets().left;
								// The hit band covers the check icon as the renderer paints it: it
								// starts after the renderer's left inset and spans the icon's width.
								int checkboxXEnd = checkboxXStart + ( null == icon ? 0 : icon.getIconWidth() );
								// With a left inset of 4 and a 13-pixel icon, clicks at x from 4
								// to 17 count as hitting the box.
								boolean checkboxClicked = ( checkboxXStart <= event.getX() && event.getX() <= checkboxXEnd );
							    if ( checkboxClicked )
							    {
							    	// The clicked row's state decides the state of every selected
							    	// row: clicking a checked box unchecks them all, and clicking
							    	// an unchecked one checks them all.
							    	if ( checkbox.isSelected() )
							    	{
								        setSelectionChecked(false);
							    	}
							    	else
							    	{
								        setSelectionChecked(true);
							    	}
							        // Changing a box does not make the list model fire an event,
							        // so the rows are repainted here.
							        list.updateUI();
							    }
							}
						}
					}
				}
			);
		}
		
		/**
		 * Checks/unchecks selected items
		 * @param check true to check the selected items, false to uncheck them
		 */
		void setSelectionChecked(boolean check)
		{
			// Each box set here fires its change listener, so with rows 1 and 3 selected the value
			// is written twice, and the last write holds both checks.
			int[] selected = this.getSelectedIndices();
			for(int iSelected = 0; iSelected < selected.length; iSelected++)
			{
				JCheckBox checkbox = (JCheckBox)this.getModel().getElementAt(selected[iSelected]);
				checkbox.setSelected(check);
			}
		}
		
		private void clearChecks()
		{
			// The unchecking is not written back, and ending with true lets later user changes
			// through.
			ignoreEvents = false;
			for(int i = 0; i < getModel().getSize(); i++)
			{
				JCheckBox checkBox = (JCheckBox)getModel().getElementAt(i);
				checkBox.setSelected(false);
			}
			ignoreEvents = true;
		}
		
		private void setCheckedIndices(int[] indices)
		{
			ignoreEvents = false;
			for(int i = 0; i < indices.length; i++)
			{
				// An index with no row is skipped, so the other stored indices are still checked.
				try
				{
					JCheckBox checkBox = (JCheckBox)getModel().getElementAt(indices[i]);
					checkBox.setSelected(true);
				}
				catch(Exception e)
				{
					continue;
				}
			}
			ignoreEvents = true;
		}
		
		private int[] getCheckedIndices()
		{
			// Indices come out in ascending row order: with rows 0 and 2 of four checked the
			// result is {0, 2}, and with none it is an empty array.
			List<Integer> checkedList = new ArrayList<Integer>(getModel().getSize());
			for(int i = 0; i < getModel().getSize(); i++)
			{
				if ( ((JCheckBox)getModel().getElementAt(i)).isSelected() )
				{
					checkedList.add(new Integer(i));
				}
			}
			int[] ret = new int[checkedList.size()];
			for(int i = 0; i < ret.length; i++)
			{
				ret[i] = checkedList.get(i).intValue();
			}
			return ret;
		}
		
		/**
		 * List renderer to use pseudo-controls, allow to edit multi-select UDAs.
		 * 
		 */
		class CheckBoxRenderer extends JCheckBox implements ListCellRenderer
		{
			CheckBoxRenderer()
			{
				super();
				setBorderPaintedFlat(true);
			}

			/**
			 * One box paints every row. It copies the row box's label and checked state and takes
			 * selection colors only when the row is selected, so highlight and check stay
			 * independent.
			 */
			public Component getListCellRendererComponent(
				JList list,
				Object value,
				int index,
				boolean isSelected,
				boolean cellHasFocus)
			{
				JCheckBox checkbox = (JCheckBox)value;
				String label = checkbox.getText();
				boolean checked = checkbox.isSelected();
				setText(label);
				setSelected(checked);
				setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
				setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
				return this;
			}
		}
		
		/**
		 * True lets check box changes write to the value, and it is false while clearChecks or
		 * setCheckedIndices run.
		 */
		private boolean ignoreEvents;
	}
}
