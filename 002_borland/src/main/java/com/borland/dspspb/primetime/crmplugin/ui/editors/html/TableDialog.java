/*
 * Collects the settings for an HTML table and returns them as a new HTMLTable: row and column
 * counts, width with its unit, alignment, border width and cell padding. One constructor fills the
 * fields from an existing table and keeps it; the other sets insert defaults, including a width of
 * 100. The dialog is modal, so callers block until OK or Cancel hides it, then read the result
 * through getHTMLTable. TableSizeVerifier checks the width field whenever it gives up focus. When
 * an existing table is edited, onOkClicked asks for confirmation before rows or columns shrink.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import com.borland.dspspb.primetime.crmplugin.dialog.AbstractDialog;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * This class is used to create or edit a HTMLTable object.
 */
public class TableDialog extends AbstractDialog {
  /**
   * Stays null in insert mode; once set, it makes onOkClicked compare the new size with this
   * table.
   */
  HTMLTable table = null;

  /**
   * Rows and columns start at 2 and range from 1 to 25 in steps of 1.
   */
  SpinnerNumberModel rowsModel = new SpinnerNumberModel(2, 1, 25, 1);
  SpinnerNumberModel columnsModel = new SpinnerNumberModel(2, 1, 25, 1);
  /**
   * Cell padding starts at 1 and ranges from 0 to 100.
   */
  SpinnerNumberModel paddingModel = new SpinnerNumberModel(1  , 0, 100, 1);
  /**
   * Border width can only be 0 or 1, starting at 1.
   */
  SpinnerNumberModel borderWidthModel = new SpinnerNumberModel(1, 0, 1, 1);
  /**
   * The combo boxes list the enum values in the order getEnumList returns them; initLayout
   * attaches these models.
   */
  DefaultComboBoxModel widthTypeModel = new DefaultComboBoxModel(HTMLLength.Type.getEnumList().toArray());
  DefaultComboBoxModel alignmentModel = new DefaultComboBoxModel(HTMLTable.Alignment.getEnumList().toArray());

  JLabel widthLabel = new JLabel();
  JLabel alignLabel = new JLabel();
  JLabel borderWidthLabel = new JLabel();
  JLabel cellPaddingLabel = new JLabel();
  JLabel rowLabel = new JLabel();
  JLabel columnLabel = new JLabel();
  JPanel sizePanel = new JPanel();
  TitledBorder sizeBorder;
  JSpinner rowSpinner = new JSpinner();
  JSpinner columnSpinner = new JSpinner();
  JComboBox widthTypeCombo = new JComboBox();
  JTextField widthField = new JTextField();
  JComboBox alignCombo = new JComboBox();
  JSpinner borderWidthSpinner = new JSpinner();
  JSpinner paddingSpinner = new JSpinner();
  JButton okButton = new JButton();
  JButton cancelButton = new JButton();

  /**
   * This public static void main(String[] args) method tests this class.
   *
   * @param args String[]
   */
  public static void main(String[] args)
  {
    //set LAF
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch (Exception e) {
      // If the system look and feel cannot be set, the dialog opens with the default one.
      ;
    }

    // Opens the insert variant of the dialog.
    TableDialog td = new TableDialog((Frame)null);
    td.setVisible(true);
  }

  /**
   * Constructor for creating properies dialog.
   *
   * @param table HTMLTable
   */
  public TableDialog(HTMLTable table)
  {
    // The layout is built first so the components exist before populateFields binds the models and
    // loads the table's values.
    super((Frame)null, Res._TableDialog_title, 315, 354);
    initLayout();
    populateFields(table);
    setTitle(Res._TableDialog_properies_title);
    // Assigned after the fields are loaded; from here on OK runs the shrink check.
    this.table = table;
  }

  /**
   * Constructor for insert dialog.
   *
   * @param parent Frame
   */
  public TableDialog(Frame parent)
  {
    // The owner is the application main frame that FramingManager supplies.
    super(FramingManager.getInstance().getMainFrame(), Res._TableDialog_title, 315, 354);
    initLayout();
    initInsertDefaults();
    setTitle(Res._TableDialog_insert_title);
  }

