/*
 * Shows three editable text fields for an application's name, root directory and working
 * directory, each with a label, plus two browse buttons that fill the root and working-directory
 * fields. Other code reads and writes the fields through the getters and setters. When any field
 * or button gains focus, the panel calls setCurrentRow(-1) on the table panel reached through the
 * owning frame's m_depPanel. When a field, or the browse button that fills it, loses focus
 * permanently, that field's caret goes back to position 0. The frame and its m_depPanel must exist
 * before any focus event arrives, because every focus-gained handler dereferences them.
 */
package oracle.mtg.oak.ui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

import oracle.mtg.oak.resources.UIResConsts;
import oracle.mtg.oak.ui.util.FileBrowser;

public class ApplicationDetailsPanel extends JPanel {

    /**
     * Creates the panel.
     * @param frame Associated GuiFrame object. Used to take callbacks.
     */
    public ApplicationDetailsPanel(GuiFrame frame) {
        // Stored before jbInit runs; the listeners read m_frame only when events fire, so a null
        // frame fails on the first focus gain, not here.
        m_frame = frame;
        // Exceptions from building the panel are printed and swallowed, leaving a partly built
        // panel.
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JTextField m_appNameTxtField = new JTextField();
    JTextField m_appRootTxtField = new JTextField();
    JTextField m_appWorkDirTxtField = new JTextField();
    JLabel m_appNameLabel = new JLabel();
    JLabel m_appRootLabel = new JLabel();
    JLabel m_workDirLabel = new JLabel();
    JButton m_browseButton1 = new JButton();
    JButton m_browseButton2 = new JButton();

    //Resource bundle to get localizable text.
    private static ResourceBundle s_res =
            ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle",
                                     Locale.getDefault());

    /**
     * Field initialisers run before the constructor body, so this null is replaced by the
     * constructor argument rather than overwriting it.
     */
    GuiFrame m_frame = null;

    private void jbInit() throws Exception {
        // Minimum, preferred and maximum are all 308x125, so enclosing layouts treat the panel as
        // fixed size.
        setPreferredSize(new Dimension(308, 125));
        setMinimumSize(new Dimension(308, 125));
        setMaximumSize(new Dimension(308, 125));

        // Only a minimum and preferred width are set; the weightx of 1.0 in the layout lets each
        // field take any extra width.
        m_appNameTxtField.setPreferredSize(new Dimension(100, 25));
        m_appNameTxtField.setMinimumSize(new Dimension(100, 25));
        m_appNameTxtField.setText("");
        m_appNameTxtField.setToolTipText(s_res.getString(UIResConsts.APPNAME_TEXT_TIP));
        m_appNameTxtField.setHorizontalAlignment(SwingConstants.LEFT);

        m_appNameTxtField.addFocusListener(new FocusListener() {
            // Passing -1 to setCurrentRow on the frame's table panel runs whenever this field
            // gains focus, which suggests that editing these fields and a selected table row are
            // treated as mutually exclusive.
            public void focusGained(FocusEvent event) {
                ApplicationDetailsPanel.this.m_frame.m_depPanel.
                        getTablePanel().setCurrentRow(-1);
            }

            public void focusLost(FocusEvent event) {
                ApplicationDetailsPanel.this.m_appNameField_focusLost(event);
            }
        });


        m_appRootTxtField.setPreferredSize(new Dimension(100, 25));
        m_appRootTxtField.setMinimumSize(new Dimension(100, 25));
        m_appRootTxtField.setText("");
        m_appRootTxtField.setToolTipText(s_res.getString(UIResConsts.APPROOT_TEXT_TIP));
        m_appRootTxtField.setHorizontalAlignment(SwingConstants.LEFT);

        m_appRootTxtField.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent event) {
                ApplicationDetailsPanel.this.m_frame.m_depPanel.
                        getTablePanel().setCurrentRow(-1);
            }

