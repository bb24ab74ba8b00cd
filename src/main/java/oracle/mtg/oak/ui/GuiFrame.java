/*
 * Builds the main window and moves the application information between the form, the dependency
 * panel's data model and .mig files. The constructor makes the four panels, and jbInit then lays
 * them out and builds every menu from resource-bundle keys through menu and item. Edits of the
 * three text fields clear the saved flag kept in m_depPanel.dm. Open reads an AppInfo by Java
 * object serialization into the fields, the virtual path table and the Cluster option, and Save
 * writes one built from the same sources; both then set that flag and remember the file in
 * m_depPanel.dm.m_userFile. exitApplication reads m_processing, the flag and the remembered file
 * to choose which question to ask before System.exit.
 */
package oracle.mtg.oak.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.help.navigator.Navigator;
import oracle.mtg.oak.controller.AppInfo;
import oracle.mtg.oak.resources.UIResConsts;
import oracle.mtg.oak.ui.util.FileBrowser;
import oracle.mtg.oak.ui.util.DialogType;
import oracle.mtg.oak.ui.util.ShowDialog;
import oracle.mtg.oak.util.SysInfo;

/**
 * The main window: application details and virtual directories at the top, the log window below
 * them and the Help, Migrate and Close buttons at the bottom, with the File, Edit, Options and
 * Help menus.
 */
public class GuiFrame extends JFrame
{
    /**
     * True while a migration runs; set by ButtonPanel and cleared by MigrateDialog.
     */
    public static boolean m_processing = false;

    /**
     * Options menu items, static so that the panels and dialogs can read them.
     */
    public static JCheckBoxMenuItem m_menuOptionsInterrupt = new JCheckBoxMenuItem();
    /**
     * Open sets this item from the AppInfo clustering string, and Save turns its state back into
     * that string.
     */
    public static JCheckBoxMenuItem m_menuOptionsCluster = new JCheckBoxMenuItem();

    /**
     * Loaded once, for the default locale, and used for every title, menu text, mnemonic, tooltip,
     * accelerator and path piece below. getString throws MissingResourceException for a missing
     * key, so every key used here must exist in the bundle.
     */
    private static ResourceBundle s_res =
            ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle", Locale.getDefault());

    /**
     * Lower case: each check lower-cases the file name first, so "Shop.MIG" matches as well.
     */
    private static final String MIG_EXTENSION = ".mig";

    ContainerPanel m_containerPanel = new ContainerPanel();
    TopPanel m_topPanel = new TopPanel();
    /**
     * Null until the constructor runs. They are made in dependency order because each later panel
     * takes the earlier ones as arguments.
     */
    ApplicationDetailsPanel m_appPanel = null;
    DependPanel m_depPanel = null;
    LogWindow m_logWindow = null;
    ButtonPanel m_buttonPanel = null;
    /**
     * Stays null until getHelpOak first runs.
     */
    HelpOak m_helpOak = null;

