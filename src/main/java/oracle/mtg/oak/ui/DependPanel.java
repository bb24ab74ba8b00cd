/*
 * Shows a table of dependency entries, each a virtual path and a physical directory held in a
 * shared DependModel, next to add and delete buttons. Add opens a NewDetailsJDialog, up to 200
 * rows, and stores the pair entered. Delete asks for confirmation and then removes the selected
 * row. The panel also steers keyboard focus: it binds Tab and Shift+Tab on the table to move focus
 * to the add button or back to the application panel's browse button. It also points the browse
 * button's next focus target at either the add button or the table, depending on whether entries
 * exist.
 */
package oracle.mtg.oak.ui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.SoftBevelBorder;

import oracle.mtg.oak.resources.UIResConsts;
import oracle.mtg.oak.ui.util.DialogType;
import oracle.mtg.oak.ui.util.ShowDialog;
import oracle.mtg.oak.util.SysInfo;

/**
 * This Dependencies panel is part of the main Open Application Kit (OAK) GUI
 * user interface. The Dependencies panel allows you to add and delete the
 * dependency file information for your application.
 * 
 */


public class DependPanel extends JPanel
{
    GridBagLayout      m_gridBagDepPanel = new GridBagLayout();
    /**
     * Both buttons start plain and are replaced by icon buttons in jbInit when a home directory is
     * known, so listeners must be attached only after that swap.
     */
    JButton             m_plusButton = new JButton();
    JButton             m_minusButton = new JButton();
    GuiFrame            m_frame = null;
    /**
     * Must stay declared above m_tableViewPanel: fields initialize in textual order, so moving it
     * below would hand the table panel a null model.
     */
    DependModel dm = new DependModel();
    ImageIcon           addIcon;
    ImageIcon           deleteIcon;
    private static ResourceBundle s_res = ResourceBundle.
                                            getBundle("oracle.mtg.oak.resources.UIResourceBundle",
                                            Locale.getDefault());
    TableViewJPanel     m_tableViewPanel = new TableViewJPanel(dm,this);
    ApplicationDetailsPanel m_appPanel = null;

    /** Constructor 
     * @param frame GuiFrame object
     * @param appPanel ApplicationDetailsPanel
     */
    public DependPanel(GuiFrame frame, ApplicationDetailsPanel appPanel)
    {
        m_frame = frame;
        m_appPanel = appPanel;
        try
        {
            // Any failure, such as a missing resource key or an empty mnemonic string, is printed
            // and leaves the panel partly built rather than aborting construction.
            jbInit();
        }
        catch (Exception e)
        {
           e.printStackTrace();
        }
    }

