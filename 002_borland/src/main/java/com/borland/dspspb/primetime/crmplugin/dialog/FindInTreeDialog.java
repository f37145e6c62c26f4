/*
 * Builds a search form that locates a requirement row in an RVTreeTable, either by matching its
 * name through a remote find-in-tree call or by its ID number among the rows the table holds. The
 * constructor takes the start row's remote ID, lays out SearchPanel and wires Cancel, ESC and
 * Enter, while Find Next runs onFindNext. Name searches keep their position in startId, which
 * moves to each match so repeated Find Next clicks walk onward from the last hit. Tree updates are
 * queued with SwingUtilities.invokeLater, so they run on the event thread after the handler
 * returns.
 */
package com.borland.dspspb.primetime.crmplugin.dialog;

import Caliber.CaliberObjectID;

import CybeTo.AFindInTree;

import com.borland.dspspb.primetime.crmplugin.gui.treetable.TableNodeAdapter;
import com.borland.dspspb.primetime.crmplugin.management.FramingManager;
import com.borland.dspspb.primetime.crmplugin.view.rvtreetable.RVTreeTable;
import com.borland.primetime.ui.DefaultDialog;
import com.borland.primetime.ui.VerticalFlowLayout;
import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.Project;
import com.caltalix.caliber.util.UnicodeHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Dialog for locating a requirement in the tree table,
 * either by name or by ID number.
 *
 */
public class FindInTreeDialog extends DefaultDialog
{
  /**
   * Row selected when the dialog opened; it is only read in the constructor to set startId.
   */
  private TableNodeAdapter startNode;
  private RVTreeTable      treeTable;
  /**
   * Remote ID the next name search starts from. It is null when the start row holds no
   * CaliberObject, and then name searches do nothing.
   */
  private CaliberObjectID  startId;
  private SearchPanel      searchPanel;