  private void initLayout()
  {
    // Modal, so setVisible(true) blocks the caller until onOkClicked or onCancelClicked hides the
    // dialog.
    setModal(true);
    setLocationRelativeTo(getOwner());
    sizeBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(142, 142, 142)),
                                  Res._TableDialog_size_label);
    // With a null layout, each component is placed only by its setBounds rectangle.
    getContentPane().setLayout(null);
    sizePanel.setBorder(sizeBorder);
    sizePanel.setBounds(new Rectangle(14, 11, 273, 139));
    sizePanel.setLayout(null);
    rowSpinner.setBounds(new Rectangle(78, 23, 64, 23));
    rowLabel.setText(Res._TableDialog_row_label);
    rowLabel.setDisplayedMnemonic(Res._TableDialog_row_label_mnemonic.charAt(0));
    rowLabel.setVerticalAlignment(SwingConstants.BOTTOM);
    rowLabel.setBounds(new Rectangle(16, 23, 59, 23));
    columnSpinner.setBounds(new Rectangle(78, 56, 64, 23));
    columnLabel.setBounds(new Rectangle(15, 56, 59, 23));
    columnLabel.setVerticalAlignment(SwingConstants.BOTTOM);
    columnLabel.setText(Res._TableDialog_column_label);
    columnLabel.setDisplayedMnemonic(Res._TableDialog_column_label_mnemonic.charAt(0));
    widthLabel.setBounds(new Rectangle(15, 91, 59, 23));
    widthLabel.setVerticalAlignment(SwingConstants.BOTTOM);
    widthLabel.setText(Res._TableDialog_width_label);
    widthLabel.setDisplayedMnemonic(Res._TableDialog_width_label_mnemonic.charAt(0));
    widthTypeCombo.setBounds(new Rectangle(136, 89, 124, 23));
    widthField.setSelectionStart(11);
    widthField.setText("");
    widthField.setBounds(new Rectangle(78, 89, 49, 23));
    alignLabel.setText(Res._TableDialog_align_label);
    alignLabel.setDisplayedMnemonic(Res._TableDialog_align_label_mnemonic.charAt(0));
    alignLabel.setBounds(new Rectangle(28, 167, 69, 23));
    borderWidthLabel.setText(Res._TableDialog_borderwidth_label);
    borderWidthLabel.setDisplayedMnemonic(Res._TableDialog_borderwidth_label_mnemonic.charAt(0));
    borderWidthLabel.setBounds(new Rectangle(28, 197, 69, 23));
    cellPaddingLabel.setText(Res._TableDialog_cellpadding_label);
    cellPaddingLabel.setDisplayedMnemonic(Res._TableDialog_cellpadding_label_mnemonic.charAt(0));
    cellPaddingLabel.setBounds(new Rectangle(28, 228, 69, 23));
    alignCombo.setBounds(new Rectangle(100, 165, 140, 22));
    borderWidthSpinner.setBounds(new Rectangle(100, 196, 96, 23));
    paddingSpinner.setBounds(new Rectangle(100, 226, 96, 23));
    okButton.setBounds(new Rectangle(127, 278, 75, 23));
    okButton.setText(Res._TableDialog_okbutton_label);
    okButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        onOkClicked(e);
      }
    });
    cancelButton.setBounds(new Rectangle(212, 278, 75, 23));
    cancelButton.setText(Res._TableDialog_cancel_label);
    cancelButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        onCancelClicked(e);
      }
    });
    sizePanel.add(rowLabel, null);
    sizePanel.add(widthLabel, null);
    sizePanel.add(columnLabel, null);
    sizePanel.add(rowSpinner, null);
    sizePanel.add(columnSpinner, null);
    sizePanel.add(widthField, null);
    sizePanel.add(widthTypeCombo, null);
    getContentPane().add(alignCombo, null);
    getContentPane().add(alignLabel, null);
    getContentPane().add(borderWidthLabel, null);
    getContentPane().add(cellPaddingLabel, null);
    getContentPane().add(paddingSpinner, null);
    getContentPane().add(borderWidthSpinner, null);
    getContentPane().add(cancelButton, null);
    getContentPane().add(okButton, null);
    getContentPane().add(sizePanel, null);
    setSize(315, 354);
    setResizable(false);
    widthLabel.setLabelFor(widthField);
    alignLabel.setLabelFor(alignCombo);
    borderWidthLabel.setLabelFor(borderWidthSpinner);
    cellPaddingLabel.setLabelFor(paddingSpinner);
    rowLabel.setLabelFor(rowSpinner);
    columnLabel.setLabelFor(columnSpinner);
    // An invalid width keeps focus in the field until it is corrected.
    widthField.setInputVerifier(new TableSizeVerifier());
    // Clicking Cancel skips width verification, so the dialog can be left while the width is
    // invalid.
    cancelButton.setVerifyInputWhenFocusTarget(false);
    widthTypeCombo.setModel(widthTypeModel);
    alignCombo.setModel(alignmentModel);
    okButton.setDefaultCapable(true);
    // Pressing Enter anywhere in the dialog activates OK.
    getRootPane().setDefaultButton(okButton);
  }

  private void initInsertDefaults()
  {
    // Both setup paths bind the shared models, so spinner values are read and written through
    // rowsModel, columnsModel and the others.
    bindModels();
    widthField.setText("100");
  }

  private void populateFields(HTMLTable table)
  {
    bindModels();
    rowsModel.setValue(new Integer(table.getRowCount()));
    columnsModel.setValue(new Integer(table.getColumnCount()));
    paddingModel.setValue(new Integer(table.getCellPadding()));
    borderWidthModel.setValue(new Integer(table.getBorderWidth()));
    // The width is shown as plain digits, while its unit is chosen in the separate combo box.
    widthField.setText(""+table.getWidth().getSize());
    widthTypeCombo.setSelectedItem(table.getWidth().getType());
    alignCombo.setSelectedItem(table.getAlignment());
  }

  private void bindModels()
  {
    rowSpinner.setModel(rowsModel);
    columnSpinner.setModel(columnsModel);
    paddingSpinner.setModel(paddingModel);
    borderWidthSpinner.setModel(borderWidthModel);
  }

  public HTMLTable getHTMLTable()
  {
    // The spinners use int-based SpinnerNumberModels, so their values can be cast to Integer.
    int rows = ((Integer)rowSpinner.getValue()).intValue();
    int cols = ((Integer)columnSpinner.getValue()).intValue();
    int border = ((Integer)borderWidthSpinner.getValue()).intValue();
    int padding = ((Integer)paddingSpinner.getValue()).intValue();
    // Integer.parseInt throws NumberFormatException on empty or non-numeric text; onOkClicked
    // returns before this point when the field is empty.
    int width = Integer.parseInt(widthField.getText());
    HTMLLength.Type widthType = (HTMLLength.Type)widthTypeCombo.getSelectedItem();
    HTMLLength hlWidth = new HTMLLength(width, widthType);
    HTMLTable.Alignment alignment = (HTMLTable.Alignment)alignCombo.getSelectedItem();
    // Each call builds a new HTMLTable; the table passed to the constructor is left unchanged.
    return new HTMLTable(rows, cols, hlWidth, alignment, border, padding);
  }

  void onOkClicked(ActionEvent e)
  {
    // The verifier accepts an empty field, so it is caught here and focus goes back to the width
    // field.
    if(widthField.getText().length() == 0)
    {
      widthField.requestFocusInWindow();
      return;
    }
    if(table != null)
    {
      HTMLTable newTable = getHTMLTable();

      // The prompt appears only when the table shrinks: editing a 3x4 table to 3x2 asks first,
      // while 3x4 to 5x6 closes at once.
      if(table.getRowCount()>newTable.getRowCount() || table.getColumnCount()>newTable.getColumnCount())
      {
        int answer = JOptionPane.showConfirmDialog(this,
          Res._TableDialog_deletecolumn_message,
          Res._TableDialog_deletecolumn_title, JOptionPane.OK_CANCEL_OPTION);

        // Any answer other than OK keeps the dialog open for further editing.
        if (answer != JOptionPane.OK_OPTION) {
          return;
        }
      }
    }
    // OK is recorded as the way the dialog closed, then it is hidden so the blocked caller can
    // read the values.
    setClosedViaCancel(false);
    this.setVisible(false);
  }

  void onCancelClicked(ActionEvent e)
  {
    // Hides the dialog without marking it closed via OK.
    this.setVisible(false);
  }

  class TableSizeVerifier extends InputVerifier
  {
    /**
     * Both limits are inclusive: 0 and 99999 are valid widths.
     */
    private static final int MIN_SIZE=0;
    private static final int MAX_SIZE=99999;

    /**
     * This public boolean shouldYieldFocus(JComponent input) method is overriden from the base class.
     *
     * If the input is not valid, a warning dialog showing the allowed
     * range is displayed and the focus stays on the input.
     *
     * @param input JComponent
     * @return boolean
     */
    public boolean shouldYieldFocus(javax.swing.JComponent input)
    {
      if(input == null)
      {
        throw new IllegalArgumentException("input == null");
      }

      if(!verify(input))
      {
        JOptionPane pane = new JOptionPane(Res._TableDialog_TableSizeInputVerfier_message1 +
          MIN_SIZE + Res._TableDialog_TableSizeInputVerfier_message2 + MAX_SIZE + Res._TableDialog_TableSizeInputVerfier_message3,
          JOptionPane.WARNING_MESSAGE);
        // The warning's text puts MIN_SIZE and MAX_SIZE between three resource strings.
        JDialog dialog = pane.createDialog(TableDialog.this,
                                           Res._TableDialog_TableSizeInputVerfier_dialog_title);
        dialog.setModal(true);
        dialog.setVisible(true);
        // Returning false keeps focus in the width field after the warning is closed.
        return false;
      }
      return true;
    }

    /**
     * This public boolean verify(JComponent input) method is overriden from the base class.
     *
     * The text of the text field is valid if it is empty or a number
     * between MIN_SIZE and MAX_SIZE.
     *
     * @param input JComponent
     * @return boolean
     */
    public boolean verify(javax.swing.JComponent input)
    {
      // The cast assumes the verifier is attached only to a JTextField, as it is on widthField.
      JTextField tf = (JTextField)input;

      if(tf.getText().length() == 0)
      {
        // An empty field passes here so focus can move; onOkClicked handles the empty case.
        return true;
      }

      try
      {
        // Examples: "150" is valid, "-1" and "100000" are out of range, and "abc" makes parseInt
        // throw, so it is rejected.
        int value = Integer.parseInt(tf.getText());

        return(value>=MIN_SIZE && value<= MAX_SIZE);
      }
      catch(NumberFormatException nfe)
      {
        return false;
      }
    }
  }
}
