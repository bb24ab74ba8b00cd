/*
 * Builds the fixed-size bottom strip of the main window with Help, Migrate and Close buttons, and
 * passes each click to a handler that works with the frame and the sibling panels. The Migrate
 * handler reads the three text fields of the application details panel and the virtual-path rows
 * of the dependency panel. It checks them step by step and stops at the first problem, focusing
 * the field involved and usually showing an error dialog. When every check passes and no run is in
 * progress, it fills an AppInfo, raises GuiFrame's static processing flag, links a new Log to the
 * log window and opens a MigrateDialog holding a new Controller. Help opens the first navigator of
 * the frame's help object, and Close leaves the exit decision to the frame.
 */
package oracle.mtg.oak.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.bali.ewt.button.PushButton;
import oracle.help.navigator.Navigator;
import oracle.mtg.oak.controller.AppInfo;
import oracle.mtg.oak.controller.Controller;
import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.resources.UIResConsts;
import oracle.mtg.oak.ui.util.AppNameVerifier;
import oracle.mtg.oak.ui.util.AppRootVerifier;
import oracle.mtg.oak.ui.util.DialogType;
import oracle.mtg.oak.ui.util.ShowDialog;
import oracle.mtg.oak.ui.util.WorkDirVerifier;
import oracle.mtg.oak.util.MigrationDirName;
import oracle.mtg.oak.util.SysInfo;

/**
 *  Panel containing GUI buttons Help/Migrate/Close.
 */

public class ButtonPanel extends JPanel 
{
    GridBagLayout m_gridBagLayout1 = new GridBagLayout();
    PushButton m_helpButton = new PushButton();
    PushButton m_closeButton = new PushButton();
    PushButton m_migrateButton = new PushButton();
    /**
     * Loaded once for the class in the default locale; captions, tooltips, mnemonics, the
     * recycle-folder names and the clustering values all come from it, and
     * ResourceBundle.getString throws MissingResourceException for an absent key.
     */
    private static ResourceBundle s_res = ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle", Locale.getDefault());
    /**
     * Collaborators handed in by the constructor; m_depPanel must be non-null before any button
     * gains focus, because every focus listener below dereferences it.
     */
    GuiFrame m_frame = null;
    /**
     * Replaced on every accepted Migrate click, as are m_log and m_cont, so each run gets its own
     * AppInfo, Log and Controller.
     */
    AppInfo m_appInfo = null;
    LogWindow m_logWindow = null;
    ApplicationDetailsPanel m_appPanel = null;
    Controller m_cont = null;
    Log m_log = null;
    DependPanel m_depPanel = null;

    /**
     *  Standard constructor
     */