    public GuiFrame()
    {
        // The panels reach m_depPanel through this frame as soon as a field takes the focus, so
        // both are made before anything is shown.
        m_appPanel = new ApplicationDetailsPanel(this);
        // Takes m_appPanel, so it must be made after it.
        m_depPanel = new DependPanel(this, m_appPanel);
        m_logWindow = new LogWindow(this);
        // Takes the log window and both panels, so it is made last.
        m_buttonPanel = new ButtonPanel(this, m_logWindow, m_appPanel, m_depPanel);
        try
        {
            // An exception here is only printed, so the frame can still exist with a partly built
            // layout or menu bar.
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        this.setTitle(s_res.getString(UIResConsts.FRAME_TITLE));
        // With no home directory the icon is skipped and the frame keeps the default icon.
        String home = SysInfo.getHomeDir();
        if (home != null)
        {
            this.setIconImage(new ImageIcon(home + File.separator + s_res.getString(UIResConsts.IMAGE_DIR) +
                                            File.separator + s_res.getString(UIResConsts.FRAME_ICON)).getImage());
        }

        // Both panels get weightx 1.0 and share the width evenly. Insets of 3 on their facing
        // sides add up to a 6-pixel gap, which matches the 6-pixel outer edges.
        m_topPanel.add(m_appPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                          GridBagConstraints.WEST,
                                                          GridBagConstraints.BOTH,
                                                          new Insets(0, 6, 6, 3), 0, 0));
        m_topPanel.add(m_depPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
                                                          GridBagConstraints.EAST,
                                                          GridBagConstraints.BOTH,
                                                          new Insets(0, 3, 6, 6), 0, 0));
        m_logWindow.setBorder(new TitledBorder(s_res.getString(UIResConsts.LOG_BORDER_TITLE)));
        // Only the log window gets weighty 1.0, so any extra height goes to it. The top and button
        // panels keep their preferred heights.
        m_containerPanel.add(m_topPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                                GridBagConstraints.NORTH,
                                                                GridBagConstraints.BOTH,
                                                                new Insets(6, 6, 0, 6), 0, 0));
        m_containerPanel.add(m_logWindow, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                                                 GridBagConstraints.CENTER,
                                                                 GridBagConstraints.BOTH,
                                                                 new Insets(6, 6, 0, 6), 0, 0));
        // Fills only horizontally, so the buttons keep their preferred height.
        m_containerPanel.add(m_buttonPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                                                                   GridBagConstraints.SOUTH,
                                                                   GridBagConstraints.HORIZONTAL,
                                                                   new Insets(0, 6, 0, 6), 0, 0));
        this.getContentPane().add(m_containerPanel, BorderLayout.CENTER);

        JMenuBar menuBar = new JMenuBar();
        // The arguments are the keys for the text, the mnemonic and the tooltip.
        JMenu fileMenu = menu("500", "501", "513");
        // The item arguments are the keys for the text, mnemonic, tooltip and accelerator, then
        // the listener. The accelerator string goes through KeyStroke.getKeyStroke, which returns
        // null for text it cannot parse, and the item is then left without a shortcut.
        fileMenu.add(item(new JMenuItem(), "502", "503", "510", "522", new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_menuFileOpen_actionPerformed(e);
            }
        }));
        fileMenu.add(item(new JMenuItem(), "504", "505", "511", "523", new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_menuFileSave_actionPerformed(e);
            }
        }));
        fileMenu.addSeparator();
        fileMenu.add(item(new JMenuItem(), "506", "507", "512", "524", new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Passes 37 as the confirmation dialog, while checkExit passes 47. That dialog is
                // shown only when no migration runs and nothing is left unsaved.
                exitApplication(37);
            }
        }));
        menuBar.add(fileMenu);

        JMenu editMenu = menu("600", "601", "611");
        // Cut, Copy and Paste defer their work through FieldEdit, so they act on the text field
        // and not on the menu.
        editMenu.add(item(new JMenuItem(), "602", "603", "608", "612", new FieldEdit()
        {
            void edit(JTextField tf)
            {
                tf.cut();
            }
        }));
        editMenu.add(item(new JMenuItem(), "604", "605", "609", "613", new FieldEdit()
        {
            void edit(JTextField tf)
            {
                tf.copy();
            }
        }));
        editMenu.add(item(new JMenuItem(), "606", "607", "610", "614", new FieldEdit()
        {
            void edit(JTextField tf)
            {
                tf.paste();
            }
        }));
        menuBar.add(editMenu);

        JMenu optionsMenu = menu("700", "701", "705");
        // These two items have no listener. Other code reads their checked state when it needs it,
        // for example writeMigFile through the static field.
        optionsMenu.add(item(m_menuOptionsInterrupt, "702", "703", "704", null, null));
        optionsMenu.add(item(m_menuOptionsCluster, "706", "707", "708", null, null));
        menuBar.add(optionsMenu);

        JMenu helpMenu = menu("800", "801", "822");
        helpMenu.add(item(new JMenuItem(), "802", "803", "823", null, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Runs the same handler as the Help button.
                m_buttonPanel.Help_ActionPerformed(e);
            }
        }));
        helpMenu.add(item(new JMenuItem(), "827", "828", "829", null, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_menuHelpSearch_actionPerformed(e);
            }
        }));
        helpMenu.add(item(new JMenuItem(), "830", "831", "832", null, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // When the HelpOak has no m_helpObject, the help error dialog is shown and no
                // navigator opens.
                if (getHelpOak().m_helpObject != null)
                    getHelpOak().showNavigator();
                else
                    ShowDialog.errorDialog(DialogType.HELP_ERROR, GuiFrame.this);
            }
        }));
        helpMenu.addSeparator();
        helpMenu.add(item(new JMenuItem(), "808", "809", "825", null, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The last argument is the dialog code shown if the page cannot be opened: 7 here
                // and 6 for the release notes.
                openDocument(s_res.getString(UIResConsts.USERGUIDE_DIR), s_res.getString(UIResConsts.HELP_USERGUIDE_NAME),
                             s_res.getString(UIResConsts.USER_MENU), 7);
            }
        }));
        helpMenu.add(item(new JMenuItem(), "806", "807", "824", null, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                openDocument(s_res.getString(UIResConsts.RELNOTES_DIR), s_res.getString(UIResConsts.HELP_RELEASE_NAME),
                             s_res.getString(UIResConsts.RELEASE_MENU), 6);
            }
        }));
        helpMenu.addSeparator();
        helpMenu.add(item(new JMenuItem(), "804", "805", "826", null, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                ShowDialog.showAbout(DialogType.ABOUT, GuiFrame.this);
            }
        }));
        menuBar.add(helpMenu);
        this.setJMenuBar(menuBar);

        // Any edit of the three fields makes the application information unsaved.
        DocumentListener edited = new DocumentListener()
        {
            // Insert and remove events cover typing, cutting, pasting and programmatic setText.
            public void insertUpdate(DocumentEvent e)
            {
                m_depPanel.dm.setSaved(false);
            }

            public void removeUpdate(DocumentEvent e)
            {
                m_depPanel.dm.setSaved(false);
            }

            // changedUpdate reports attribute changes, not text changes, so it has nothing to
            // mark.
            public void changedUpdate(DocumentEvent e)
            {
            }
        };
        // A single listener instance serves all three documents.
        m_appPanel.getAppNameField().getDocument().addDocumentListener(edited);
        m_appPanel.getAppRootField().getDocument().addDocumentListener(edited);
        m_appPanel.getWorkDirField().getDocument().addDocumentListener(edited);

        // ContainerPanel prefers 600 x 370, narrower than the panels' contents; at this size every
        // label, button and table header shows in full.
        this.setSize(new Dimension(820, 470));
    }

    /**
     * An Edit menu item: it acts on the focused field once the focus is back from the menu, which
     * holds it while open.
     */
    private abstract class FieldEdit implements ActionListener, Runnable
    {
        /**
         * invokeLater queues run behind the events already pending, such as the menu closing and
         * the focus returning to the field.
         */
        public void actionPerformed(ActionEvent e)
        {
            SwingUtilities.invokeLater(this);
        }

        public void run()
        {
            // checkFocus gives null when none of its fields has the focus, and the item then does
            // nothing.
            JTextField tf = m_appPanel.checkFocus();
            if (tf != null)
                edit(tf);
        }

        abstract void edit(JTextField tf);
    }

    private static JMenu menu(String text, String mnemonic, String tip)
    {
        JMenu menu = new JMenu(s_res.getString(text));
        // The mnemonic is the first character of the resource string, so an empty entry throws
        // StringIndexOutOfBoundsException.
        menu.setMnemonic(s_res.getString(mnemonic).charAt(0));
        menu.setToolTipText(s_res.getString(tip));
        return menu;
    }

    /**
     * Returns the same item it was given, so the static Options items are set up in place.
     */
    private static JMenuItem item(JMenuItem item, String text, String mnemonic, String tip,
                                  String accelerator, ActionListener listener)
    {
        item.setText(s_res.getString(text));
        item.setMnemonic(s_res.getString(mnemonic).charAt(0));
        item.setToolTipText(s_res.getString(tip));
        if (accelerator != null)
            item.setAccelerator(KeyStroke.getKeyStroke(s_res.getString(accelerator)));
        if (listener != null)
            item.addActionListener(listener);
        return item;
    }

    /**
     * The help object, made when first asked for.
     */
    public HelpOak getHelpOak()
    {
        if (m_helpOak == null)
            m_helpOak = new HelpOak();
        return m_helpOak;
    }

    /**
     * Opens the Search navigator, the third of the help set.
     */
    void m_menuHelpSearch_actionPerformed(ActionEvent e)
    {
        HelpOak helpObj = getHelpOak();
        if (helpObj.m_helpObject != null)
        {
            // The navigators come back in help-set order, so index 2 is the third. With fewer than
            // three, nothing opens and no error is shown.
            Navigator navs[] = helpObj.m_helpObject.getAllNavigators();
            if ((navs != null) && (navs.length >= 3))
                helpObj.showNavigator(navs[2]);
        }
        else
        {
            ShowDialog.errorDialog(DialogType.HELP_ERROR, this);
        }
    }

    /**
     * Shows docs/folder/page under the home in a window of its own, titled with the menu item's
     * text; error is the dialog code shown when it is missing or cannot be read.
     */
    void openDocument(String folder, String page, String title, int error)
    {
        String home = SysInfo.getHomeDir();
        // The path is home/docs folder/folder/page. When home is null the string starts with
        // "null", but the check below rejects it before any use.
        File doc = new File(home + File.separator + s_res.getString(UIResConsts.DOCS_DIR) + File.separator +
                            folder + File.separator + page);
        try
        {
            if (home == null || !doc.isFile())
                throw new Exception(doc + " is missing");
            // The constructor loads the page at once, and a read failure lands in the same catch.
            JEditorPane pane = new JEditorPane(doc.toURI().toURL());
            pane.setEditable(false);
            JFrame window = new JFrame(title);
            // DISPOSE_ON_CLOSE closes only this window and leaves the application running. Every
            // call opens a new window.
            window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            window.getContentPane().add(new JScrollPane(pane), BorderLayout.CENTER);
            window.setSize(new Dimension(600, 450));
            window.setLocationRelativeTo(this);
            window.setVisible(true);
        }
        catch (Exception ex)
        {
            ShowDialog.errorDialog(error, this);
        }
    }

    /**
     * Fills the fields and the virtual path table from a saved .mig file.
     */
    void m_menuFileOpen_actionPerformed(ActionEvent e)
    {
        FileBrowser fb = new FileBrowser();
        fb.setApproveButtonToolTipText(s_res.getString(UIResConsts.BROWSE_OPEN_APPROVE_TIP));
        if (fb.CreateFileChooser(MIG_EXTENSION, JFileChooser.OPEN_DIALOG, s_res.getString(UIResConsts.OPEN_MENU_FILETYPE), this)
            != JFileChooser.APPROVE_OPTION)
            return;
        File file = fb.getSelectedFile();
        // The checks run in order: no selection first, then a wrong extension, then a file that
        // does not exist. Only the first failure is shown.
        if (file == null || file.getName().equals(""))
        {
            ShowDialog.errorDialog(DialogType.OPEN_MENU_VALIDATE_NOSELECT_ERROR, this);
            return;
        }
        if (!file.getName().toLowerCase().endsWith(MIG_EXTENSION))
        {
            ShowDialog.errorDialog(DialogType.OPEN_MENU_VALIDATE_MIG_ERROR, this);
            return;
        }
        if (!file.exists())
        {
            ShowDialog.errorDialog(DialogType.OPEN_MENU_VALIDATE_NOEXIST_ERROR, this);
            return;
        }
        openMigFile(file);
    }

    void openMigFile(File file)
    {
        AppInfo appInfo;
        try
        {
            // Any failure ends here, whether I/O, a missing class or content that is not an
            // AppInfo (a ClassCastException). The form is untouched, because it is filled only
            // after a successful read.
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
            try
            {
                appInfo = (AppInfo)in.readObject();
            }
            finally
            {
                // Closing in finally also closes the stream when readObject throws.
                in.close();
            }
        }
        catch (Exception ex)
        {
            ShowDialog.errorDialog(DialogType.OPEN_MENU_WRITEFILE_ERROR, this);
            return;
        }
        m_appPanel.setAppNameText(appInfo.getAppName());
        m_appPanel.setAppRootText(appInfo.getAppPhysicalPath());
        m_appPanel.setWorkDirText(appInfo.getWorkingDir());
        // Equality against the CLUSTER_TRUE entry: a null clustering string leaves the box
        // unchecked.
        m_menuOptionsCluster.setSelected(s_res.getString(UIResConsts.CLUSTER_TRUE).equals(appInfo.getClustering()));
        m_depPanel.setVirtualPathVec(appInfo.getVirPathVector());
        // Remembered so that the next Save starts with this file selected and exit warnings can
        // name it.
        m_depPanel.dm.m_userFile = file;
        // Set after the fields are filled, so the flag stays true even if filling them cleared it
        // through the document listener.
        m_depPanel.dm.setSaved(true);
    }

    /**
     * Saves the fields and the virtual path table to a .mig file the user chooses.
     */
    void m_menuFileSave_actionPerformed(ActionEvent e)
    {
        saveMigFile();
    }

    /**
     * @return true once the information is saved.
     */
    boolean saveMigFile()
    {
        FileBrowser fb = new FileBrowser();
        fb.setApproveButtonToolTipText(s_res.getString(UIResConsts.BROWSE_SAVE_APPROVE_TIP));
        // Preselects the file last opened or saved.
        if (m_depPanel.dm.m_userFile != null)
            fb.setSelectedFile(m_depPanel.dm.m_userFile);
        // Returns false on cancel or when nothing is selected, and exitApplication then keeps the
        // window open.
        if (fb.CreateFileChooser(MIG_EXTENSION, JFileChooser.SAVE_DIALOG, s_res.getString(UIResConsts.OPEN_MENU_FILETYPE), this)
            != JFileChooser.APPROVE_OPTION || fb.getSelectedFile() == null)
            return false;
        File file = fb.getSelectedFile();
        // Appends the extension if it is missing: "shop" becomes "shop.mig", while "Shop.MIG" is
        // kept as it is.
        if (!file.getName().toLowerCase().endsWith(MIG_EXTENSION))
            file = new File(file.getPath() + MIG_EXTENSION);
        // Only answer 0 overwrites an existing file. Any other answer cancels the save.
        if (file.exists() && ShowDialog.confirmDialog(DialogType.SAVE_MENU_VALIDATE_EXISTS_ERROR, this) != 0)
            return false;
        return writeMigFile(file);
    }

    boolean writeMigFile(File file)
    {
        // Only these five properties come from the window. Any other AppInfo property keeps its
        // default value.
        AppInfo appInfo = new AppInfo();
        appInfo.setAppName(m_appPanel.getAppNameText());
        appInfo.setAppPhysicalPath(m_appPanel.getAppRootText());
        appInfo.setWorkingDir(m_appPanel.getWorkDirText());
        // Open checks the box only when the stored string equals the CLUSTER_TRUE entry, so the
        // string written for a checked box must be that same text, or the option is lost on
        // reload.
        appInfo.setClustering(s_res.getString(m_menuOptionsCluster.isSelected() ? "709" : "710"));
        appInfo.setVirPathVector(m_depPanel.getVirtualPathVec());
        try
        {
            // On a write failure the saved flag and m_userFile stay unchanged.
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
            try
            {
                out.writeObject(appInfo);
            }
            finally
            {
                out.close();
            }
        }
        catch (Exception ex)
        {
            ShowDialog.errorDialog(DialogType.SAVE_MENU_WRITEFILE_ERROR, this);
            return false;
        }
        m_depPanel.dm.m_userFile = file;
        m_depPanel.dm.setSaved(true);
        return true;
    }

    /**
     * Asks before the application closes, from the Close button or the window's close box.
     */
    public void checkExit()
    {
        // Passes 47, a different confirmation dialog from the File menu's 37.
        exitApplication(47);
    }

    /**
     * While a migration runs, asks whether to stop it (38); with unsaved information, offers to
     * save it first (56); otherwise asks for the confirmation given. Exits on a yes.
     */
    void exitApplication(int confirmation)
    {
        // A running migration is checked first, so the unsaved-work offer is skipped while it
        // runs.
        if (m_processing)
        {
            if (ShowDialog.confirmDialog(DialogType.EXIT_PROCESSING_WARN, this) != 0)
                return;
        }
        else if (hasUnsavedWork())
        {
            // With a known file, the warning names that file. Answer 0 saves and then exits, 1
            // exits without saving, and any other answer keeps the window open.
            int answer = (m_depPanel.dm.m_userFile != null) ?
                         ShowDialog.warnDialogParam(DialogType.SAVE_WARN, m_depPanel.dm.m_userFile, this) :
                         ShowDialog.confirmDialog(DialogType.SAVE_WARN, this);
            if (answer == 0)
            {
                // A cancelled or failed save also keeps the window open.
                if (!saveMigFile())
                    return;
            }
            else if (answer != 1)
            {
                return;
            }
        }
        else if (ShowDialog.confirmDialog(confirmation, this) != 0)
        {
            return;
        }
        // Always exits with status 0, whichever branch led here.
        System.exit(0);
    }

    /**
     * True when something has been entered and not saved since.
     */
    boolean hasUnsavedWork()
    {
        // A form with all three fields empty and no virtual paths counts as nothing entered. A
        // fresh window therefore gets only the plain confirmation, even though it was never saved.
        boolean entered = !m_appPanel.getAppNameText().equals("") ||
                          !m_appPanel.getAppRootText().equals("") ||
                          !m_appPanel.getWorkDirText().equals("") ||
                          !m_depPanel.getVirtualPathVec().isEmpty();
        return entered && !m_depPanel.dm.isSaved();
    }
}
