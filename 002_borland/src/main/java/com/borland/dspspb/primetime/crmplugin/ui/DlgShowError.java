/*
 * Shows an error message in an error dialog whose stack trace can be expanded on demand, or hands
 * the message to FramingManager when no throwable is given. The constructor builds the whole
 * dialog once: the label and a column of OK and toggle buttons form the first grid row, and a
 * hidden scroll pane with the trace spans the second. The toggle listener flips the pane's
 * visibility and repacks. The show, hide and dispose methods test the fallback flag first, since
 * in that mode no dialog exists.
 */
package com.borland.dspspb.primetime.crmplugin.ui;

import com.borland.dspspb.primetime.crmplugin.management.FramingManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DlgShowError
{
    public final static String SHOW_ERROR = Res._DlgShowError_SHOW_ERROR;
    public final static String HIDE_ERROR = Res._DlgShowError_HIDE_ERROR;

    private JDialog dialog;
    private JButton okButton;
    private JButton toggleButton;
    private JTextArea errorText;
    private JScrollPane scrollPane;
    /**
     * Set only for a null throwable; while true, dialog and every widget stay null.
     */
    private boolean fallback = false;
    private String message;
    private Component parent;
    private GridBagLayout layout;

    public DlgShowError(Component parent, String title, String message, Throwable t)
    {
        this.parent = parent;
        this.message = message;

        // Without a throwable the plain error message is shown instead
        if (t == null) {
            fallback = true;
            return;
        }
        String error = formatThrowable(t);

        JPanel mainPanel = new JPanel();
        layout = new GridBagLayout();

        mainPanel.setLayout(layout);
        GridBagConstraints constraints = new GridBagConstraints();
        Insets insets = new Insets(5, 5, 5, 5);

        constraints.anchor = GridBagConstraints.CENTER;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.insets = insets;


        JLabel dialogMessage = new JLabel(this.message);
        // Overrides the centered defaults just set, so the label sits in cell (0,0) filling its
        // width.
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        mainPanel.add(dialogMessage, constraints);

        JPanel buttonPanel = new JPanel(new BorderLayout(3, 3));
        okButton = new JButton(Res._DlgShowError_OK);
        buttonPanel.add(okButton, BorderLayout.NORTH);
        toggleButton = new JButton(SHOW_ERROR);
        buttonPanel.add(toggleButton, BorderLayout.SOUTH);

        // Button column goes in cell (1,0); fill is reset so the label's horizontal fill does not
        // carry over to this add.
        constraints.gridx++;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        mainPanel.add(buttonPanel, constraints);

        errorText = new JTextArea();
        errorText.setEditable(false);
        errorText.setRows(20);
        errorText.setColumns( 90 );
        errorText.setText(error.toString());
        // The pane starts hidden, so the first pack sizes the dialog for the message and buttons
        // only.
        scrollPane = new JScrollPane( errorText, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );
        scrollPane.setVisible(false);

        constraints.anchor = GridBagConstraints.CENTER;
        constraints.gridx = 0;
        // Row 1, column 0, with gridwidth 2 so the trace spans under both the label and the
        // buttons.
        constraints.gridy++;
        constraints.gridwidth = 2;
        constraints.fill = GridBagConstraints.VERTICAL;
        mainPanel.add(scrollPane, constraints);

        // The empty options array drops JOptionPane's own buttons, leaving okButton and
        // toggleButton as the only buttons.
        JOptionPane to = new JOptionPane(mainPanel, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, null,
                new Object[]{});
        dialog = to.createDialog(parent, title);
        // Enter triggers okButton, which hides rather than disposes, so the same instance can be
        // shown again.
        dialog.getRootPane().setDefaultButton(okButton);
        errorText.setBackground(dialog.getBackground());

        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dialog.hide();
            }
        });

        toggleButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if(scrollPane.isVisible()) {
                    scrollPane.setVisible(false);
                    toggleButton.setText(SHOW_ERROR);
                    // Repacking after each visibility change resizes the dialog, which the user
                    // cannot resize.
                    dialog.pack();
                } else {
                    scrollPane.setVisible(true);
                    toggleButton.setText(HIDE_ERROR);
                    dialog.pack();
                    // A zero-size rectangle at the origin scrolls back to the top-left, so the
                    // exception line shows first.
                    errorText.scrollRectToVisible(new Rectangle(0,0));
                }
            }
        });

        dialog.setResizable(false);
        dialog.pack();
    }

    /**
     * Builds t.toString() followed by one stack frame per line, e.g. "java.io.IOException:
     * x\nA.b(A.java:3)"; only this throwable's own frames are added.
     */
    private String formatThrowable(Throwable t)
    {
        StringBuffer stringBuffer = new StringBuffer(t.toString());

        StackTraceElement stackTrace[] = t.getStackTrace();
        if (stackTrace != null) {
            for (int i = 0; i < stackTrace.length; i++) {
                stringBuffer.append("\n");
                StackTraceElement traceElement = stackTrace[i];
                stringBuffer.append(traceElement.toString());
            }
        }
        return stringBuffer.toString();
    }

    public void show()
    {
        if (!fallback) {
            dialog.show();
        } else {
            // The title passed to the constructor is not used on this path.
            FramingManager.getInstance().showError(parent, message);
        }
    }

    public void hide()
    {
        // Does nothing in fallback mode, since no dialog was built.
        if (!fallback) {
            dialog.hide();
        }
    }

    public void dispose()
    {
        if (!fallback) {
            dialog.dispose();
        }
    }
}
