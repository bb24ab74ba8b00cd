package oracle.mtg.oak.resources;

import java.util.ListResourceBundle;

/**
 * Resource Bundle that defines all the messages used by the
 * RegisterApp tool.
 */
public class AppRegResourceBundle extends ListResourceBundle 
implements AppRegResConsts {
  /**
   * The attribute table.
   */
    static final Object[][] contents = {
	/**
	 * The application was registered succesfully.
	 */
	{ AppRegResConsts.REGSUCCESS, "The application was registered successfully."},
	
	/**
	 * The application was not registered successfully.
	 */
	{ AppRegResConsts.REGFAIL, "Application registration failed for an unknown reason."},
	
	/**
	 * There was an error procressing the argument for the path
	 */
	{ AppRegResConsts.PATHERROR, "An error was found in the path."},
	
	/**
	 * directory to application root does not exist
	 */
	{ AppRegResConsts.PATHNOEXIST, "The path to the application is invalid."},
	
	/**
	 * Application Name: {0}
	 */
	{ AppRegResConsts.APPNAME, "Application Name: {0}."},
	
	/**
	 * The path to the root directory of the application {0}
	 */
	{ AppRegResConsts.APPPATH, "Path to application {0}."},
	
	/**
	 * A file was selected but a directory was needed
	 */
	{ AppRegResConsts.PATHISFILE, "The path to the application is a file."},
	
	/**
	 * An application with this name is already registered
	 */
	{ AppRegResConsts.SAMENAME, "An application of this name is already registered."},
	
	/**
	 * An application with this path is already registered
	 */
	{ AppRegResConsts.SAMEPATH, "An application already exists at this path."},
	
	/**
	 * Did not have permissions to change the common file
	 */
  { AppRegResConsts.NOCHAGECOMM, "You do not have permissions to change common file."},
	
	/**
	 * A common file exists in this path
	 */
	{ AppRegResConsts.COMMEXISTS, "An old Comm File exists."},
	
	/**
	 * The oak home could not be found.
	 */
  { AppRegResConsts.OAKHOMENOTFOUND, "The Oracle Migration Kit for ASP Home could not be found."},
        
	/**
   * successfully unregistered the application
   */
  { AppRegResConsts.UNREGSUCC, "Successfully unregistered the application."},

  /**
   * unable to unregister the application.
   */
  { AppRegResConsts.UNREGFAIL, "Unable to unregister the application."},

  /**
   * application does not exist.
   */
  { AppRegResConsts.APPNOEXIST, "The application is not registered."},
  
  /**
	 * Usage string for the app registration tool.
	 */
  { AppRegResConsts.USAGE, "registerapp[.bat|.sh]  -r <appname> | -u <appname>"},
  
  /**
   * the OC4J Home could not be found.
   */
  {AppRegResConsts.OC4JNOTFOUND, "Unable to find the OC4J home directory."},

  /**
   * the orion-application.xml was not found
   */
  {AppRegResConsts.DEPXMLNOTFOUND, "Unable to find orion-application.xml for the Oak Application."},

    };

  /**
   * Getter method for the attribute table.
   */
  public Object[][] getContents() 
  {
    // ListResourceBundle looks messages up by the string keys from AppRegResConsts. Each key must
    // appear once, and a key missing here makes getString throw MissingResourceException.
    return contents;
  }
}
