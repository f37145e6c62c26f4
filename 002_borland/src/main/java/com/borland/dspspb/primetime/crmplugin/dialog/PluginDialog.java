package com.borland.dspspb.primetime.crmplugin.dialog;

import com.borland.primetime.help.HelpTopic;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Modal dialog with OK, Cancel and Help buttons around the content a subclass builds in
 * getContentUI. The content is built when the dialog is first shown, after the subclass is
 * constructed. OK calls onOk and closes with true; Cancel, ESC and the close box give false.
 */
public abstract class PluginDialog extends JDialog
{
  protected JButton btnOk = new JButton(Res._ChangeCommentDialog_ok_label);
  protected JButton btnCancel = new JButton(Res._ChangeCommentDialog_cancel_label);
  protected JButton btnHelp = new JButton("Help");

  private HelpTopic helpTopic;
  private boolean result;
  private boolean built;

  public PluginDialog(Component parent, String title)
  {
    super(windowOf(parent), title, ModalityType.APPLICATION_MODAL);
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

    btnOk.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        onOk();
        result = true;
        dispose();
      }
    });
    btnCancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        onCancel();
      }
    });
    btnHelp.setEnabled(false);
    btnHelp.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        showHelp();
      }
    });
    ((JComponent)getContentPane()).registerKeyboardAction(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        onCancel();
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
  }

  private static Window windowOf(Component parent)
  {
    if (parent == null || parent instanceof Window) return (Window)parent;
    return SwingUtilities.getWindowAncestor(parent);
  }

  public abstract JComponent getContentUI();

  /**
   * Called when OK is pressed, before the dialog closes.
   */
  public void onOk()
  {
  }

  public void onCancel()
  {
    result = false;
    dispose();
  }

  public void setHelpTopic(HelpTopic helpTopic)
  {
    this.helpTopic = helpTopic;
    btnHelp.setEnabled(helpTopic != null);
  }

  public HelpTopic getHelpTopic()
  {
    return helpTopic;
  }

  protected void showHelp()
  {
    if (helpTopic != null)
      com.borland.dspspb.primetime.crmplugin.management.FramingManager.getInstance().showMessage(helpTopic.toString());
  }

  /**
   * Builds the dialog on first use, shows it and waits until it is closed.
   */
  public boolean showDialog()
  {
    buildUI();
    result = false;
    setVisible(true);
    return result;
  }

  protected void buildUI()
  {
    if (built) return;
    built = true;
    JPanel content = new JPanel(new BorderLayout());
    content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    content.add(getContentUI(), BorderLayout.CENTER);
    ButtonsGroup buttons = new ButtonsGroup(ButtonsGroup.RIGHT);
    buttons.addButton(btnOk, null);
    buttons.addButton(btnCancel, null);
    buttons.addButton(btnHelp, null);
    content.add(buttons, BorderLayout.SOUTH);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(content, BorderLayout.CENTER);
    getRootPane().setDefaultButton(btnOk);
    pack();
    setLocationRelativeTo(getOwner());
  }
}
