package com.borland.dspspb.primetime.crmplugin.gui.treetable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A JTable whose tree column is drawn by a JTree; both share one selection, so table row n is
 * always tree row n.
 */
public class JTreeTable extends JTable {
  /**
   * Shading for the sorted column, used only when a node gives no background of its own.
   */
  public static Color COLOR_XP = new Color(247,247,247);

  protected TreeTableCellRenderer tree;
  /**
   * -1 matches no column, so no cell gets the sorted-column shading.
   */
  protected int sortColumn = -1;
  /**
   * Keyed by base font hash and style; entries are never removed, so it grows with each distinct
   * pair.
   */
  private Hashtable fontCache = new Hashtable();

  public JTreeTable(TreeTableModel treeTableModel) {
    super();
    updateModel(treeTableModel);
  }

  /**
   * Replaces the renderer tree, the table model and the shared selection, so any earlier selection
   * and expansion state is lost.
   */
  public void updateModel(TreeTableModel treeTableModel) {
    this.tree = new TreeTableCellRenderer(treeTableModel);

    // Install a tableModel representing the visible rows in the tree.
    super.setModel(new TreeTableModelAdapter(treeTableModel, tree));

    // Force the JTable and JTree to share their row selection models.
    RowSyncSelectionModel selectionWrapper = new RowSyncSelectionModel();

    // The tree gets the wrapper and the table gets its inner list model, so a change on either
    // side reaches the other.
    tree.setSelectionModel(selectionWrapper);
    setSelectionModel(selectionWrapper.getListSelectionModel());

    // Install the tree editor renderer and editor.
    setDefaultRenderer(TreeTableModel.class, tree);
    // This editor never edits; it only forwards mouse clicks to the tree.
    setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());