    /** Component initialization */
    private void jbInit() throws Exception
    {
        this.getAccessibleContext().setAccessibleDescription(
                                                  s_res.getString(UIResConsts.DEPENDPANEL_TIP));
        this.setPreferredSize(new Dimension(300, 125));
        this.setLayout(m_gridBagDepPanel);
        this.setMinimumSize(new Dimension(300, 125));
        // Icons are loaded from the image directory under the home directory; with no home
        // directory the buttons stay text-only.
        String directory = SysInfo.getHomeDir();
        if (directory != null)
        {
            String directoryRes = directory+File.separator+
                                  s_res.getString(UIResConsts.IMAGE_DIR);
            String dir =directoryRes + File.separator+
                        s_res.getString(UIResConsts.ADD_BUTTON_ICON);
            addIcon = new ImageIcon(dir);
            m_plusButton = new JButton(addIcon);

            dir = directoryRes + File.separator+
                  s_res.getString(UIResConsts.DELETE_BUTTON_ICON);
            deleteIcon = new ImageIcon(dir);
            m_minusButton = new JButton(deleteIcon);
        }
        //puts text on plusButton
        m_plusButton.setText(s_res.getString(UIResConsts.ADD_BUTTON_TXT));
        // The mnemonic is the first character of the resource string, so an empty string throws
        // here and is caught by the constructor.
        m_plusButton.setMnemonic(s_res.getString(UIResConsts.ADD_BUTTON_MNEMONIC).charAt(0));
        m_plusButton.setNextFocusableComponent(m_minusButton);
        //sets the size of the Plus button
        m_plusButton.setMinimumSize(new Dimension(40, 15));
        m_plusButton.setToolTipText(s_res.getString(UIResConsts.ADD_BUTTON_TIP));
        m_plusButton.addActionListener(new ActionListener()
        {   
            public void actionPerformed(ActionEvent e)
            {
                // Clearing the current row to -1 before adding means a later delete cannot act on
                // a stale selection. The table panel is reached through the frame's m_depPanel
                // field.
                m_frame.m_depPanel.getTablePanel().setCurrentRow(-1);
                m_plusButton_ActionPerformed(e);
            }
        });
        // Gaining or losing focus on the add button resets the current row, so the table holds no
        // selection while focus is on the button.
        m_plusButton.addFocusListener(new FocusListener()
        {   
            public void focusGained(FocusEvent e)
            {
                m_frame.m_depPanel.getTablePanel().setCurrentRow(-1);
            }
            public void focusLost(FocusEvent e)
            {
                m_frame.m_depPanel.getTablePanel().setCurrentRow(-1);
            }
        });
        // This first Shift+Tab binding only leaves the table when the model is empty.
        // addNewDependency and setVirtualPathVec later install an unconditional binding under the
        // same action key, replacing this one.
        final String action = s_res.getString(UIResConsts.SHIFTTAB_ACTION_KEY);
        KeyStroke shiftTabKey = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.SHIFTTAB_KEY));

        getTablePanel().getDependTable().getInputMap(
                               JComponent.WHEN_FOCUSED).put(shiftTabKey, action);
        getTablePanel().getDependTable().getActionMap().put(action, new AbstractAction(s_res.getString(UIResConsts.SHIFTTAB_ACTION_KEY))
        {
            public void actionPerformed(ActionEvent e)
            {
                if (dm.getRowCount() == 0)
                {
                    m_shiftTab_ActionPerformed(e);
                }
            }
        });
        //This will set the text on Minus button
        m_minusButton.setText(s_res.getString(UIResConsts.DELETE_BUTTON_TXT));
        m_minusButton.setMnemonic(s_res.getString(UIResConsts.DELETE_BUTTON_MNEMONIC).charAt(0));
        //This will set the size of the Minus button
        m_minusButton.setMinimumSize(new Dimension(40, 15));
        m_minusButton.setToolTipText(s_res.getString(UIResConsts.DELETE_BUTTON_TIP));
        m_minusButton.addActionListener(new DeleteButtonLis(this));
        m_minusButton.addFocusListener(new FocusListener()
        {
            public void focusGained(FocusEvent e)
            {
                // This flag is set on focus but never cleared in this class; delDependency also
                // sets it.
                m_frame.m_depPanel.getTablePanel().MinusHasFocus = true;
            }
            public void focusLost(FocusEvent e)
            {
            }
        });
        // The table sits in column 0 and spans both rows. It takes all extra width (weightx 1.0),
        // while the buttons keep their natural size in column 1.
        this.add(m_tableViewPanel, new GridBagConstraints(0, 0, 1, 2, 1.0,
                                                           0.0,
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.BOTH,
                                                           new Insets(0, 6, 0, 12),
                                                           0, 0));
        // An ipadx of 4 makes the add button 4 pixels wider than its preferred width.
        this.add(m_plusButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                                          GridBagConstraints.NORTHEAST,
                                                          GridBagConstraints.NONE,
                                                          new Insets(10, 0, 5, 6),
                                                          4, 0));
        this.add(m_minusButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                                           GridBagConstraints.NORTHEAST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(0, 0, 0, 6),
                                                           0, 0));
        this.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
    }

    /** Invoked when plusButton is clicked 
     * @param e ActionEvent
     */
    void m_plusButton_ActionPerformed(ActionEvent e)
    {
        // Up to 199 existing rows the add goes ahead and can reach 200; at 200 rows an error
        // dialog is shown instead.
        if (dm.getRowCount() < 200)
        {
            addNewDependency();
        }
        else
        {
           ShowDialog.errorDialog(DialogType.ADD_BUTTON_LIMIT,m_frame);
        }
    }

    /** Called when a dependency is added 
     */
    public void addNewDependency()
    {
        NewDetailsJDialog newDetails = new NewDetailsJDialog(m_frame,this);
        newDetails.pack();
        newDetails.setResizable(false);
        // The dialog's results are read as soon as setVisible returns, and the dialog is disposed
        // at the end of this method.
        newDetails.setVisible(true);
        if (newDetails.isOKButPressed())
        {
            // A pair is skipped only when both fields are empty. For example, an empty virtual
            // path with a directory of "/x" is still added.
            if (!(newDetails.getVirPath().equals("") && newDetails.getPhyDir().equals("")))
            {
                dm.addDetails(newDetails.getVirPath(), newDetails.getPhyDir());
            }
            // The focus chain is updated on every OK, even when nothing was added, so the browse
            // button leads to the table only when entries exist.
            if (getVirtualPathVec().isEmpty())
            {
                m_appPanel.getBrowseButton().setNextFocusableComponent(m_plusButton);
            }
            else
            {
                m_appPanel.getBrowseButton().setNextFocusableComponent(getTablePanel().getDependTable());
            }
            // This rebinds Tab and Shift+Tab on the table. The Shift+Tab action now leaves the
            // table regardless of row count, overwriting the conditional action from jbInit.
            final String a = s_res.getString(UIResConsts.TAB_ACTION_KEY);
            KeyStroke t = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.TAB_KEY));

            getTablePanel().getDependTable().getInputMap(
                                            JComponent.WHEN_FOCUSED).put(t, a);
            getTablePanel().getDependTable().getActionMap().put(a, new AbstractAction(s_res.getString(UIResConsts.TAB_ACTION_KEY))
            {
                public void actionPerformed(ActionEvent e)
                {
                    m_tab_ActionPerformed(e);
                }
            });
            final String action = s_res.getString(UIResConsts.SHIFTTAB_ACTION_KEY);
            KeyStroke shiftTabKey = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.SHIFTTAB_KEY));

            getTablePanel().getDependTable().getInputMap(
                                   JComponent.WHEN_FOCUSED).put(shiftTabKey, action);
            getTablePanel().getDependTable().getActionMap().put(action, new AbstractAction(s_res.getString(UIResConsts.SHIFTTAB_ACTION_KEY))
            {
                public void actionPerformed(ActionEvent e)
                {
                    m_shiftTab_ActionPerformed(e);
                }
            });
        }
        // A 1x1 rectangle 20 pixels below the table's current height scrolls the view to the
        // bottom so a new row shows. This runs even when the dialog was cancelled.
        Rectangle temRec = new Rectangle(1, getTablePanel().getDependTable().getHeight() + 20, 1, 1);
        getTablePanel().getDependTable().scrollRectToVisible(temRec);
        newDetails.dispose();
    }

    /** Called when delete button is pressed 
     */
    public void delDependency()
    {
        getTablePanel().MinusHasFocus = true;
        try
        {
            // The selected row index is negative when no row is selected, which leads to the error
            // dialog below.
            int selectedRow = m_tableViewPanel.getCurrentDetails();
            int numOfRows = dm.getRowCount();
            if (selectedRow >= 0)
            {
                Vector temp = (Vector)dm.getPathVector().elementAt(selectedRow);
                int confirm = ShowDialog.confirmDialog(DialogType.DELETE_WARN,m_frame);
                // A result of 0 is treated as acceptance. Either way the current row is reset to
                // -1 so no selection lingers.
                if (confirm == 0)
                {
                    dm.delDetails(selectedRow);
                    m_tableViewPanel.setCurrentRow(-1);
                }
                else
                {
                    m_tableViewPanel.setCurrentRow(-1);
                }
            }
            else
            {
                ShowDialog.errorDialog(DialogType.DELETE_ARRAY_ERROR,m_frame); 
            }
        }
        catch (Exception e)
        {    
            // Any exception during lookup or deletion, such as an index past the end of the
            // model's vector, is reported with the same error as having no selection.
            ShowDialog.errorDialog(DialogType.DELETE_ARRAY_ERROR,m_frame); 
        }
    }

    /**
     * Tab from the table moves focus forward to the add button and drops the table selection.
     */
    void m_tab_ActionPerformed(ActionEvent e)
    {
        m_plusButton.requestFocus();
        getTablePanel().getDependTable().clearSelection();
    }

    /**
     * Shift+Tab from the table moves focus back to the browse button and drops the table
     * selection.
     */
    void m_shiftTab_ActionPerformed(ActionEvent e)
    {
        m_appPanel.getBrowseButton().requestFocus();
        getTablePanel().getDependTable().clearSelection();
    }

    public JButton getPlusButton()
    {
        return m_plusButton;
    }

    public JButton getMinusButton()
    {
        return m_minusButton;
    }

    /**
     * Adapter that forwards the delete button's action to the panel it was created with.
     */
    static class DeleteButtonLis extends AbstractAction
    {
        private final DependPanel adaptee;

        DeleteButtonLis(DependPanel adaptee)
        {
            this.adaptee = adaptee;
        }

        public void actionPerformed(ActionEvent e)
        {
            adaptee.delDependency();
        }
    }

    /**
     * Returns the vector the model holds, whatever the model's getPathVector gives back.
     */
    public Vector getVirtualPathVec()
    {
        return dm.getPathVector();
    }

    /**
     * Loads a whole list at once and then sets up the same focus wiring as after an add. The
     * browse button is pointed at the table unconditionally, even if the vector given is empty.
     */
    public void setVirtualPathVec(Vector pathVec)
    {
        dm.setPathVector(pathVec);
        m_appPanel.getBrowseButton().setNextFocusableComponent(getTablePanel().getDependTable());
        final String b = s_res.getString(UIResConsts.TAB_ACTION_KEY);
        KeyStroke s = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.TAB_KEY));

        getTablePanel().getDependTable().getInputMap(
                        JComponent.WHEN_FOCUSED).put(s, b);
        getTablePanel().getDependTable().getActionMap().put(b, new AbstractAction(s_res.getString(UIResConsts.TAB_ACTION_KEY))
        {
            public void actionPerformed(ActionEvent e)
            {
                m_tab_ActionPerformed(e);
            }
        });
        final String actionDown = s_res.getString(UIResConsts.SHIFTTAB_ACTION_KEY);
        KeyStroke keydown = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.SHIFTTAB_KEY));

        getTablePanel().getDependTable().getInputMap(
                         JComponent.WHEN_FOCUSED).put(keydown, actionDown);
        // The action key is looked up from the resources again rather than reusing actionDown;
        // both lookups use the same key, so the input map entry still matches.
        getTablePanel().getDependTable().getActionMap().put(s_res.getString(UIResConsts.SHIFTTAB_ACTION_KEY), new AbstractAction(s_res.getString(UIResConsts.SHIFTTAB_ACTION_KEY))
        {
            public void actionPerformed(ActionEvent e)
            {
                m_shiftTab_ActionPerformed(e);
            }
        });
    }

    public TableViewJPanel getTablePanel()
    {
        return m_tableViewPanel;
    }
}
