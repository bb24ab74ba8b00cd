package oracle.mtg.oak.resources;

/**
 * Defines the message keys used for getting the messages
 * from the message bundle
 */
public interface LogResConsts {
  /**
   * Too many asa files in this application
   */
  static final String TOOMANYASA = "1";

  /**
   * Error while opening the file: {0}
   */  static final String ERROPENFILE = "2";

  /**
   * An unexpected I/O error occurred
   */
  static final String UNKNOWNIO = "3";

  /**
   * Pre-Processing file: {0}
   */
  static final String PREPROCFILE = "4";

  /**
   * Unable to find the Directory: {0}
   */
  static final String NOSUCHDIR = "5";

  /**
   * Converting the ASP Application {0}
   */
  static final String CONVAPP = "6";

  /**
   * Processing the ASP file: {0}
   */
  static final String PROCASP = "7";

  /**
   * Processing the ASA file: {0}
   */
  static final String PROCASA = "8";

  /**
   * Error compiling the converted ASP file: {0}
   */
  static final String COMPILEERR = "9";

  /**
   * Compiler Error: {0}
   */
  static final String COMPERRMSG = "10";

  /**
   * Runtime Exception occurred.
   */
  static final String RUNTMEXCEPTION = "11";

  /**
   * Unable to find the log file
   */
  static final String FILENOTFOUND = "12";

  /**
   * No ASP Files in the Application Root
   */
  static final String NOASPFILES = "13";

  /**
   * Pre-Process Complete.
   */
  static final String PREPCOMPLETE = "14";

  /**
   * Convert Complete.
   */
  static final String CONVERTCOMPLETE = "15";

  /**
   * Clean Complete.
   */
  static final String CLEANCOMPLETE = "16";

  /**
   * Pre Deploy Complete.
   */
  static final String PREDEPLOYCOMPLETE = "17";

  /**
   * Controller Complete.
   */
  static final String CONTROLLERCOMPLETE = "18";

  /**
   * Log file missing.
   */
  static final String LOGFILEMISSING = "19";

  /**
   * Log : Critical Error message .
   */
  static final String CRITICALERRMSG = "20";

  /**
   * Log : Info message .
   */
  static final String INFOMSG = "21";

  /**
   * Log : Error message .
   */
  static final String ERRORMSG = "22";

  /**
   * Log : Warning message .
   */
  static final String WARNINGMSG = "23";

  /**
   * Log : Status message .
   */
  static final String STATUS = "24";

  /**
   * Log : Coping file : {0}
   */
  static final String COPYINGFILES = "25";

  /**
   * Log : Making the ear file: {0}
   */
  static final String MAKEJARS = "26";

  /**
   * Pre-processing has completed
   */
  static final String INTERRUPT = "27";

  /**
    * Error the file is an empty directory
   */
  static final String EMPTYDIR = "28";

  /**
   * The user cancelled the migration
   */
  static final String USERCANCELLEDLOG = "29";

  /**
   * Unknown file type: {0}
   */
  static final String UNKNOWNFILETYPE = "30";

  /**
   * Unknown I/O while trying to copy the files to the dir: {0}
   */
  static final String UNKNOWNIOCOPYDIR = "31";

  /**
   * Product Name
   */
  static final String PRODUCT = "32";

  /**
   * Application Name
   */
  static final String APPNAME = "33";

  /**
   * Application Path
   */
  static final String APPPATH = "34";

  /**
   * Working Dir
   */
  static final String WORKINGDIR = "35";

  /**
   * Error Message : General Error in Runtime services.
   */
  static final String ERROR_MSG_RUNTIME = "36";

  /**
   * Error Message : General Error in the COM services.
   */
  static final String ERROR_MSG_COM = "37";

  /**
   * Adding Files to ear or war
   */
  static final String ADDFILES = "38";

    /**
   * VBscript COM compiling error
   */
  static final String VBCOMPERRMSG = "39";

  /**
   * JSscript COM compiling error
   */
  static final String JSCOMPERRMSG = "40";

   /**
   * Log : Path to the log directory
   */
  static final String LOGHOME = "41";

  /**
   * Oracle9iAS Migration Kit for ASP Generated File
  */
  static final String OAKCOMMENT = "42";

  /**
   * Log : Making the war file: {0}
   */
  static final String MAKEWAR = "43";

    /**
   * Adding Files to War
   */
  static final String ADDWARFILES = "44";

  /**
   * Log : There was an error copying the file: {0}
   */
  static final String ERRORCOPYINGFILES = "45";

  /**
   * Log : There was an error adding the file to the Ear file
   */
  static final String ERRADDFILES = "46";
  
  /**
   * Log : Clustering is supported
   */
  static final String CLUSTERING = "47";

}