    StringCellRenderer string_renderer = new StringCellRenderer();
    setDefaultRenderer(String.class, string_renderer);
  }

  public void updateUI() {
    super.updateUI();
    getTableHeader().updateUI();

    if(tree != null) {
      tree.updateUI();
    }

    // The row header is optional: without a scroll pane holding a RowHeaderView, the cast or
    // lookup throws and the refresh is skipped.
    try {
      JScrollPane scroll_pane = (JScrollPane)SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
      RowHeaderView row_header = (RowHeaderView)scroll_pane.getRowHeader().getView();
      row_header.updateUI();
      row_header.updateRowHeader();
    } catch (Exception e) {
      return;
    }

  }

  /**
   * Workaround for BasicTableUI anomaly. Make sure the UI never tries to
   * paint the editor. The UI currently uses different techniques to
   * paint the renderers and editors and overriding setBounds() below
   * is not the right thing to do for an editor. Returning -1 for the
   * editing row in this case, ensures the editor is never painted.
   */
  public int getEditingRow() {
    return (getColumnClass(editingColumn) == TreeTableModel.class) ? -1 : editingRow;
  }

  public void setRowHeight(int rowHeight) {
      super.setRowHeight(rowHeight);

      // The tree's setter calls back here, and this inequality check is what stops the two setters
      // from recursing forever.
      if (tree!=null && tree.getRowHeight() != rowHeight) {
          tree.setRowHeight(getRowHeight());
      }
  }

  public JTree getTree() {
    return tree;
  }

  /**
   * The tip shows the full cell text only when it does not fit the cell; renderers that are not
   * labels fall back to the node's own tip.
   */
  public String getToolTipText(java.awt.event.MouseEvent event) {
    String tip = null;

    int column = columnAtPoint(event.getPoint());
    int row = rowAtPoint(event.getPoint());
    if ((column<0) || (row < 0)) {
      return null;
    }

    TreeTableModelAdapter model = ((TreeTableModelAdapter)getModel());
    ITableNode node = (ITableNode)model.nodeForRow(row);
    Object value = model.getTreeTableModel().getValueAt(node, column);

    // Assumes getValueAt returns non-null here, since toString is called on it.
    if((value.toString() == null) || (value.toString().length() == 0)) {
      return null;
    }

    // The renderer is asked for a component only to read its insets, icon and font for measuring;
    // the empty text is never shown.
    JComponent c = (JComponent)getCellRenderer(row, column).getTableCellRendererComponent(this, "", false, false, row, column);
    if (!(c instanceof JLabel)) {
        return node.getToolTipText();
    }
    JLabel l = (JLabel)c;

    java.awt.Rectangle rect = getCellRect(row, column, false);
    // E.g. insets 2+2, a 16 px icon with a 4 px gap and 80 px of text give 104, so a 100 px cell
    // shows the tip.
    int width = measureLabelWidth(l, value.toString());

    return (width >= rect.width) ? value.toString() : null;
  }

  /**
   * Width is horizontal insets, plus icon width and gap when there is an icon, plus the text width
   * in the label's font.
   */
  private static int measureLabelWidth(JLabel label, String s) {
      if ((s==null) || (s.length()==0))
          return 0;

      int width = 0;
      width += label.getInsets().left + label.getInsets().right;

      Icon icon = label.getIcon();
      if (icon!=null)
          width += icon.getIconWidth()+label.getIconTextGap();

      FontMetrics fm = label.getFontMetrics(label.getFont());
      width += fm.stringWidth(s);

      return width;
  }



  /**
   * Precedence: selection color, then the node's own background, then the sorted-column shade,
   * then the table background.
   */
  public Color getCellBackground(int row, int column, boolean isSelected) {
    if (isSelected) {
      return getSelectionBackground();
    }

    // retrieve the row's node
    ITableNode node = (ITableNode)((TreeTableModelAdapter)this.getModel()).nodeForRow(row);

    // if value is a node, it is possible to have custom background
    if (node == null) {
      return this.getBackground();
    }

    final Color background = node.getBackground();

    if (background != null) {
      return background;
    }

    if (column == this.sortColumn) {
      return COLOR_XP; // XP like color
    }

    return this.getBackground();
  }

  /**
   * When valueChanged event received we need make selection on RowHeaderView
   *
   * @param e
   */
  public void valueChanged(ListSelectionEvent e) {
    super.valueChanged(e);

    // -1 when nothing is selected; only the lead row is mirrored into the row header, even under
    // multiple selection.
    int selected_row = this.getSelectedRow();

    try {
      JScrollPane scroll_pane = (JScrollPane)SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
      RowHeaderView row_header = (RowHeaderView)scroll_pane.getRowHeader().getView();
      row_header.setSelectedIndex(selected_row);
    } catch (Exception ex) {
      return; // Don't a panic
    }
  }

  /**
   * When tableChanged event received we need update RowHeaderView too
   *
   * @param e
   */
  public void tableChanged(TableModelEvent e) {
    // Row count may have changed, so the row numbers are rebuilt after every model change.
    super.tableChanged(e);

    try {
      JScrollPane scroll_pane = (JScrollPane)SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
      RowHeaderView row_header = (RowHeaderView)scroll_pane.getRowHeader().getView();
      row_header.updateRowHeader();
    } catch (Exception ex) {
      return; // Don't a panic
    }
  }

  private Font getNodeFont(ITableNode node) {
    Font font_ = this.getFont();

    int fontStyle = node.getFontStyle();

    // cache derived fonts by base font and style

    String key = "" + font_.hashCode() + fontStyle;

    Font font = (Font)this.fontCache.get(key);

    if (font != null) {
      return font;
    }

    font = font_.deriveFont(fontStyle);

    this.fontCache.put(key, font);

    return font;
  }

  /**
   * One JTree is stamped into every tree-column cell; each call points it at a row, and paint
   * shifts the graphics so that row lands in the cell.
   */
  public class TreeTableCellRenderer extends JTree implements TableCellRenderer {
    protected int visibleRow;
    boolean selected = false;

    public TreeTableCellRenderer(TreeModel model) {
      super(model);

      this.setCellRenderer(new NodeTreeCellRenderer());
    }

    @Override
    public void updateUI() {
      super.updateUI();
    }

    // Must be set this way
    public void setRowHeight(int rowHeight) {
      // Non-positive heights are ignored; the table is updated back with the same inequality
      // guard, so the two heights settle without looping.
      if (rowHeight > 0) {
        super.setRowHeight(rowHeight);

        if (JTreeTable.this != null && JTreeTable.this.getRowHeight() != rowHeight) {
          JTreeTable.this.setRowHeight(getRowHeight());
        }
      }
    }



    /**
     * This is overridden to set the height to match that of the JTable.
     */
    public void setBounds(int x, int y, int w, int h) {
      // The tree is as tall as the whole table, with y at 0, so any row can be brought into the
      // cell by translation alone.
      super.setBounds(x, 0, w, JTreeTable.this.getHeight());
    }

    /**
     * Sublcassed to translate the graphics such that the last visible
     * row will be drawn at 0,0.
     */
    public void paint(Graphics g) {
      // E.g. row height 20 and visibleRow 3 translate by -60, so row 3 is drawn at the cell's top.
      g.translate(0, -visibleRow * getRowHeight());
      super.paint(g);
    }

    /**
     * TableCellRenderer method. Overridden to update the visible row.
     */
    public Component getTableCellRendererComponent(JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row, int column) {
      // The same component serves every row, so the background and row are reset before each
      // stamp.
      setBackground(getCellBackground(row, column, isSelected));
      visibleRow = row;
      selected = isSelected;
      return this;
    }
  }


  //
  // The renderer used to display the tree nodes.
  //
  private class NodeTreeCellRenderer extends DefaultTreeCellRenderer {

    public NodeTreeCellRenderer() {
      super();
    }

    /**
     * value must be an ITableNode; other tree nodes fail the cast.
     */
    public Component getTreeCellRendererComponent(JTree tree,
            Object value,
            boolean sel,
            boolean expanded,
            boolean leaf, int row,
            boolean hasFocus) {
      ITableNode node = (ITableNode)value;

      // The tree column is taken to be column 0, here and in setBounds.
      setBackgroundNonSelectionColor(getCellBackground(row, 0, sel));

      setBackgroundSelectionColor(JTreeTable.this.getSelectionBackground());

      setForeground(sel ? JTreeTable.this.getSelectionForeground() : node.getForeground());

      setIcon(node.getIcon(expanded));

      setFont(JTreeTable.this.getNodeFont(node));

      setText(node.getText());
      this.selected = sel;

      return this;
    }

    public void setBounds(int x, int y, int w, int h) {
      // Width is shortened by the indent x so the label ends at the column's right edge: a 200 px
      // column with x of 40 gives 160.
      super.setBounds(x, y, JTreeTable.this.getColumnModel().getColumn(0).getWidth() - x, h);
    }

    /**
     * Clips painting to the renderer's width.
     */
    public void paint(Graphics g) {
      Rectangle clip_rect = g.getClipBounds();

      // Keeps the clip's y and height but limits its width to the label's bounds, so long text
      // does not spill past the column.
      g.setClip(clip_rect.x, clip_rect.y, getBounds().width, clip_rect.height);
      super.paint(g);
    }
  }

  //
  // The editor used to interact with tree nodes, a JTree.
  //

  public class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor {
    /**
     * Returns the shared renderer tree itself, not a separate editing component.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int r, int c) {
      return tree;
    }

    /**
     * Overridden to return false, and if the event is a mouse event
     * it is forwarded to the tree.<p>
     * The behavior for this is debatable, and should really be offered
     * as a property. By returning false, all keyboard actions are
     * implemented in terms of the table. By returning true, the
     * tree would get a chance to do something with the keyboard
     * events. For the most part this is ok. But for certain keys,
     * such as left/right, the tree will expand/collapse where as
     * the table focus should really move to a different column. Page
     * up/down should also be implemented in terms of the table.
     * By returning false this also has the added benefit that clicking
     * outside of a cell editor will result in the cell being selected.
     */
    public boolean isCellEditable(EventObject e) {
      if (e instanceof MouseEvent) {
        // Scans from the right and sends the event only to the first tree-typed column found.
        for (int counter = getColumnCount() - 1; counter >= 0; counter--) {
          if (getColumnClass(counter) == TreeTableModel.class) {
            MouseEvent me = (MouseEvent)e;

            // x is shifted by the column's left edge into tree coordinates; y is kept because the
            // tree spans the table from 0.
            MouseEvent newME = new MouseEvent(tree, me.getID(),
                    me.getWhen(), me.getModifiers(),
                    me.getX() - getCellRect(0, counter, true).x,
                    me.getY(), me.getClickCount(),
                    me.isPopupTrigger());

            tree.dispatchEvent(newME);
            break;
          }
        }
      }
      // Always false, so clicks only reach the tree (for expand and collapse) and the table keeps
      // selection and keyboard handling.
      return false;

    }
  }

  /**
   * RowSyncSelectionModel extends DefaultTreeSelectionModel
   * to listen for changes in the ListSelectionModel it maintains. Once
   * a change in the ListSelectionModel happens, the paths are updated
   * in the DefaultTreeSelectionModel.
   */
  class RowSyncSelectionModel extends DefaultTreeSelectionModel {
    /**
     * Set to true when we are updating the ListSelectionModel.
     */
    protected boolean updatingListSelectionModel;

    public RowSyncSelectionModel() {
      super();
      // Registered at construction so that every table selection change is copied into tree paths.
      getListSelectionModel().addListSelectionListener
              (createListSelectionListener());
    }

    /**
     * Returns the list selection model. RowSyncSelectionModel
     * listens for changes to this model and updates the selected paths
     * accordingly.
     */
    ListSelectionModel getListSelectionModel() {
      return listSelectionModel;
    }

    /**
     * This is overridden to set <code>updatingListSelectionModel</code>
     * and message super. This is the only place DefaultTreeSelectionModel
     * alters the ListSelectionModel.
     */
    public void resetRowSelection() {
      if (!updatingListSelectionModel) {
        updatingListSelectionModel = true;
        try {
          super.resetRowSelection();
        }
        finally {
          updatingListSelectionModel = false;
        }
      }
      // Notice how we don't message super if
      // updatingListSelectionModel is true. If
      // updatingListSelectionModel is true, it implies the
      // ListSelectionModel has already been updated and the
      // paths are the only thing that needs to be updated.
    }

    /**
     * Creates and returns an instance of SelectionSyncListener.
     */
    protected ListSelectionListener createListSelectionListener() {
      return new SelectionSyncListener();
    }

    /**
     * If <code>updatingListSelectionModel</code> is false, this will
     * reset the selected paths from the selected rows in the list
     * selection model.
     */
    protected void updateSelectedPathsFromSelectedRows() {
      if (!updatingListSelectionModel) {
        updatingListSelectionModel = true;
        try {
          // This is way expensive, ListSelectionModel needs an
          // enumerator for iterating.
          int min = listSelectionModel.getMinSelectionIndex();
          int max = listSelectionModel.getMaxSelectionIndex();

          // The flag is already set, so the row-selection reset this triggers is not fed back into
          // the list model.
          clearSelection();
          if (min != -1 && max != -1) {
            for (int counter = min; counter <= max; counter++) {
              if (listSelectionModel.isSelectedIndex(counter)) {
                TreePath selPath = tree.getPathForRow(counter);

                // Rows with no tree path are skipped and stay unselected in the tree.
                if (selPath != null) {
                  addSelectionPath(selPath);
                }
              }
            }
          }

        }
        finally {
          updatingListSelectionModel = false;
        }
      }
    }

    /**
     * Class responsible for calling updateSelectedPathsFromSelectedRows
     * when the selection of the list changse.
     */
    class SelectionSyncListener
            implements ListSelectionListener {
      public void valueChanged(ListSelectionEvent e) {
        updateSelectedPathsFromSelectedRows();
      }
    }
  }

  /**
   * Renders String columns; a null value shows as empty text, but the row's node must exist since
   * its foreground and font are read.
   */
  class StringCellRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int row, int col) {
      if (value == null) {
        value = "";
      }

      ITableNode node = (ITableNode)((TreeTableModelAdapter)JTreeTable.this.getModel()).nodeForRow(row);

      setBackground(getCellBackground(row, col, isSelected));
      setForeground(isSelected ? JTreeTable.this.getSelectionForeground() : node.getForeground());
      setFont(JTreeTable.this.getNodeFont(node));
      // Focused cells get no focus border, so all cells look alike.
      setBorder(noFocusBorder);

      setHorizontalAlignment(LEFT);

      setText(value.toString());

      return this;
    }

  }
}