  public FindInTreeDialog(Frame parent, RVTreeTable treeTable,
      TableNodeAdapter startNode) {
    super(parent, Res._FindInTreeDialog_title, true, true);

    this.treeTable = treeTable;
    this.startNode = startNode;

    // Only a CaliberObject carries an ID to start from, so a null row or any other object leaves
    // startId null.
    if (this.startNode != null &&
        this.startNode.getObject() instanceof CaliberObject) {
      startId = ((CaliberObject) this.startNode.getObject()).getID().toRemoteCaliberObjectID();
    }

    searchPanel = new SearchPanel();

    setResizable(false);
    getContentPane().add(searchPanel);

    // Hook buttons
    searchPanel.cancelButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) {
        // Cancel and ESC only hide the dialog. Closing the window frame disposes it, through the
        // close operation set below.
        setVisible(false);
      }
    });

    // Hook escape
    ((JComponent) getContentPane()).registerKeyboardAction(new ActionListener()
    {
      // Hook ESC
      public void actionPerformed(ActionEvent event) {
        setVisible(false);
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
        JComponent.WHEN_IN_FOCUSED_WINDOW);

    // Enter anywhere in the dialog presses Find Next, so typing a term and pressing Enter runs a
    // search.
    getRootPane().setDefaultButton(searchPanel.findNextButton);

    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    getContentPane().doLayout();
    // Sizes the dialog to the panel's preferred size; with resizing turned off, this is its final
    // size.
    pack();
  }

  // handler for "Find Next" button
  public void onFindNext() {
    // Any exception from the remote lookup or the tree is printed and swallowed, so a failed
    // search leaves the dialog open with no message.
    try {
      if (searchPanel.nameRadio.isSelected()) {
        // search requirements from the start node, searching for
        // matching name
        if (startId != null) {
          // Each flag bit is set when its option is off: 1 when case is not matched, 2 when whole
          // words are not required, 4 when Up is chosen. With the defaults (case off, whole off,
          // Down) the value is 1|2 = 3; Match case plus Up gives 2|4 = 6.
          int searchFlags = 0;
          if (!searchPanel.matchCaseCheck.isSelected()) {
            searchFlags |= 1;
          }
          if (!searchPanel.matchWholeCheck.isSelected()) {
            searchFlags |= 2;
          }
          if (!searchPanel.downRadio.isSelected()) {
            searchFlags |= 4;
          }

          Project projectNode = treeTable.getProjectNode().getProject();
          // The query is scoped to the project's ID and its current baseline, starts at startId,
          // and sends the typed text through UnicodeHelper.toUTF8.
          AFindInTree searchResult = projectNode.getSession().getRemoteRequirementManager()
              .findInTree(projectNode.getID().getIDNumber(),
              projectNode.getCurrentBaseline().getID().getIDNumber(),
              startId,
              UnicodeHelper.toUTF8(searchPanel.findField.getText()),
              searchFlags);

          // A null result, a null array and an empty array all count as no match.
          if (searchResult == null || searchResult.treeitems == null ||
              searchResult.treeitems.length == 0) {
            // The resource text ends with an opening quote, so the closing quote is added here;
            // searching for abc shows Cannot find "abc".
            FramingManager.getInstance().showMessage(Res._FindInTreeDialog_cannotfind_message1_FindInTreeDialog_cannotfind_message2 +
                searchPanel.findField.getText() +
                "\"");
          }
          else {
            // start next search from where we found the match
            startId = searchResult.treeitems[0];
            // The Runnable reads the startId field when it runs, after the field has moved to the
            // match.
            SwingUtilities.invokeLater(new Runnable()
            {
              public void run() {
                FramingManager.showWaitCursor(true);
                treeTable.showRequirementNode(startId.id_number);

                FramingManager.showWaitCursor(false);
              }
            });
          }
        }
      }
      else {
        // Search whole baseline looking for ID
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run() {
            Integer id = null;

            try {
              // The text is parsed inside the Runnable. Text such as 12a only prints a
              // NumberFormatException, and because the wait cursor is not shown yet, it stays
              // normal.
              id = new Integer(searchPanel.findField.getText().trim());

              FramingManager.showWaitCursor(true);

              // Searches the rows the table already holds, not the server. A null result means the
              // ID is not in the shown version or baseline.
              TableNodeAdapter resultNode = treeTable.findRequirementNode(id);

              if (resultNode != null) {
                treeTable.showNode(resultNode);
              }
              else {
                FramingManager.getInstance().showMessage(Res._FindInTreeDialog_cannotfindinbaseline_message);
              }

              FramingManager.showWaitCursor(false);
            }
            catch (NumberFormatException e) {
              // not a number
              e.printStackTrace();
            }
          }
        });
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  // handler for "Cancel" button
  public void onCancel() {
    setVisible(false);
  }

  /**
   * Stand-alone launch with no parent, table or start row, so startId stays null and only an ID
   * search can do anything.
   */
  public static void main(String[] args) {
    FindInTreeDialog dlg = new FindInTreeDialog(null, null, null);
    dlg.show();
  }

  /**
   * Returns the same panel that the constructor adds to the content pane.
   */
  public JComponent getContentUI() {
    return searchPanel;
  }

  /**
   * The "Find" panel containing the buttons and text
   * field used by this dialog.
   *
   */
  class SearchPanel extends JPanel
  {
    JLabel       findLabel = new JLabel(Res._FindInTreeDialog_findwhat);
    JTextField   findField = new JTextField(25);
    JRadioButton nameRadio = new JRadioButton(Res._FindInTreeDialog_name_label,
        true);
    JRadioButton idRadio = new JRadioButton(Res._FindInTreeDialog_id_label,
        false);
    JCheckBox    matchWholeCheck = new JCheckBox(Res._FindInTreeDialog_matchwhole_label,
        false);
    JCheckBox    matchCaseCheck = new JCheckBox(Res._FindInTreeDialog_machcase_label,
        false);
    JRadioButton upRadio = new JRadioButton(Res._FindInTreeDialog_up_label,
        false);
    JRadioButton downRadio = new JRadioButton(Res._FindInTreeDialog_down_label,
        true);

    JButton findNextButton = new JButton(Res._FindInTreeDialog_findnext_label);
    JButton cancelButton   = new JButton(Res._FindInTreeDialog_cancel_label);

    /**
     * One GridBagConstraints object is reused for every cell, so each setting carries over to
     * later cells until it is changed.
     */
    public SearchPanel() {
      setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

      setLayout(new BorderLayout());

      JPanel panel = new JPanel();
      panel.setLayout(new GridBagLayout());
      GridBagConstraints c = new GridBagConstraints();

      c.gridy   = 0;
      c.gridx   = 0;
      c.anchor  = GridBagConstraints.NORTHWEST;
      c.weightx = c.weighty = 0;
      c.gridwidth = 1;
      c.gridheight = 1;
      c.fill    = GridBagConstraints.NONE;
      c.insets  = new Insets(5, 5, 5, 5);

      // Row 0 - find what text field
      findLabel.setLabelFor(findField);
      // The label sits in column 0 and the field spans columns 1 and 2, stretched across; fill
      // goes back to NONE afterwards, so only this field stretches.
      c.gridx = 0;
      panel.add(findLabel, c);
      c.gridx     = 1;
      c.gridwidth = 2;
      c.fill      = GridBagConstraints.HORIZONTAL;
      panel.add(findField, c);
      c.fill = GridBagConstraints.NONE;

      // Row 1 - name or id
      c.gridy      = 1;
      c.gridx      = 1;
      c.gridwidth  = 2;
      c.gridheight = 1;

      // The group makes Name and ID exclusive of each other.
      ButtonGroup grp = new ButtonGroup();
      grp.add(nameRadio);
      grp.add(idRadio);

      // Put both radio buttons in a grid sub-panel
      // and then put this sub-panel in the gridBag.
      JPanel selectionArea = new JPanel(new GridLayout(1, 2));
      selectionArea.add(nameRadio);
      selectionArea.add(idRadio);
      selectionArea.setBackground(Color.red);
      // The gridwidth of 2 still holds, so the radio sub-panel spans both columns. Column 0 stays
      // empty in rows 1 and 2.
      panel.add(selectionArea, c);

      // Row 2 - match whole, case
      c.gridx     = 1;
      c.gridy     = 2;
      c.gridwidth = 1;
      // EAST pushes the check boxes to the right edge of column 1, beside the direction box in
      // column 2.
      c.anchor    = GridBagConstraints.EAST;

      JPanel s = new JPanel(new GridLayout(2, 1));
      s.add(matchWholeCheck);
      s.add(matchCaseCheck);
      panel.add(s, c);

      // Row 2 - direction
      c.gridx     = 2;
      c.gridwidth = 1;
      c.anchor    = GridBagConstraints.NORTHWEST;

      // A new group makes Up and Down exclusive on their own, while Name and ID stay in the first
      // group.
      grp = new ButtonGroup();
      grp.add(upRadio);
      grp.add(downRadio);

      JPanel directionPanel = new JPanel();
      directionPanel.add(upRadio);
      directionPanel.add(downRadio);
      directionPanel.setBorder(BorderFactory.createTitledBorder(Res._FindInTreeDialog_direction_label));

      panel.add(directionPanel, c);

      // Add the panel to the dialog
      add(panel, BorderLayout.CENTER);

      // The buttons stack vertically on the east side, beside the form.
      JPanel buttonsPanel = new JPanel(new VerticalFlowLayout());
      buttonsPanel.add(findNextButton);
      buttonsPanel.add(cancelButton);
      add(buttonsPanel, BorderLayout.EAST);

      // Name search options are disabled while searching by ID
      idRadio.addItemListener(new ItemListener()
      {
        // Only idRadio has a listener. Because the two radios share a group, choosing Name
        // deselects ID and fires this listener as well, which turns the name options back on.
        public void itemStateChanged(ItemEvent e) {
          boolean isName = !idRadio.isSelected();
          matchWholeCheck.setEnabled(isName);
          matchCaseCheck.setEnabled(isName);
          upRadio.setEnabled(isName);
          downRadio.setEnabled(isName);
        }
      });

      // Hook up "Find Next" button so that
      // dialog knows to handle it.
      findNextButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) {
          // Runs the outer dialog's handler, which reads this panel's controls.
          onFindNext();
        }
      });
    } // constructor
  } // class Search panel
}
