package oracle.mtg.oak.ui;

import java.io.File;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.UIManager;

import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.help.Help;
import oracle.help.common.util.Canonicalizer;
import oracle.help.htmlBrowser.ICEBrowser;
import oracle.help.library.helpset.HelpSet;
import oracle.help.navigator.Navigator;
import oracle.mtg.oak.resources.UIResConsts;
import oracle.mtg.oak.util.SysInfo;

/**
 * This class is used to create an oak help object.
 * It can be invoked from the GuiFrame class.
 * 
 */
public class HelpOak
{
    Help m_helpObject = null;
    
    private static ResourceBundle s_res = ResourceBundle.
        getBundle("oracle.mtg.oak.resources.UIResourceBundle",
                  Locale.getDefault());
    
    private static final String HELP = "Help";

    /** Constructor
     */
    public HelpOak()
    {
        try
        {
	    jbInit();
        }
        catch (Exception e)
        {
	    e.printStackTrace();
        }
    }

    /** Component initialization 
     */
    public void jbInit()
    {
        try
        {
            HelpSet  hs = null;

            String directory = SysInfo.getHomeDir();
            // adding this next check will save checking for exceptions
            if (directory != null)
            {
                String helpSetFile = directory + File.separator + HELP +
                                     File.separator + 
                                     s_res.getString(UIResConsts.HELP_SET);

                File helpFile = new File(helpSetFile);
                String canonicalHelpPath = helpFile.getCanonicalPath();

                String uriString; 
                // Canonical paths that start with '/' need only the "file:" prefix. Paths starting
                // with a drive letter get "file:/" instead. For example, "/opt/x" becomes
                // "file:/opt/x", and "C:\x" becomes "file:/C:\x" before separators are fixed.
                if (canonicalHelpPath.charAt(0) == '/')
                {
                    uriString = "file:" + canonicalHelpPath;

                }
                else
                {
                    uriString = "file:/" + canonicalHelpPath;
                }
                uriString = 
                             Canonicalizer.fixSeparators(uriString);
                URL hsURL = new URL(uriString);
                // Create HelpSet and Help objects
                hs = new HelpSet(hsURL);
                m_helpObject = new Help();
                m_helpObject.addBook(hs);
            }
        }
        catch (Exception e)
        {
            // If any step fails, the help object is left null. showNavigator then fails on the
            // null reference, so callers see no help window rather than a partially built one.
            m_helpObject = null;
            e.printStackTrace();
        }
    }
    
    /** Displays the help navigator 
     */
    public void showNavigator()
    {
        // Requires that jbInit found a home directory and loaded the help set. Otherwise
        // m_helpObject is null here.
        m_helpObject.showNavigatorWindow();
    }
    
    /** Displays a help navigator 
     * @param nav Navigator
     */
    public void showNavigator(Navigator nav)
    {
        m_helpObject.showNavigatorWindow(nav);
    }
    
    /** Main entry point 
     * @param args[] argument passed while starting
     */
    public static void main (String args[])
    {
        // a blank oak Object is instantiated
        // useful for getting invoked when main GUI is not present
        HelpOak oakHelpInvoke = new HelpOak();
        try
        {
	    OracleLookAndFeel.setColorScheme("Blue");
	    UIManager.setLookAndFeel(new OracleLookAndFeel());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try
        {
            HelpSet  hs = null;
            
            String directory = SysInfo.getHomeDir();
            // adding this next check will save checking for exceptions
            if (directory != null)
            {
                String helpSetFile = directory + File.separator + 
                                     HELP + File.separator + 
                                     s_res.getString(UIResConsts.HELP_SET);
                File helpFile = new File(helpSetFile);
                String canonicalHelpPath = helpFile.getCanonicalPath();
                
                String uriString; 
                if (canonicalHelpPath.charAt(0) == '/')
                {
                    uriString = "file:" + canonicalHelpPath;
                }
                else
                {
                    uriString = "file:/" + canonicalHelpPath;
                }
                uriString = 
                             Canonicalizer.fixSeparators(uriString);
                URL hsURL = new URL(uriString);

                // Create HelpSet and Help objects
                hs = new HelpSet(hsURL);
                
                // The standalone viewer uses the ICEBrowser class for rendering. Unlike the GUI
                // path, it does not use the default Help constructor.
                Help MDSHelp = new Help(
                                        new ICEBrowser().getClass(),
                                        false,false,true);
                MDSHelp.addBook(hs);

                if (args.length == 0)
                {
                    MDSHelp.showNavigatorWindow();
                }
                else if (args.length > 0)
                {
                    if (args[0].equalsIgnoreCase("Search"))
                    {
                        Navigator[] allNav = MDSHelp.getAllNavigators();
                        if ((allNav != null) && (allNav.length >= 3))
                        {
                            // The third navigator is taken to be the
                            // Search navigator; this depends only on the
                            // order of navigators defined in the helpset file.
                            MDSHelp.showNavigatorWindow(allNav[2]);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            Object usageObject = null;
            e.printStackTrace();
        }
    }
 }
