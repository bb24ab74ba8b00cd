package oracle.mtg.oak.resources;

import java.util.ListResourceBundle;

/**
 * Resource Bundle that defines all the messages used by the logging system
 */
public class LogResourceBundle extends ListResourceBundle 
implements LogResConsts {
  
	/**
	 * The attribute table.
	 */
	static final Object[][] contents = {
	/**
	 * Too many asa files in this application
	 */
	{ LogResConsts.TOOMANYASA, "OAK-001  There are too many global.asa files in this application."},
	
	/**
	 * Error while opening the file: {0}
	 */
	{ LogResConsts.ERROPENFILE, "OAK-002  An error occurred while opening the file {0}."},
	
	/**
	*Unknown IO error
	 */
	{ LogResConsts.UNKNOWNIO, "OAK-003  An unexpected I/O error occurred."},
	
	/**
	 * Pre Process File: {0}
	 */
	{ LogResConsts.PREPROCFILE, "Pre-Processing file: {0}"},
	
	/**
	 * Unable to find the Directory: {0}
	 */
	{ LogResConsts.NOSUCHDIR, "OAK-004  Unable to find the Directory {0}."},
	
	/**
	 * Converting the ASP Application {0}
	 */
	{ LogResConsts.CONVAPP, "Converting the ASP Application {0}"},
	
	/**
	 * Processing the ASP file: {0}
	 */
	{ LogResConsts.PROCASP, "Processing the ASP file: {0}"},
	
	/**
	 * Processing the ASA file: {0}
	 */
	{ LogResConsts.PROCASA, "Processing the ASA file: {0}"},
	
	/**
	 * Adding to Enterprise Archive: {0}
	 */
	{ LogResConsts.ADDFILES, "Adding to Enterprise Archive: {0}"},
		
	/**
	 * Adding to Web Archive: {0}
	 */
	{ LogResConsts.ADDWARFILES, "Adding to Web Archive: {0}"},

	/**
	 * Error compiling the converted ASP file: {0}
	 */
	{ LogResConsts.COMPILEERR, "OAK-005  An error occurred compiling the converted ASP file {0}."},
	
	/**
	 * Compiler Error: {0}
	 */
	{ LogResConsts.COMPERRMSG, "OAK-006  Compiler Error: {0}."},
	
	/**
	 * VBScript Error: {0}
	 */
	{ LogResConsts.VBCOMPERRMSG, "OAK-007  Oracle9iAS Migration Kit for ASP VBscript conversion error: {0}."},
	
	/**
	 * JScript Error: {0}
	 */
	{ LogResConsts.JSCOMPERRMSG, "OAK-008  Oracle9iAS Migration Kit for ASP Jscript conversion error: {0}."},
	
	/**
	 * Runtime Exception occurred.
	 */
	{ LogResConsts.RUNTMEXCEPTION, "OAK-009  Runtime Exception occurred."},
	
	/**
	* Log file AspMigration.log not found
	 */
	{ LogResConsts.FILENOTFOUND, "OAK-010  Unable to find the LogFile AspMigartion.log."},
	
	/**
	 * OAK-011  No ASP Files in the Application Root
	 */
	{ LogResConsts.NOASPFILES, "OAK-011  No ASP Files in the Application Root."},

	/**
	 * Prep is finished
	 */
	{ LogResConsts.PREPCOMPLETE, "Prep Completed"},

	/**
	 * Convert is finished
	 */
	{ LogResConsts.CONVERTCOMPLETE, "Convert Completed"},

	/**
	 * Clean is finished
	 */
	{ LogResConsts.CLEANCOMPLETE, "Clean Completed"},

	/**
	 * Predeploy is finished
	 */
	{ LogResConsts.PREDEPLOYCOMPLETE, "PreDeploy Completed"},

	/**
	 * Controller is finished
	 */
	{ LogResConsts.CONTROLLERCOMPLETE, "Migration Completed"},

	/**
	 * Log file missing
	 */
	{ LogResConsts.LOGFILEMISSING, "Log file AspMigration.log is missing."},

	/**
	 * Critical error message in log file
	 */
	{ LogResConsts.CRITICALERRMSG, "Error : "},

	/**
	 * Info message in log file
	 */
	{ LogResConsts.INFOMSG, "Info : "},

	/**
	 * Error message in log file
	 */
	{ LogResConsts.ERRORMSG, "Error : "},

	/**
	 * Warning message in log file
	 */
	{ LogResConsts.WARNINGMSG, "Warning : "},

	/**
	 * Status message in log file
	 */
	{ LogResConsts.STATUS, "Status : "},

  /**
	 * Status message in log file
	 */
	{ LogResConsts.COPYINGFILES, "Copying file: {0}"},

  /**
	 * Status message in log file
	 */
	{ LogResConsts.MAKEJARS, "Creating Enterprise Archive: {0}"},
	
  /**
	 * Status message in log file
	 */
	{ LogResConsts.MAKEWAR, "Creating Web Archive: {0}"},

  /**
	 * Pre-processing has completed
	 */
	{ LogResConsts.INTERRUPT, "Pre-Processing of files has completed.  If necessary you can modify these files before continuing."},

  /**
	 * Error the file is an empty directory
	 */
	{ LogResConsts.EMPTYDIR, "OAK-012  No files in the directory: {0}."},

  /**
	 * The user cancelled the migration
	 */
	{ LogResConsts.USERCANCELLEDLOG, "The user cancelled the migration."},

  /**
	 * Unknown file type
	 */
	{ LogResConsts.UNKNOWNFILETYPE, "OAK-013  Attempting to open file: {0}."},

  /**
	 * Unknown IO while trying to copy the files to the dir
	 */
	{ LogResConsts.UNKNOWNIOCOPYDIR, "OAK-014  Unknown IO during copying: {0}."},

  /**
	 * There was an error copying the file: {0}
	 */
	{ LogResConsts.ERRORCOPYINGFILES, "OAK-015  An error occurred copying: {0}."},

  /**
	 * There was an error creating the Enterprise Archive File
	 */
	{ LogResConsts.ERRADDFILES, "OAK-016  An error occurred creating the Enterprise Archive."},

  /**
	 * The Product name
	 */
	{ LogResConsts.PRODUCT, "Product Name"},

  /**
	 * The Application name
	 */
	{ LogResConsts.APPNAME, "Application Name"},

  /**
	 * The Application path
	 */
	{ LogResConsts.APPPATH, "Application Path"},

  /**
	 * The working directory
	 */
	{ LogResConsts.WORKINGDIR, "Working Dir"},

  /**
	 * Error Message : General Error in Runtime services.
	 */
	{ LogResConsts.ERROR_MSG_RUNTIME, "Unhandled exception in the Oracle9iAS Migration Kit for ASP Runtime Services"},

  /**
	 * Error Message : General Error in COM services.
	 */
	{ LogResConsts.ERROR_MSG_COM, "Unhandled exception in the Oracle9iAS Migration Kit for ASP COM Services"},

  /**
	 * Location of the migration log file
	 */
	{ LogResConsts.LOGHOME, "Location of migration log file is "},

  /**
	 * Oracle9iAS Migration Kit for ASP generated class.
	 */
	{ LogResConsts.OAKCOMMENT, " This file has been migrated by the Oracle9iAS Migration Kit for ASP.  Please do not make updates to this file."},
	
	/**
	 * informational message to let user know if clustering is supported
	 */
	{ LogResConsts.CLUSTERING, "The application will support clustering"}
};

  

  /**
   * Getter method for the attribute table.
   */
  public Object[][] getContents()
  {
    // Lookup is by the numeric-string keys in LogResConsts. Keys absent from this table throw
    // MissingResourceException, while duplicate keys make the bundle fail to load.
    return contents;
  }
}
