package oracle.mtg.oak.resources;

/**
 * Defines the message keys used for getting the messages
 * from the message bundle
 */
public interface AppRegResConsts {
  /**
   * The application was registered succesfully.
   */
  static final String REGSUCCESS = "1";
  
  /**
   * The application was not registered successfully.
   */
  static final String REGFAIL = "2";
  
  /**
   * There was an error processing the argument for the path
   */
  static final String PATHERROR = "3";
  
  /**
   * directory to application does not exist
   */
  static final String PATHNOEXIST = "4";
  
  /**
   * Application Name: {0}
   */
  static final String APPNAME = "5";
  
  /**
   * The path to the root directory of the application {0}
   */
  static final String APPPATH = "6";
  
  /**
   * A file was selected but a directory was needed
   */
  static final String PATHISFILE = "7";
  
  /**
   * An application with this name is already registered
   */
  static final String SAMENAME = "8";
  
  /**
   * An application with this path is already registered
   */
  static final String SAMEPATH = "9";
  
  /**
   * Did not have permissions to change the common file
   */
  static final String NOCHAGECOMM = "10";
  
  /**
   * A common file exists in this path
   */
  static final String COMMEXISTS = "11";
  
  /**
   * The oak home could not be found.
   */
  static final String OAKHOMENOTFOUND = "12";
  
  /**
   * Usage string for the app registration tool.
   */
  static final String USAGE = "13";
  
  /**
   * successfully unregistered the application.
   */
  static final String UNREGSUCC = "14";
  
  /**
   * unable to unregister the application.
   */
  static final String UNREGFAIL = "15";
  
  /**
   * application does not exist.
   */
  static final String APPNOEXIST = "16";
  
  /**
   * the OC4J Home could not be found.
   */
  static final String OC4JNOTFOUND = "17";
  
  /**
   * the orion-application.xml was not found
   */
  static final String DEPXMLNOTFOUND = "18";  
}
