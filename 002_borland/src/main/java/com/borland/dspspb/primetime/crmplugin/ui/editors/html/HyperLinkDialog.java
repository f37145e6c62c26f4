/*
 * Modal dialog for entering a hyperlink URL, with a combo of scheme prefixes kept in step with the
 * URL field. Choosing a scheme rewrites the prefix of whatever is typed, and the constructor
 * preselects the combo from the initial URL, which also fills or rewrites the field. After the
 * dialog hides, the caller reads getHyperlink or getHyperlinkHTML; OK clears the closed-via-cancel
 * flag kept by AbstractDialog, while Cancel only hides the dialog. The constructor sets the field,
 * selects the protocol and only then adds the item listener, so the setup rewrite runs through a
 * direct call.
 */
package com.borland.dspspb.primetime.crmplugin.ui.editors.html;

import com.borland.dspspb.primetime.crmplugin.dialog.AbstractDialog;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTML;

public class HyperLinkDialog
    extends AbstractDialog
    implements ActionListener, ItemListener {

    public final static String HYPERLINK = "Hyperlink";
    public final static String OTHER_PROTOCOL_TYPE = "(other)";
    public final static String FILE_PROTOCOL_TYPE = "file";
    public final static String FTP_PROTOCOL_TYPE = "ftp";
    public final static String GOPHER_PROTOCOL_TYPE = "gopher";
    public final static String HTTP_PROTOCOL_TYPE = "http";
    public final static String HTTPS_PROTOCOL_TYPE = "https";
    public final static String MAILTO_PROTOCOL_TYPE = "mailto";
    public final static String NEWS_PROTOCOL_TYPE = "news";
    public final static String TELNET_PROTOCOL_TYPE = "telnet";
    public final static String WAIS_PROTOCOL_TYPE = "wais";
    private final static String PROTOCOL_SEPARATOR = ":";
    /**
     * Each entry is a scheme name plus the colon separator, e.g. "http:", and the first,
     * "(other):", is what a new combo shows until something else is selected.
     */
    public final static String[] PROTOCOL_TYPES = {
        OTHER_PROTOCOL_TYPE + PROTOCOL_SEPARATOR,
        FILE_PROTOCOL_TYPE + PROTOCOL_SEPARATOR,
        FTP_PROTOCOL_TYPE + PROTOCOL_SEPARATOR,
        GOPHER_PROTOCOL_TYPE + PROTOCOL_SEPARATOR,
        HTTP_PROTOCOL_TYPE + PROTOCOL_SEPARATOR,
        HTTPS_PROTOCOL_TYPE + PROTOCOL_SEPARATOR,
        MAILTO_PROTOCOL_TYPE + PROTOCOL_SEPARATOR,
        NEWS_PROTOCOL_TYPE + PROTOCOL_SEPARATOR,
        TELNET_PROTOCOL_TYPE + PROTOCOL_SEPARATOR,
        WAIS_PROTOCOL_TYPE + PROTOCOL_SEPARATOR};
    public final static String FORWARD_SLASHES = "//";

    JPanel panel = new JPanel();
    TitledBorder border;
    JLabel typeLabel = new JLabel();
    JLabel urlLabel = new JLabel();
    JComboBox protocolCombo = new JComboBox(PROTOCOL_TYPES);
    JTextField urlField = new JTextField();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
    /**
     * Text that was selected in the editor; when it is null or blank, getHyperlinkHTML uses the
     * URL itself as the visible link text.
     */
    String linkText = "";

    /**
     * @param parent  the parent Frame
     * @param selectedText the text to show selected in the panel.
     */
    public HyperLinkDialog(Frame parent, String selectedText,
                           String initialLinkURL) {
        // A non-empty initial URL means an existing link is being edited, so the edit title is
        // used; null or empty gives the insert title.
        super(parent, "", 493, 161);
        if (initialLinkURL != null && initialLinkURL.length() != 0)
            super.setTitle(Res._HyperLinkDialog_edit_title);
        else
            super.setTitle(Res._HyperLinkDialog_insert_title);
        try {
            // Layout failures are only printed, so the dialog is still built and shown even if
            // some components were not placed.
            initComponents();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        setResizable(false);
        setLocationRelativeTo(parent);
        setModal(true);
        linkText = selectedText;
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        // The field must hold the initial URL before selectProtocol runs, because the rewrite it
        // triggers reads the field to keep the part after the scheme.
        urlField.setText(initialLinkURL);
        selectProtocol(initialLinkURL);
        // Registered only after selectProtocol so that its setSelectedItem does not fire the
        // handler; selectProtocol instead calls itemStateChanged directly, and the setup rewrite
        // runs once.
        protocolCombo.addItemListener(this);
        getRootPane().setDefaultButton(okButton);
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == okButton) {
            // Only OK marks the dialog as accepted; Cancel leaves whatever closed-via-cancel state
            // AbstractDialog already holds.
            super.setClosedViaCancel(false);
            setVisible(false);
        } else if (source == cancelButton) {
            setVisible(false);
        }
    }

    private void initComponents() throws Exception {
        border = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,
            new Color(165, 163, 151)), Res._HyperLinkDialog_info_title);
        // A null layout means every component below is placed by its absolute bounds.
        this.getContentPane().setLayout(null);
        panel.setBorder(border);
        panel.setDebugGraphicsOptions(0);
        panel.setBounds(new Rectangle(11, 12, 376, 100));
        panel.setLayout(null);
        typeLabel.setText(Res._HyperLinkDialog_type_label);
        typeLabel.setDisplayedMnemonic(Res._HyperLinkDialog_type_label_mnemonic.
                                       charAt(0));
        typeLabel.setBounds(new Rectangle(11, 25, 34, 15));
        urlLabel.setText(Res._HyperLinkDialog_url_label);
        urlLabel.setDisplayedMnemonic(Res._HyperLinkDialog_url_label_mnemonic.
                                      charAt(0));
        urlLabel.setBounds(new Rectangle(11, 55, 34, 15));
        protocolCombo.setBounds(new Rectangle(53, 25, 69, 24));
        urlField.setBounds(new Rectangle(53, 53, 306, 24));
        okButton.setBounds(new Rectangle(398, 30, 73, 24));
        okButton.setText(Res._HyperLinkDialog_okbutton_label);
        cancelButton.setBounds(new Rectangle(398, 67, 73, 24));
        cancelButton.setText(Res._HyperLinkDialog_cancelbutton_label);
        panel.add(typeLabel, null);
        panel.add(urlField, null);
        panel.add(urlLabel, null);
        panel.add(protocolCombo, null);
        getContentPane().add(cancelButton, null);
        getContentPane().add(okButton, null);
        getContentPane().add(panel, null);
        // Linking the labels lets each label's mnemonic move focus to its combo or text field.
        typeLabel.setLabelFor(this.protocolCombo);
        urlLabel.setLabelFor(this.urlField);
    }

    public void itemStateChanged(ItemEvent e) {
        String selection = (String) protocolCombo.getSelectedItem();
        String protocol = "";
        //get the prococol
        int index = selection.indexOf(PROTOCOL_SEPARATOR);
        if (index != -1) {
            try {
                protocol = selection.substring(0, index);
            }
            catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
        if (protocol.equalsIgnoreCase(FILE_PROTOCOL_TYPE) ||
            protocol.equalsIgnoreCase(FTP_PROTOCOL_TYPE) ||
            protocol.equalsIgnoreCase(GOPHER_PROTOCOL_TYPE) ||
            protocol.equalsIgnoreCase(HTTP_PROTOCOL_TYPE) ||
            protocol.equalsIgnoreCase(HTTPS_PROTOCOL_TYPE)) {
            //these protocols use forward slashes
            selection += FORWARD_SLASHES;
        } else if (protocol.equalsIgnoreCase(OTHER_PROTOCOL_TYPE)) {
            selection = "";
        }
        String uri = urlField.getText();
        // An empty field just gets the prefix; focus and caret moves are deferred with invokeLater
        // so they run after the current event is handled, leaving the caret at the end ready for
        // typing.
        if (uri.length() == 0) {
            urlField.setText(selection);
            //set the insertion point at the end of the text field
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    int fieldLen = urlField.getText().length();
                    urlField.requestFocusInWindow();
                    urlField.setCaretPosition(fieldLen);
                }
            });
        } else {
            //prepend the protocol selection to the uri
            String newText = "";
            int separatorIndex = uri.indexOf("://");
            if (separatorIndex == -1) {
                separatorIndex = uri.indexOf(PROTOCOL_SEPARATOR);
                if (separatorIndex >= 0) {
                    newText = selection + uri.substring(separatorIndex + 1);
                } else {
                    newText = selection + uri;
                }
            } else {
                newText = selection + uri.substring(separatorIndex + 3);
            }
            urlField.setText(newText);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    urlField.requestFocus();
                }
            });
        }
    }

    public String getHyperlink() {
        return urlField.getText();
    }

    /**
     * Builds an anchor element from Swing's tag and attribute names, escaping both the href value
     * and the link text, so a URL a&b becomes href="a&amp;b".
     */
    public String getHyperlinkHTML() {
        return "<" + HTML.Tag.A.toString() + " " + HTML.Attribute.HREF.toString() +
            "=\"" + escapeHtml(getHyperlink()) + "\">" +
            escapeHtml(linkText == null || linkText.trim().length() == 0 ?
             getHyperlink() : linkText) + "</" + HTML.Tag.A.toString() + ">";
    }

    /**
     * Replaces only the four characters ampersand, less-than, greater-than and double quote with
     * entities and copies every other character unchanged.
     */
    private static String escapeHtml(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '&') sb.append("&amp;");
            else if (c == '<') sb.append("&lt;");
            else if (c == '>') sb.append("&gt;");
            else if (c == '"') sb.append("&quot;");
            else sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Selects and displays the protocol portion of the hyper link.
     * @param hyperLink  A valid hyperlink.
     */
    protected void selectProtocol(String hyperLink) {
        if (hyperLink == null || hyperLink.length() == 0) {
            protocolCombo.setSelectedItem(HTTP_PROTOCOL_TYPE + PROTOCOL_SEPARATOR);
            itemStateChanged(null);
            return;
        }
        int index = hyperLink.indexOf(PROTOCOL_SEPARATOR);
        if (index > -1) {
            String protocol = "";
            try {
                // Keeps the colon so the text matches a combo entry, e.g. "mailto:bob" yields
                // "mailto:"; a URL with no colon leaves both combo and field as they are.
                protocol = hyperLink.substring(0, index + PROTOCOL_SEPARATOR.length());
            }
            catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            // A non-editable combo ignores an item not in its list, so the equality check stops
            // the rewrite for unknown or differently cased schemes such as "HTTP:" or "foo:", and
            // the field keeps the URL unchanged.
            protocolCombo.setSelectedItem(protocol);
            if (protocol.equals(protocolCombo.getSelectedItem()))
                itemStateChanged(null);
        }
    }
}
