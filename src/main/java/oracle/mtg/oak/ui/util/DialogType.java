package oracle.mtg.oak.ui.util;

/* OAK ErrorChecking
 * <p>
 */
public class DialogType {

/* Duplicate APPNAME */
 public static final int APPNAME_DUP = 1;
/* Security error */
 public static final int SECURITY_ERROR = 2;
/* APPNAME invalid characters */
 public static final int INVALIDCHARACTERS = 3;
/* About Dialog */
 public static final int ABOUT = 4;
/* Help ERROR dialog */
 public static final int HELP_ERROR = 5;
/* Help Release dialog */
 public static final int HELP_RELEASE = 6;
/* Help UserGuide dialog */
 public static final int HELP_USERGUIDE = 7;
/* APPNAME is > 30 characters */
 public static final int APPNAME_LEN = 8;
/* APPROOT is not valid */
 public static final int APPROOT_ERROR = 9;
/* No APPROOT directory exists, does user want to create one */
 public static final int CREATE_DIR_MESSAGE = 10;
/* Unknown Error on Directory access */
 public static final int UNKNOWN_ERROR = 11;
/* NO APPNAME is inputted */
 public static final int APPNAME_EMPTY_ERROR = 12;
/* NO APPROOT is inputted */
 public static final int APPROOT_EMPTY_ERROR = 13;
/* NO WORKDIR is inputted */
 public static final int WORKDIR_EMPTY_ERROR = 14;
/* DELETE Dependents Table Data error */
 public static final int DELETE_ARRAY_ERROR = 15;
/* NO PHYSICAL PATH INPUTTED */
 public static final int PHYDIR_NONE_ERROR = 16;
/* PHYSICAL PATH does not exist or is empty */
 public static final int PHYDIR_INVALID_ERROR = 17;
/* Check if APPNAME/WD has valid characters */
 public static final int INVALIDCHARACTERS_APPNAME = 18;
/* Check if APPROOT has valid characters */
 public static final int INVALIDCHARACTERS_APPROOT = 19;
/* Check if WORKDIR has valid characters */
 public static final int INVALIDCHARACTERS_WORKDIR = 20;
/* No virtual path inputted */
 public static final int VIRPATH_NONE_ERROR = 21;
/* No physical/virtual path inputted */
 public static final int ADD_NONE_ERROR = 22;
/* Existing Application File Exists and user input application name is not serialized */
 public static final int APPNAME_SEROBJECT_ERROR   = 23;
/* Existing Application File Exists, but location information for file cannot be found, file is supposedly in default location */
 public static final int APPNAME_SEROBJECT_NOLOC_ERROR=24;
/* User input the same value for both the VIRTUAL and PHYSICAL paths */
 public static final int VP_WD_SAME_ERROR  = 25;
/* User input the same value for both the APPROOT and PHYSICAL paths */
 public static final int AP_WD_SAME_ERROR  = 26;
/* User attempts to open MiG file from a location where there aren't files */
 public static final int OPEN_MENU_VALIDATE_NOEXIST_ERROR       = 27;
/* User attempts to open MiG file not of type mig */
 public static final int OPEN_MENU_VALIDATE_MIG_ERROR           = 28;
/* User attempts to open MiG File without selecting filename */
 public static final int OPEN_MENU_VALIDATE_NOSELECT_ERROR      = 29;
/* User enters a Virtual Path without leading '/' */
 public static final int VIR_PATH_NOSLASH_ERROR                 = 30;
/* User reaches the Add button row limit of the JTable */
 public static final int ADD_BUTTON_LIMIT                       = 31;
/* User attempts to SaveAs a MiG file to an existing file */
 public static final int SAVE_MENU_VALIDATE_EXISTS_ERROR        = 32;
/* User attempts to SaveAs a MiG file to a new file */
 public static final int SAVE_MENU_VALIDATE_EXISTS_NO_ERROR     = 33;
/* User attempts to Open a MiG file from a location he does not own */
 public static final int OPEN_MENU_WRITEFILE_ERROR              = 34;
/* User attempts to SaveAs a MiG file to a location he does not own */
 public static final int SAVE_MENU_WRITEFILE_ERROR              = 35;
/* WINDOWS Only, Exists a MiG Application in the Application directory */
 public static final int OAK_APP_OS_ERROR		 	= 36;
/* Exit MiG confirmation dialog */
 public static final int EXIT_WARN                              = 37;
/* MiG Exit When Processing Occurs in the Background */
 public static final int EXIT_PROCESSING_WARN                   = 38;
/* MiG Exit When DirException Thrown */
 public static final int DIREXCEPTION                           = 39;
/* Virtual Path exists twice in the VP TABLE */
 public static final int VIRPATH_TWICE_ERROR                    = 40;
/* WORKDIR contains a colon - ':' */
 public static final int INVALIDCOLON_WORKDIR                   = 41;
/* WORKDIR contains a colon and invalid character - ':','~', '\' '* */
public static final int INVALIDCOLONANDCHAR_WORKDIR             = 42;
/*Virtual Path exceeds the maximum character length */
public static final int VIRPATH_LEN_ERROR                       = 43;
/*WORKDIR exists within an APPNAME subdirectory */
public static final int WD_APSUBDIR_ERROR                       = 44;
/*Appication Root Directory cannot contain a '/' */
public static final int FORWARD_SLASH_APPROOT_ERROR             = 45;
/*Virtual Path cannot contain an invalid character - '\\', ':', '*' */
public static final int INVALIDCHARACTERS_VIRPATH               = 46;
/*Exit MiG Application Confirmation Dialog */
public static final int EXIT_CLOSE                              = 47;
/*APPNAME cannot contain a hyphen '-' */
public static final int APPNAME_NUMBER                          = 48;
/*APPLICATION Root cannot contain a forward slash '/' */
public static final int APPROOT_FORWARDSLASH_ERROR              = 49;
/*PHYSICAL PATH cannot contain a forward slash '/' */
public static final int PHYSICALPATH_FORWARDSLASH_ERROR         = 50;
/* APPROOT directory cannot be within the MiG Source Code Directory */
public static final int APPROOT_RECYCLE_ERROR                   = 51;
/* WORKINGDIR directory cannot be within the MiG Source Code Directory */
public static final int WORKINGDIR_RECYCLE_ERROR                = 52;
/* APPLICATION NAME cannot contain a space */
public static final int INVALIDCHARACTERS_APPNAME_SPACE         = 53;
/* VIRPATH cannot contain a space */
public static final int INVALIDCHARACTERS_VIRPATH_SPACE         = 54;
/* DELETE Dependent warning */
public static final int DELETE_WARN 		                 = 55;
/* SAVE Dialog warning */
public static final int SAVE_WARN 		                 = 56;
  

  public DialogType() {
  }

}