            public void focusLost(FocusEvent event) {
                ApplicationDetailsPanel.this.m_appRootField_focusLost(event);
            }
        });


        m_appWorkDirTxtField.setPreferredSize(new Dimension(100, 25));
        m_appWorkDirTxtField.setMinimumSize(new Dimension(100, 25));
        m_appWorkDirTxtField.setText("");
        m_appWorkDirTxtField.setToolTipText(s_res.getString(UIResConsts.APPWORKDIR_TEXT_TIP));
        m_appWorkDirTxtField.setHorizontalAlignment(SwingConstants.LEFT);

        m_appWorkDirTxtField.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent event) {
                ApplicationDetailsPanel.this.m_frame.m_depPanel.
                        getTablePanel().setCurrentRow(-1);
            }

            public void focusLost(FocusEvent event) {
                ApplicationDetailsPanel.this.m_appWorkDir_focusLost(event);
            }
        });


        m_appNameLabel.setMinimumSize(new Dimension(100, 16));
        m_appNameLabel.setText(s_res.getString(UIResConsts.APPNAME));
        m_appNameLabel.setLabelFor(m_appNameTxtField);
        m_appNameLabel.setToolTipText(s_res.getString(UIResConsts.APPNAME_LABEL_TIP));
        // The mnemonic is the first character of the bundle string; an empty string would make
        // charAt(0) throw StringIndexOutOfBoundsException.
        m_appNameLabel.setDisplayedMnemonic(s_res.getString(UIResConsts.APPNAME_MNEMONIC).charAt(0));
        m_appRootLabel.setMinimumSize(new Dimension(100, 16));
        m_appRootLabel.setText(s_res.getString(UIResConsts.APPROOT));
        m_appRootLabel.setLabelFor(m_appRootTxtField);
        m_appRootLabel.setToolTipText(s_res.getString(UIResConsts.APPROOT_LABEL_TIP));
        m_appRootLabel.setDisplayedMnemonic(s_res.getString(UIResConsts.APPROOT_MNEMONIC).charAt(0));
        m_appRootLabel.setLabelFor(m_appRootTxtField);
        m_workDirLabel.setMinimumSize(new Dimension(100, 16));
        m_workDirLabel.setText(s_res.getString(UIResConsts.APPWORKDIR));
        m_workDirLabel.setToolTipText(s_res.getString(UIResConsts.APPWORKDIR_LABEL_TIP));
        m_workDirLabel.setDisplayedMnemonic(s_res.getString(UIResConsts.WORKDIR_MNEMONIC).charAt(0));
        m_workDirLabel.setLabelFor(m_appWorkDirTxtField);
        m_browseButton1.setText(s_res.getString(UIResConsts.BROWSEBUTTON));
        m_browseButton1.setMinimumSize(new Dimension(70, 25));
        m_browseButton1.setMnemonic(s_res.getString(UIResConsts.BROWSE_MNEMONIC).charAt(0));
        m_browseButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                ApplicationDetailsPanel.this.m_browseButton1_actionPerformed(event);
            }
        });

        // When this button loses focus, the caret of the root field, which this button fills, is
        // reset rather than the button's own state.
        m_browseButton1.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent event) {
                ApplicationDetailsPanel.this.m_frame.m_depPanel.
                        getTablePanel().setCurrentRow(-1);
            }

            public void focusLost(FocusEvent event) {
                ApplicationDetailsPanel.this.m_appRootField_focusLost(event);
            }
        });

        m_browseButton1.setToolTipText(s_res.getString(UIResConsts.BROWSE_TIP));
        m_browseButton2.setText(s_res.getString(UIResConsts.BROWSEBUTTON));
        m_browseButton2.setMinimumSize(new Dimension(70, 25));
        m_browseButton2.setMnemonic(s_res.getString(UIResConsts.BROWSE2_MNEMONIC).charAt(0));
        m_browseButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                ApplicationDetailsPanel.this.m_browseButton2_actionPerformed(event);
            }
        });

        m_browseButton2.setToolTipText(s_res.getString(UIResConsts.BROWSE_TIP2));
        // Mirrors the first button: losing focus resets the caret of the working-directory field,
        // which this button fills.
        m_browseButton2.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent event) {
                ApplicationDetailsPanel.this.m_frame.m_depPanel.
                        getTablePanel().setCurrentRow(-1);
            }

            public void focusLost(FocusEvent event) {
                ApplicationDetailsPanel.this.m_appWorkDir_focusLost(event);
            }
        });

        // The layout has three columns: labels in column 0, fields in column 1 with the only
        // horizontal weight, and buttons in column 2. Buttons sit on rows 1 and 2 only, so the
        // name row has no browse button.
        setLayout(gridBagLayout1);
        add(m_appNameTxtField,
            new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                   GridBagConstraints.HORIZONTAL,
                                   new Insets(10, 0, 5, 12), 0, 0));
        add(m_appRootTxtField,
            new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                   GridBagConstraints.HORIZONTAL,
                                   new Insets(0, 0, 5, 12), 0, 0));

        add(m_appWorkDirTxtField,
            new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                                   GridBagConstraints.HORIZONTAL,
                                   new Insets(0, 0, 5, 12), 0, 0));
        add(m_appNameLabel,
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.NONE, new Insets(10, 10, 5, 12),
                                   0, 0));
        add(m_appRootLabel,
            new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.NONE, new Insets(0, 10, 5, 12),
                                   0, 0));
        add(m_workDirLabel,
            new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                   GridBagConstraints.NONE, new Insets(0, 10, 5, 12),
                                   0, 0));
        // SOUTHEAST anchoring with NONE fill keeps each button at its own size, aligned to the
        // bottom-right of its cell beside the matching field.
        add(m_browseButton1,
            new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST,
                                   GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 0,
                                   0));
        add(m_browseButton2,
            new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST,
                                   GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 0,
                                   0));
      setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
    }


    /**
     * Returns only the second button, the one that fills the working-directory field; the
     * root-directory button is not exposed.
     */
    public JButton getBrowseButton(){

        return   this.m_browseButton2;
    }



    /**
     * Gets the text box - Application name.
     * @return JTextField object
     */
    public JTextField getAppNameField(){
        return m_appNameTxtField;
    }

    /**
     * Gets the text box - Application Root directory.
     * @return JTextField object
     */
    public JTextField getAppRootField(){
        return m_appRootTxtField;
    }

    /**
     * Gets the text box - Working directory.
     * @return JTextField object
     */
    public JTextField getWorkDirField(){
        return m_appWorkDirTxtField;
    }

    /**
     * Gets text value entered in the text box - Application name.
     * @return String value of text
     */
    public String getAppNameText() {
        return m_appNameTxtField.getText();
    }

    /**
     * Gets text value entered in the text box - Application Root directory
     * @return String value of text
     */
    public String getAppRootText() {
        return m_appRootTxtField.getText();
    }

    /**
     * Gets text value entered in the text box - Working directory.
     * @return String value of text
     */
    public String getWorkDirText() {
        return m_appWorkDirTxtField.getText();
    }

    /**
     * Set text value in the text box - Application name.
     * @param str String value to be set
     */
    public void setAppNameText(String str) {
        m_appNameTxtField.setText(str);
    }

    /**
     * Set text value in the text box - Application root directory.
     * @param str String value to be set
     */
    public void setAppRootText(String str) {
        m_appRootTxtField.setText(str);
    }

    /**
     * Set text value in the text box - working directory.
     * @param str String value to be set
     */
    public void setWorkDirText(String str) {
        m_appWorkDirTxtField.setText(str);
    }

    /**
     * Finds the text box that has the focus.
     * @return focused text box, or null if none has the focus
     */
    public JTextField checkFocus() {
        // The second test starts a separate if, not an else-if, so a later match would replace an
        // earlier one; with Swing's single focus owner, at most one branch matches in practice.
        // Example: if the root field has focus, tf becomes that field and the else branch is
        // skipped.
        JTextField tf = null;
        if (this.m_appNameTxtField.hasFocus()) {
            tf = this.m_appNameTxtField;
        }
        if (this.m_appRootTxtField.hasFocus()) {
            tf = this.m_appRootTxtField;
        } else if (this.m_appWorkDirTxtField.hasFocus()) {
            tf = this.m_appWorkDirTxtField;
        }
        return tf;
    }

    /**
     * Lets the user choose the application root directory.
     * @param event Generated ActionEvent
     */
    void m_browseButton1_actionPerformed(ActionEvent event) {

        // A new FileBrowser is built on every click, so no chooser state carries over between
        // clicks.
        FileBrowser fb = new FileBrowser();
        fb.setApproveButtonToolTipText(s_res.getString(UIResConsts.BROWSE_BUTTON_OPEN_TIP));

        // Only a return value of 0 leads to reading the selection; any other result leaves the
        // field unchanged.
        if (fb.CreateFileChooser(1, 0, m_frame) == 0) {

            // A null selection also leaves the current text as it was.
            if (fb.getSelectedFile() != null) {
                this.setAppRootText(fb.getSelectedFile().getAbsolutePath());
            }
        }

    }

    /**
     * Lets the user choose the working directory.
     * @param event Generated ActionEvent
     */
    void m_browseButton2_actionPerformed(ActionEvent event) {

        FileBrowser fb = new FileBrowser();
        fb.setApproveButtonToolTipText(s_res.getString(UIResConsts.BROWSE_BUTTON_OPEN_TIP2));

        // Same flow as the root-directory button, but the chosen absolute path goes into the
        // working-directory field.
        if (fb.CreateFileChooser(1, 0, m_frame) == 0) {

            if (fb.getSelectedFile() != null) {
                this.setWorkDirText(fb.getSelectedFile().getAbsolutePath());

            }
        }

    }

    /**
     * Moves the cursor to beginning for a long string. A temporary loss, such as to an opened
     * menu, keeps the caret and the selection for the Edit menu.
     * @param focusEvent Generated FocusEvent
     */
    void m_appWorkDir_focusLost(FocusEvent focusEvent) {
        // Runs both when the working-directory field loses focus and when the second browse button
        // does.
        if (!focusEvent.isTemporary()) {
            this.m_appWorkDirTxtField.setCaretPosition(0);
        }
    }

    /**
     * Moves the cursor to beginning for a long string.
     * @param focusEvent Generated FocusEvent
     */
    void m_appRootField_focusLost(FocusEvent focusEvent) {
        // Runs when the root field or the first browse button loses focus. Temporary losses are
        // skipped so that the caret and selection survive, for example while a menu is open.
        if (!focusEvent.isTemporary()) {
            this.m_appRootTxtField.setCaretPosition(0);
        }
    }

    /**
     * Moves the cursor to beginning for a long string.
     * @param focusEvent Generated FocusEvent
     */
    void m_appNameField_focusLost(FocusEvent focusEvent) {
        // Only the name field's own focus listener calls this. Temporary losses are skipped so
        // that the caret and selection survive.
        if (!focusEvent.isTemporary()) {
            this.m_appNameTxtField.setCaretPosition(0);
        }
    }
}