    public ButtonPanel(GuiFrame frame, LogWindow logWindow, ApplicationDetailsPanel appPanel, DependPanel depPanel)
    {
        m_frame = frame;
        m_logWindow = logWindow;
        m_appPanel = appPanel;
        m_depPanel = depPanel;

        // The collaborators are stored first so the listeners installed by jbInit can reach them;
        // if jbInit throws, the stack trace is printed and the panel keeps whatever was built
        // before the failure.
        try
        {
            jbInit();
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
    }

    /**
     *  Method used to create the interface.
     */

    private void jbInit() throws Exception
    {
        // Preferred, minimum and maximum are all 588 by 43, so a layout that honours these sizes
        // keeps the strip at one fixed size.
        this.setPreferredSize(new Dimension(588, 43));
        this.setLayout(m_gridBagLayout1);
        this.setMinimumSize(new Dimension(588, 43));
        this.setMaximumSize(new Dimension(588, 43));

        m_helpButton.setText(s_res.getString(UIResConsts.HELP_BUTTON));
        m_helpButton.setMaximumSize(new Dimension(73, 27));
        m_helpButton.setMinimumSize(new Dimension(73, 27));
        m_helpButton.setLeftmost(true);
        m_helpButton.setRightmost(true);
        m_helpButton.setToolTipText(s_res.getString(UIResConsts.HELP_BUTTON_TIP));
        m_helpButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Help_ActionPerformed(e);
            }
        });
        m_helpButton.addFocusListener(new FocusListener()
        {

            public void focusLost(FocusEvent e)
            {
            }

            public void focusGained(FocusEvent e)
            {
                // Whenever this button takes focus, -1 is passed to the dependency table panel's
                // setCurrentRow; Migrate and Close install the same listener.
                m_depPanel.getTablePanel().setCurrentRow(-1);
            }
        });

        m_migrateButton.setMinimumSize(new Dimension(73, 27));
        m_migrateButton.setText(s_res.getString(UIResConsts.MIGRATE_BUTTON));
        m_migrateButton.setLeftmost(true);
        m_migrateButton.setRightmost(true);
        m_migrateButton.setToolTipText(s_res.getString(UIResConsts.MIGRATE_BUTTON_TIP));
        // Only the first character of the resource string is used as the mnemonic.
        m_migrateButton.setMnemonic(s_res.getString(UIResConsts.MIGRATE_BUTTON_MNEMONIC).charAt(0));
        m_migrateButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Migrate_ActionPerformed(e);
            }
        });
        m_migrateButton.addFocusListener(new FocusListener()
        {

            public void focusLost(FocusEvent e)
            {
            }

            public void focusGained(FocusEvent e)
            {
                m_depPanel.getTablePanel().setCurrentRow(-1);
            }
        });

        m_closeButton.setMinimumSize(new Dimension(73, 27));
        m_closeButton.setText(s_res.getString(UIResConsts.CLOSE_BUTTON));
        m_closeButton.setMaximumSize(new Dimension(73, 27));
        m_closeButton.setLeftmost(true);
        m_closeButton.setRightmost(true);
        m_closeButton.setToolTipText(s_res.getString(UIResConsts.CLOSE_BUTTON_TIP));
        m_closeButton.setMnemonic(s_res.getString(UIResConsts.CLOSE_BUTTON_MNEMONIC).charAt(0));
        m_closeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_closeButton_ActionPerformed(e);
            }
        });
        m_closeButton.addFocusListener(new FocusListener()
        {

            public void focusLost(FocusEvent e)
            {
            }

            public void focusGained(FocusEvent e)
            {
                m_depPanel.getTablePanel().setCurrentRow(-1);
            }
        });

        // Migrate alone has weightx 1.0, so its cell absorbs any extra width: Help stays anchored
        // at the left edge with a 16-pixel inset, while Migrate and Close sit together at the
        // right with Close 16 pixels from the edge.
        this.add(m_helpButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(8, 16, 8, 0), 20, 0));
        this.add(m_migrateButton, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(8, 0, 8, 10), 5, 0));
        this.add(m_closeButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(8, 0, 8, 16), 10, 0));
        // Same colour as the ContainerPanel background, so the strip blends into the main
        // container.
        this.setBackground(new Color(90, 117, 148));
    }

    /**
     *   This method is the core method that starts the Controller.
     *
     *   This is called when the 'Migrate' button is pressed. When called it
     *   checks if any GUI field is blank. If not it constructs an instance of
     *   the AppInfo class with all the information collected from the GUI.
     *
     *   The virtual path and working directory are saved in an instance of the
     *   Vector class. Each element of this vector contains another vector with
     *   the virtual path and working directories in it. These value are saved
     *   in the AppInfo class using a setVirtualPathInfo() method.
     *
     *   After this is done the migration dialog is shown.
     */

    void Migrate_ActionPerformed(ActionEvent e)
    {
        // error marks a blank field and valid a failed content check; every later step tests both,
        // so the method stops acting at the first problem found and never reaches the migration
        // start.
        int error = 0;
        int valid = 1;

        // check to see if the AppName JTextField is blank
        if(m_appPanel.getAppNameText().equals(""))
        {
            m_appPanel.getAppNameField().requestFocus();
            ShowDialog.errorDialog(DialogType.APPNAME_EMPTY_ERROR, m_frame);
            error = 1;
        }

        // check to see if the AppRoot JTextField is blank
        if(m_appPanel.getAppRootText().equals("") && error == 0) 
        {
            m_appPanel.getAppRootField().requestFocus();
            ShowDialog.errorDialog(DialogType.APPROOT_EMPTY_ERROR, m_frame);
            error = 1;
        }

        // check to see if the WorkDir JTextField is blank
        if(m_appPanel.getWorkDirText().equals("") && error == 0)
        {
            m_appPanel.getWorkDirField().requestFocus();
            ShowDialog.errorDialog(DialogType.WORKDIR_EMPTY_ERROR, m_frame);
            error = 1;
        }

        if(error == 0 && valid == 1) 
        {
            // Index 0 exists because blank names were rejected above; a leading digit ends the
            // checks with the APPNAME_NUMBER dialog.
            char ch = m_appPanel.getAppNameText().charAt(0);
            if(Character.isDigit(ch))
            {
                 ShowDialog.errorDialog(DialogType.APPNAME_NUMBER, m_frame);
                 valid = 0;
            }
        }

        // Verify the user's input
        AppNameVerifier appNameVerifier = new AppNameVerifier();
        AppRootVerifier appRootVerifier = new AppRootVerifier();
        WorkDirVerifier workDirVerifier = new WorkDirVerifier();

        if(error == 0 && valid == 1) 
        {
            // The verifier gets the field and the frame; on failure this code only refocuses the
            // field, showing no dialog of its own.
            if(appNameVerifier.verify(m_appPanel.getAppNameField(), m_frame) == false) 
            {
                m_appPanel.getAppNameField().requestFocus();
                valid = 0;
            }
        }

        if(valid == 1 && error == 0) 
        {
            // On Windows a root that starts with a separator gets the first three characters of
            // user.dir in place of that separator, e.g. user.dir "C:\tools" turns "\apps\shop"
            // into "C:\apps\shop", and a lone "\" into "C:\".
            if(m_appPanel.getAppRootText().charAt(0) == File.separatorChar && SysInfo.isWindows()) 
            {
                String appDirName = System.getProperty("user.dir");
                if(appDirName != null)
                {
                    appDirName = appDirName.substring(0,3);
                    if(m_appPanel.getAppRootText().length() > 1)
                    {
                        m_appPanel.setAppRootText(appDirName + m_appPanel.getAppRootText().substring(1));
                    }
                    else
                    {
                        m_appPanel.setAppRootText(appDirName);
                    }
                }
            }

            // Verification sees the rewritten text, not what the user typed.
            if(appRootVerifier.verify(m_appPanel.getAppRootField(), m_frame) == false) 
            {
                m_appPanel.getAppRootField().requestFocus();
                valid = 0;
            }
        }

        if(valid == 1 && error == 0) 
        {
            // Same drive-prefix rewrite as for the application root, applied to the working
            // directory before its verifier runs.
            if(m_appPanel.getWorkDirText().charAt(0) == File.separatorChar && SysInfo.isWindows()) 
            {
                String appDirName = System.getProperty("user.dir");
                if(appDirName != null)
                {
                    appDirName = appDirName.substring(0,3);
                    if(m_appPanel.getWorkDirText().length() > 1)
                    {
                        m_appPanel.setWorkDirText(appDirName + m_appPanel.getWorkDirText().substring(1));
                    }
                    else
                    {
                        m_appPanel.setWorkDirText(appDirName);
                    }
                }
            }
            if(workDirVerifier.verify(m_appPanel.getWorkDirField(), m_frame) == false) 
            {
                m_appPanel.getWorkDirField().requestFocus();
                valid = 0;
            }
        }

        if(valid == 1 && error == 0)
        {
            // Runs after the verifier, so the verifier saw the relative text; on Windows user.dir
            // "C:\tools" and text "work" become "C:\tools\work".
            File workingDir = new File(m_appPanel.getWorkDirText());
            if(workingDir.isAbsolute() == false && SysInfo.isWindows())
            {
                String userDir = System.getProperty("user.dir");
                if(userDir != null)
                {
                    m_appPanel.setWorkDirText(userDir + File.separator + m_appPanel.getWorkDirText());
                }
            }
        }
        if(valid == 1 && error == 0)
        {
            String workDir;
            Vector info ;
            // Each row is a Vector whose element 0 is a virtual path and element 1 its working
            // directory; any row whose directory equals this one, ignoring case, marks the input
            // invalid, and the dialog is shown once after the loop even when several rows match.
            Enumeration e1 = m_depPanel.getVirtualPathVec().elements();
            while(e1.hasMoreElements())
            {
                info = (Vector)e1.nextElement();
                workDir = (String)info.elementAt(1);
                if(workDir.equalsIgnoreCase(m_appPanel.getWorkDirText()))
                {
                    valid = 0;
                }
            }
            if(valid == 0)
            {
                m_appPanel.getWorkDirField().requestFocus();
                ShowDialog.errorDialog(DialogType.VP_WD_SAME_ERROR, m_frame);
            }
        }

        if(valid == 1 && error == 0) 
        {
            // The working directory may not be the application root itself. It may not lie inside
            // the root either, which the separator-terminated prefix test checks, ignoring case as
            // the equality test does, so "C:\app" does not match "C:\apple".
            if(m_appPanel.getAppRootText().equalsIgnoreCase(m_appPanel.getWorkDirText())) 
            {
                m_appPanel.getWorkDirField().requestFocus();
                ShowDialog.errorDialog(DialogType.AP_WD_SAME_ERROR, m_frame);
                valid = 0;
            }
            if(valid == 1 && m_appPanel.getWorkDirText().toLowerCase().startsWith((m_appPanel.getAppRootText() + File.separator).toLowerCase()))
            {
                m_appPanel.getWorkDirField().requestFocus();
                ShowDialog.errorDialog(DialogType.WD_APSUBDIR_ERROR, m_frame);
                valid = 0;
            }
        }
       // Like the steps above, these two checks run only while no problem has been reported.
       if(valid ==1 && error == 0)
       {
           String rootDirLC = m_appPanel.getAppRootText().toLowerCase();
           // The resource name is looked up in the lower-cased root and rejected only at index 3,
           // directly after a three-character drive prefix such as "c:\"; the same name deeper in
           // the path passes.
           int recycledIndex = rootDirLC.indexOf(s_res.getString(UIResConsts.RECYCLED));
           if (recycledIndex != -1 && recycledIndex == 3)
           {
               ShowDialog.errorDialog(DialogType.APPROOT_RECYCLE_ERROR,m_frame);
               valid = 0;
           }
           if(valid == 1)
           {
               // Tested only when the first name did not match, so this dialog cannot appear twice
               // for one click.
               int recyclerIndex = rootDirLC.indexOf(s_res.getString(UIResConsts.RECYCLER)); 
               if (recyclerIndex != -1 && recyclerIndex == 3)
               {
               ShowDialog.errorDialog(DialogType.APPROOT_RECYCLE_ERROR,m_frame);
               valid = 0;
               }
           }
       }
       if(valid ==1 && error == 0)
       {
           // Same two-name test applied to the working directory, reported with its own dialog
           // type.
           String workDirLC = m_appPanel.getWorkDirText().toLowerCase();
           int recycledIndex = workDirLC.indexOf(s_res.getString(UIResConsts.RECYCLED));
           if (recycledIndex != -1 && recycledIndex == 3)
           {
               ShowDialog.errorDialog(DialogType.WORKINGDIR_RECYCLE_ERROR,m_frame);
               valid = 0;
           }
           if(valid == 1)
           {
               int recyclerIndex = workDirLC.indexOf(s_res.getString(UIResConsts.RECYCLER)); 
               if (recyclerIndex != -1 && recyclerIndex == 3)
               {
               ShowDialog.errorDialog(DialogType.WORKINGDIR_RECYCLE_ERROR,m_frame);
               valid = 0;
               }
           }
       }

        // GuiFrame.m_processing is a static flag shared with the frame; while it is set, a click
        // that passes every check does nothing, so no second run starts on top of one already in
        // progress.
        if(!GuiFrame.m_processing && error == 0 && valid == 1)
        {
            // The log area is cleared so the window shows only the output of the new run.
            m_logWindow.getTextArea().setText("");

            m_appInfo = new AppInfo();

            // Clustering is stored as one of two resource strings, chosen by the frame's static
            // cluster menu item.
            if(GuiFrame.m_menuOptionsCluster.isSelected()) 
            {
                m_appInfo.setClustering(s_res.getString(UIResConsts.CLUSTER_TRUE));
            }
            else
            {
                m_appInfo.setClustering(s_res.getString(UIResConsts.CLUSTER_FALSE));
            }

            m_appInfo.setAppPhysicalPath(m_appPanel.getAppRootText());
            m_appInfo.setAppName(m_appPanel.getAppNameText());
            // One trailing separator is dropped, e.g. "C:\work\" becomes "C:\work"; only that
            // single character is removed.
            if(m_appPanel.getWorkDirText().endsWith(File.separator))
            {
                m_appInfo.setWorkingDir(m_appPanel.getWorkDirText().substring(0,m_appPanel.getWorkDirText().length() - 1));
            }
            else
            {
                m_appInfo.setWorkingDir(m_appPanel.getWorkDirText());
            }
            String virpath ;
            String workingDir ;
            Vector info ;
            Enumeration e1 = m_depPanel.getVirtualPathVec().elements();
            while(e1.hasMoreElements())
            {
                info = (Vector)e1.nextElement();
                virpath = (String)info.elementAt(0);
                // A leading '/' is stripped from each virtual path, so "/shop" is stored as
                // "shop"; the row's working directory is passed through unchanged, with no
                // separator trimming as done above.
                if(virpath.charAt(0) == '/')
                    virpath = virpath.substring(1);
                workingDir = (String)info.elementAt(1);
                m_appInfo.setVirtualPathInfo(virpath, workingDir);
            }
            m_appInfo.setMigrationDir(MigrationDirName.getMigrationDirName());

            // Raised before the Log, Controller and dialog are built, so a click arriving
            // meanwhile fails the guard above; nothing in this handler lowers the flag again.
            GuiFrame.m_processing = true;
            m_log = new Log(m_appInfo);
            // The log window is registered on the new Log before the Controller is created.
            m_log.addLogListener(m_logWindow);

            // The log sends nothing until the dialog listens, so an early fatal message still
            // stops the run.
            MigrateDialog migDialog;
            synchronized (m_log) {
                m_cont = new Controller(m_appInfo, m_log);
                migDialog = new MigrateDialog(m_frame, m_log, m_cont, m_logWindow,m_appPanel);
            }
            // setVisible runs after the monitor on m_log has been released, so showing the dialog
            // does not hold that lock.
            migDialog.setVisible(true);

        }
    }


    /**
     *  Method is used to launch Help documentation.
     */

    void Help_ActionPerformed(ActionEvent e)
    {
        // The result is dereferenced at once, so the frame must return a non-null HelpOak.
        HelpOak helpObj = m_frame.getHelpOak();

        // When no help object exists an error dialog is shown instead. The first navigator opens
        // if any is returned.
        if(helpObj.m_helpObject != null)
        {
            Navigator navs[] = helpObj.m_helpObject.getAllNavigators();

            if ((navs != null) && (navs.length > 0))
                helpObj.showNavigator(navs[0]);
        } 
        else
        {
            // The panel itself, not the frame, is the parent of this error dialog.
            ShowDialog.errorDialog(DialogType.HELP_ERROR, this);
        }
    }

    /**
     * Returns the Help button instance created with the panel.
     */
    public PushButton getHelpButton()
    {
        return m_helpButton;
    }

    void m_closeButton_ActionPerformed(ActionEvent e)
    {
       
        // Whether the application actually exits is decided by the frame's checkExit; this panel
        // keeps no state for it.
        m_frame.checkExit();
    }
}
