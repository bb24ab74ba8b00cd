/*
 * Shows a fixed-size dialog that displays one virtual path and its physical directory in read-only
 * fields and asks the user to confirm or cancel. The constructor fills both fields from the given
 * Vector and then builds the layout in jbInit. In jbInit, OK and Cancel each get a click listener
 * and a key binding, and both lead to the same handler for that button. Each handler records the
 * choice in okButPressed and hides the dialog, so a caller shows the dialog, waits for it to hide,
 * and then reads isOKButPressed and, if needed, virPath and phyDir.
 */
package oracle.mtg.oak.ui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.SoftBevelBorder;

import oracle.bali.ewt.button.PushButton;
import oracle.jdeveloper.layout.GridBagConstraints2;
import oracle.mtg.oak.resources.UIResConsts;

public class DelDetailsJDialog extends javax.swing.JDialog {

    private JTextField m_delVirPathTxtField = new JTextField(30);

    private JTextField m_delPhyDirTxtField = new JTextField(30);

    private JLabel m_virPathLabel = new JLabel();

    private JLabel m_phyDirLabel = new JLabel();

    private PushButton m_okButton = new PushButton();

    private PushButton m_cancelButton = new PushButton();

    /**
     * Only the two button handlers set this, so closing the window any other way leaves the last
     * recorded choice, which is false if no button was used.
     */
    private boolean okButPressed = false;

    Container contentPane;

    /**
     * Loaded once for the class in the default locale; jbInit looks up every label, tooltip,
     * button text, key name and action name here.
     */
    private static ResourceBundle s_res = ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle", Locale.getDefault());

    JFrame m_frame;

