/*
 * Tree-table node for a Caliber project, drawn in bold black on a fixed pale blue-grey background
 * with a project icon. It holds a project and an optional baseline, both set after construction;
 * the label, tooltip, ID and wrapped object all come from them. When both are set, the label also
 * names the active filter of the owning PluginView, so the node's context must be a PluginView
 * before getText is called with a baseline.
 */
package com.borland.dspspb.primetime.crmplugin.view.rvtreetable;

import com.borland.dspspb.primetime.crmplugin.filter.Filter;
import com.borland.dspspb.primetime.crmplugin.filter.FilterManager;
import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.resources.ResourceManager;
import com.borland.dspspb.primetime.crmplugin.view.PluginView;
import com.caltalix.caliber.Baseline;
import com.caltalix.caliber.Project;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ProjectNode extends TableNodeAdapter {
	/**
	 * Shared by every project node; these RGB values give a pale blue-grey row.
	 */
	private static Color backgroundColor = new Color(213, 230, 234);
	private static Color foregroundColor = Color.black;

	private static ImageIcon openIcon = null;
	private static ImageIcon closedIcon = null;
	
	private Project project = null;
	private Baseline baseline = null;

	static {
		// Loaded once when the class initializes and shared by all project nodes.
		openIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/project-closed_6.gif");
		closedIcon = ResourceManager.getIcon("com/borland/dspspb/resources/images/caliber/project-closed_6.gif");
	}
	
	/**
	 * Project and baseline start as null, so getId throws until setProject is called and getObject
	 * returns null.
	 */
	public ProjectNode(Object relObject) {
		super(relObject);
	}

	/** {@inheritDoc} */
	public Color getBackground() {
		return backgroundColor;
	}

	/** {@inheritDoc} */
	public Color getForeground() {
		return foregroundColor;
	}

	/** {@inheritDoc} */
	public int getFontStyle() {
		return Font.BOLD;
	}

	/** {@inheritDoc} */
	public Icon getIcon(boolean isOpen) {
		return isOpen ? openIcon : closedIcon;
	}

	public void setProject(Project value){
		project = value;
	}
	
	public Project getProject() {
		return project;
	}
	
	public void setBaseline(Baseline baseline) {
		this.baseline = baseline;
	}
	
	public Baseline getBaseline() {
		return baseline;
	}

	/** {@inheritDoc} */
	public String getText() {
		// For example, project "Alpha" with baseline "Current" and filter "Open" gives "Alpha
		// (Current, Open)"; with no filter or NOFILTER it gives "Alpha (Current)"; with no
		// baseline it gives "Alpha"; with no project it gives an empty string.
		if(getProject() != null) {
			if(getBaseline() != null) {
				StringBuffer text= new StringBuffer();
				text.append(getProject().getName());
				text.append(" (");
				text.append(getBaseline().getName());
						
				PluginView context = (PluginView) getContext();
				// The filter is looked up by ID from the view's source on every call, so a filter
				// change appears the next time the text is read.
				Filter filter = FilterManager.getInstance().findFilter(context.getSource().getFilterId());				
				if (filter != null && !filter.equals(FilterManager.NOFILTER)) {	
					text.append(", ");
					text.append(filter.getName());
				}				
				text.append(')');
				return text.toString();
			} else {
				return getProject().getName();
			}
		} else {
			return "";
		}
	}

	/** {@inheritDoc} */
	public String getToolTipText() {
		return getText();
	}

	/** {@inheritDoc} */
	public int getId() {
		// Throws NullPointerException if no project has been set.
		return project.getID().getIDNumber();
	}

	public Object getObject() {	
		return project;
	}
}