    /**
     * element must hold the virtual path as a String at index 0 and the physical directory at
     * index 1. Any exception inside the try is caught and printed, and the steps after it are
     * skipped; for example, a one-element Vector skips jbInit and pack, so the dialog has no
     * content.
     */
    public DelDetailsJDialog(JFrame frame, String title, boolean modal, Vector element) {
        super(frame, title, modal);
        contentPane = getContentPane();
        m_frame = null;

        try {
            m_delVirPathTxtField.setText((String)element.elementAt(0));
            m_delPhyDirTxtField.setText((String)element.elementAt(1));
            jbInit();
            pack();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        
        contentPane.setLayout(new GridBagLayout());
        JPanel jPanel = new JPanel();
        jPanel.setBackground(new Color(90,117,148));
        JPanel jPanel2 = new JPanel();
        jPanel.setLayout(new GridBagLayout());
        jPanel2.setBackground(Color.lightGray);
        jPanel2.setBorder(new SoftBevelBorder(0));
        jPanel2.setLayout(new GridBagLayout());
        contentPane.add(jPanel, new GridBagConstraints2(0, 0, 0, 0, 1.0, 1.0, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
        jPanel.add(jPanel2, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0, 10, 1, new Insets(6, 6, 0, 6), 0, 0));
        setResizable(false);
        // The dialog's size is clamped to the screen and it is placed a third of the way into the
        // free space rather than centred; for example, on a 1200x900 screen a 600x300 dialog goes
        // to (200, 200).
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dimension1 = getSize();
        if(dimension1.height > dimension.height)
           dimension1.height = dimension.height;
        if(dimension1.width > dimension.width)
           dimension1.width = dimension.width;
        setLocation((dimension.width - dimension1.width) / 3, (dimension.height - dimension1.height) / 3);
        // Labels sit in a vertical box in grid column 0 and the fields in another box in column 2.
        // The leading struts (10 and 8) and the 5-pixel gap between fields set how the labels line
        // up against the fields, so change these values together.
        Container jPanel3 = new JPanel();
        jPanel3.setLayout(new BoxLayout(jPanel3, 1));
        m_virPathLabel.setAlignmentX(0.0F);
        m_virPathLabel.setText(s_res.getString(UIResConsts.VIR_PATH_LBL));
        // The mnemonic is the first character of the resource string, so an empty string throws
        // StringIndexOutOfBoundsException, which the constructor catches.
        m_virPathLabel.setDisplayedMnemonic(s_res.getString(UIResConsts.VIRPATH_MNEMONIC).charAt(0));
        m_virPathLabel.setLabelFor(m_delVirPathTxtField);
        m_virPathLabel.setToolTipText(s_res.getString(UIResConsts.VIR_PATH_LBL_TIP));
        m_phyDirLabel.setAlignmentX(0.0F);
        m_phyDirLabel.setText(s_res.getString(UIResConsts.PHY_DIR_LBL));
        m_phyDirLabel.setDisplayedMnemonic(s_res.getString(UIResConsts.PHYPATH_MNEMONIC).charAt(0));
        m_phyDirLabel.setLabelFor(m_delPhyDirTxtField);
        m_phyDirLabel.setToolTipText(s_res.getString(UIResConsts.PHY_DIR_LBL_TIP));
        jPanel3.add(Box.createVerticalStrut(10));
        jPanel3.add(Box.createGlue());
        jPanel3.add(m_virPathLabel);
        jPanel3.add(Box.createGlue());
        jPanel3.add(m_phyDirLabel);
        jPanel3.add(Box.createGlue());
        jPanel2.add(jPanel3, new GridBagConstraints2(0, 1, 1, 1, 1.0, 1.0, 18, 1, new Insets(0, 0, 6, 0), 0, 0));
        Container jPanel4 = new JPanel();
        m_delVirPathTxtField.setBackground(Color.white);
        // Read-only, so virPath and phyDir return exactly the values passed to the constructor.
        m_delVirPathTxtField.setEditable(false);
        m_delVirPathTxtField.setAlignmentX(0.0F);
        m_delVirPathTxtField.setToolTipText(s_res.getString(UIResConsts.VIR_PATH_DELTXT_TIP));
        m_delPhyDirTxtField.setBackground(Color.white);
        m_delPhyDirTxtField.setEditable(false);
        m_delPhyDirTxtField.setAlignmentX(0.0F);
        m_delPhyDirTxtField.setToolTipText(s_res.getString(UIResConsts.PHY_DIR_DELTXT_TIP));
        jPanel4.setLayout(new BoxLayout(jPanel4, 1));
        jPanel4.add(Box.createVerticalStrut(8));
        jPanel4.add(Box.createGlue());
        jPanel4.add(m_delVirPathTxtField);
        jPanel4.add(Box.createHorizontalGlue());
        jPanel4.add(Box.createVerticalStrut(5));
        jPanel4.add(Box.createGlue());
        jPanel4.add(m_delPhyDirTxtField);
        jPanel2.add(jPanel4, new GridBagConstraints2(2, 1, 1, 1, 1.0, 1.0, 10, 1, new Insets(0, 0, 6, 6), 0, 0));
        Container jPanel5 = new JPanel();
        jPanel5.setLayout(new BoxLayout(jPanel5, 1));
        jPanel5.add(Box.createHorizontalStrut(10));
        JPanel jPanel6 = new JPanel();
        jPanel6.setLayout(new BoxLayout(jPanel6, 0));
        jPanel6.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // The leading glue pushes OK and Cancel to the right end of the row.
        jPanel6.add(Box.createHorizontalGlue());
        m_okButton.setText(s_res.getString(UIResConsts.OK_BUTTON));
        // Giving the same 60x27 as preferred, maximum and minimum size keeps the horizontal
        // BoxLayout from resizing the button.
        m_okButton.setPreferredSize(new Dimension(60, 27));
        m_okButton.setMaximumSize(new Dimension(60, 27));
        m_okButton.setMinimumSize(new Dimension(60, 27));
        m_okButton.setLeftmost(true);
        m_okButton.setRightmost(true);
        m_okButton.setToolTipText(s_res.getString(UIResConsts.DELETE_OK_BUTTON_TIP));
        // Enter is bound in the WHEN_IN_FOCUSED_WINDOW input map (condition 2), so it triggers OK
        // wherever focus is in the dialog. The input map and the action map must use the same
        // action name for the binding to fire.
        String s_actionName = s_res.getString(UIResConsts.ENTER_ACTION_KEY);
        KeyStroke keystroke = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.ENTER_KEY));
        m_okButton.getInputMap(2).put(keystroke, s_actionName);
        m_okButton.getActionMap().put(s_res.getString(UIResConsts.ENTER_ACTION_KEY), new AbstractAction(s_res.getString(UIResConsts.ENTER_ACTION_KEY)) {

            public void actionPerformed(ActionEvent actionevent) {
                m_okButton_actionPerformed(actionevent);
            }

        });
        // Clicks and the Enter binding both go through m_okButton_actionPerformed, so any change
        // to confirmation belongs there.
        m_okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent actionevent) {
                m_okButton_actionPerformed(actionevent);
            }

        });
        m_cancelButton.setText(s_res.getString(UIResConsts.CANCEL_BUTTON));
        m_cancelButton.setPreferredSize(new Dimension(60, 27));
        m_cancelButton.setMaximumSize(new Dimension(60, 27));
        m_cancelButton.setMinimumSize(new Dimension(60, 27));
        m_cancelButton.setLeftmost(true);
        m_cancelButton.setRightmost(true);
        m_cancelButton.setToolTipText(s_res.getString(UIResConsts.DELETE_CANCEL_BUTTON_TIP));
        // Escape is bound the same way as Enter and leads to the cancel handler.
        String s_cancelActionName = s_res.getString(UIResConsts.ESCAPE_ACTION_KEY);
        KeyStroke keyStroke = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.ESCAPE_KEY));
        m_cancelButton.getInputMap(2).put(keyStroke, s_cancelActionName);
        m_cancelButton.getActionMap().put(s_res.getString(UIResConsts.ESCAPE_ACTION_KEY), new AbstractAction(s_res.getString(UIResConsts.ESCAPE_ACTION_KEY)) {

            public void actionPerformed(ActionEvent actionevent) {
                m_cancelButton_actionPerformed(actionevent);
            }

        });
        m_cancelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent actionevent) {
                m_cancelButton_actionPerformed(actionevent);
            }

        });
        jPanel6.add(m_okButton);
        jPanel6.add(Box.createHorizontalStrut(10));
        jPanel6.add(m_cancelButton);
        jPanel.add(jPanel6, new GridBagConstraints2(0, 2, 1, 2, 0.0, 0.0, 14, 0, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * The flag is set before hiding because, for a modal dialog, hiding returns control to the
     * caller's setVisible(true), and the caller then reads the flag.
     */
    void m_okButton_actionPerformed(ActionEvent actionevent) {
        okButPressed = true;
        setVisible(false);
    }

    /**
     * Clearing the flag means a dialog that is shown again after an earlier OK reports false when
     * it is cancelled.
     */
    void m_cancelButton_actionPerformed(ActionEvent actionevent) {
        okButPressed = false;
        setVisible(false);
    }

    public boolean isOKButPressed() {
        return okButPressed;
    }

    public String virPath() {
        return m_delVirPathTxtField.getText();
    }

    public String phyDir() {
        return m_delPhyDirTxtField.getText();
    }
}
