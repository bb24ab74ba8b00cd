/*
 * Holds the string keys used to look up display values in a resource bundle, one named constant
 * per key, with no methods or state. Each key is a decimal number written as a String. Each
 * section comment marks its own numeric block: File menu 500s, Edit 600s, Option 700s, Help 800s,
 * errors 950s, app name panel 1000s, button panel 1200s, migrate progress 1300s, log window 1400s,
 * dependencies 1500s and about panel 2000s. Every field is implicitly public static final. An
 * implementing class can use the names unqualified, and any other class can write
 * UIResConsts.NAME.
 */
package oracle.mtg.oak.resources;

/**
 * An interface that stores constants representing the resource bundle keys. It is
 * not necessary for this interface to be implemented. This interface is simply a
 * mechanism for removing "magic numbers" from your code.
 */
public interface UIResConsts 
{
///////////////////////////////////////////////////////////////////////////////
// RESOURCE KEYS
///////////////////////////////////////////////////////////////////////////////
    
    // Menu Bar, File Menu
    public static final String FILE_MENU = "500";
    /**
     * Keys are matched as strings, so "501" finds only a bundle entry named exactly 501. These are
     * compile-time constants that the compiler copies into the classes using them, so changing a
     * value means recompiling those classes as well.
     */
    public static final String FILE_MNEMONIC = "501";
    public static final String OPEN_MENU = "502";
    /**
     * A command's sibling keys are spread out rather than adjacent. OPEN_MENU is 502 and
     * OPEN_MNEMONIC 503, but OPEN_MENU_TIP is 510 and OPEN_MENU_ACC 522, so find related keys by
     * name, never by adding an offset.
     */
    public static final String OPEN_MNEMONIC = "503";
    public static final String SAVE_MENU = "504";
    public static final String SAVE_MNEMONIC = "505";
    public static final String EXIT_MENU = "506";
    public static final String EXIT_MNEMONIC = "507";
    public static final String EXIT_WARN = "508";
    public static final String EXIT_WARN_TITLE = "509";
    public static final String OPEN_MENU_TIP = "510";
    public static final String SAVE_MENU_TIP = "511";
    public static final String EXIT_MENU_TIP = "512";
    public static final String FILE_MENU_TIP = "513";
    public static final String OPEN_MENU_VALIDATE_NOEXIST_ERROR = "514";
    public static final String OPEN_MENU_VALIDATE_MIG_ERROR = "515";
    public static final String OPEN_MENU_VALIDATE_NOSELECT_ERROR = "516";
    public static final String OPEN_MENU_FILETYPE = "517";
    public static final String OPEN_MENU_WRITEFILE_ERROR = "518";
    public static final String SAVE_MENU_WRITEFILE_ERROR = "519";
    public static final String EXIT_PROCESSING_WARN = "520";
    /**
     * IMAGE_DIR shares the File menu range at 521, so a key's hundreds block tells only where it
     * is declared, not what kind of value it names.
     */
    public static final String IMAGE_DIR = "521";
    public static final String OPEN_MENU_ACC = "522";
    public static final String SAVE_MENU_ACC = "523";
    public static final String EXIT_MENU_ACC = "524";
    public static final String DELETE_WARNING = "525";
    public static final String SAVE_WARN_FILEEXISTS = "526";
    /**
     * Every value from 500 to 527 is taken, so a further key in this block would take 528 to stay
     * below the Edit block at 600.
     */
    public static final String SAVE_WARN_NOFILEEXISTS = "527";

    // Menu Bar, Edit Menu
    public static final String EDIT_MENU = "600";
    /**
     * The Edit block runs 600 to 614 without gaps. Each of cut, copy and paste has four keys in
     * the same spread-out pattern, for example CUT at 602, 603, 608 and 612.
     */
    public static final String EDIT_MNEMONIC = "601";
    public static final String CUT_MENU = "602";
    public static final String CUT_MNEMONIC = "603";
    public static final String COPY_MENU = "604";
    public static final String COPY_MNEMONIC = "605";
    public static final String PASTE_MENU = "606";
    public static final String PASTE_MNEMONIC = "607";
    public static final String CUT_MENU_TIP = "608";
    public static final String COPY_MENU_TIP = "609";
    public static final String PASTE_MENU_TIP = "610";
    public static final String EDIT_MENU_TIP = "611";
    public static final String CUT_MENU_ACC = "612";
    public static final String COPY_MENU_ACC = "613";
    public static final String PASTE_MENU_ACC = "614";
    
    // Menu Bar, Option Menu
    public static final String OPT_MENU = "700";
    /**
     * The Option block runs 700 to 710 without gaps.
     */
    public static final String OPT_MNEMONIC = "701";
    public static final String INTERRUPT_MENU = "702";
    public static final String INTERRUPT_MNEMONIC = "703";
    public static final String INTERRUPT_MENU_TIP = "704";
    public static final String OPT_MENU_TIP = "705";
    public static final String CLUSTER_MENU = "706";
    public static final String CLUSTER_MNEMONIC = "707";
    public static final String CLUSTER_MENU_TIP = "708";
    /**
     * CLUSTER_TRUE and CLUSTER_FALSE are two separate keys, 709 and 710. Nothing here maps a
     * boolean to one of them, so the caller picks the key.
     */
    public static final String CLUSTER_TRUE = "709";
    public static final String CLUSTER_FALSE = "710";
    
    // Menu Bar, Help Menu
    public static final String HELP_MENU = "800";
    /**
     * The Help block runs from 800 to 836 with no gaps, including the entries after the blank
     * lines below.
     */
    public static final String HELP_MNEMONIC = "801";
    public static final String CONTENTS_MENU = "802";
    public static final String CONTENTS_MNEMONIC = "803";
    public static final String ABOUT_MENU = "804";
    public static final String ABOUT_MNEMONIC = "805";
    public static final String RELEASE_MENU = "806";
    public static final String RELEASE_MNEMONIC = "807";
    public static final String USER_MENU = "808";
    public static final String USER_MNEMONIC = "809";
    public static final String HELP_DIR = "810";
    public static final String HELP_SET = "811";
    public static final String ABOUT_COMPANY = "812";
    public static final String ABOUT_COPYRIGHT = "813";
    public static final String ABOUT_TITLE = "814";
    public static final String ABOUT_TITLE_TIP = "815";
    public static final String ABOUT_COPYRIGHT_TIP = "816";
    public static final String ABOUT_VERSION_TIP = "817";
    public static final String ABOUT_VERSION = "818";
    public static final String ABOUT_COMPANY_TIP = "819";
    
    /**
     * The blank line is only visual: numbering goes straight on from ABOUT_COMPANY_TIP at 819 to
     * 820.
     */
    public static final String HELP_RELEASE_NAME = "820";
    public static final String HELP_USERGUIDE_NAME = "821";
    public static final String HELP_MENU_TIP = "822";
    public static final String CONTENTS_MENU_TIP = "823";
    public static final String RELEASE_MENU_TIP = "824";
    public static final String USER_MENU_TIP = "825";
    public static final String ABOUT_MENU_TIP = "826";

    public static final String SEARCH_MENU = "827";
    public static final String SEARCH_MNEMONIC = "828";
    public static final String SEARCH_MENU_TIP = "829";

    public static final String USING_HELP_MENU = "830";
    public static final String USING_HELP_MNEMONIC = "831";
    public static final String USING_HELP_MENU_TIP = "832";
    
    /**
     * Directory entries use the same String key form as the texts around them, because the
     * interface makes no distinction between kinds of value.
     */
    public static final String DOCS_DIR = "833";
    public static final String USERGUIDE_DIR = "834";
    public static final String RELNOTES_DIR = "835";

    /**
     * The About tips are split between 815 to 819 and this key at 836, so all of them are found
     * only by searching the whole block.
     */
    public static final String ABOUT_BUILD_TIP = "836";
    
    // Error Handler
    public static final String HELP_ERROR = "950";
    /**
     * The error block starts at 950, and no key in this interface falls between 836 and 950.
     */
    public static final String ERROR_MESSAGE = "951";
    public static final String HELP_RELEASE_ERROR = "952";
    public static final String HELP_USERGUIDE_ERROR = "953";
    public static final String WARNING_MESSAGE = "954";
    public static final String APPNAME_ERROR = "955";
    public static final String APPNAME_LEN_ERROR = "956";
    public static final String INVALIDCHAR_ERROR = "957";
    public static final String APPROOT_ERROR = "958";
    public static final String SECURITY_ERROR = "959";
    public static final String INFO_MESSAGE = "960";
	public static final String CREATE_DIR_MESSAGE = "961"; 
    public static final String UNKNOWN_ERROR = "962";
    public static final String APPNAME_EMPTY_ERROR = "963";
    public static final String APPROOT_EMPTY_ERROR = "964";
    public static final String WORKDIR_EMPTY_ERROR = "965";
    public static final String INVALIDCHAR_APPNAME_ERROR = "966";
    public static final String INVALIDCHAR_APPROOT_ERROR = "967";
    public static final String INVALIDCHAR_WORKDIR_ERROR = "968";
    public static final String APPNAME_SEROBJECT_ERROR = "969";
    public static final String APPNAME_SEROBJECT_NOLOC_ERROR = "970";
    public static final String VP_WD_SAME_ERROR = "971";
    public static final String AP_WD_SAME_ERROR = "972";
    /**
     * The sequence jumps from 972 to 978, and no constant here holds 973 to 977. A new key at one
     * of those values would not collide with any key declared in this interface.
     */
    public static final String DIREXCEPTION = "978";
    public static final String INVALIDCOLON_WORKDIR = "979";
    public static final String INVALIDCOLONANDCHAR_WORKDIR = "980";
    public static final String WD_APSUBDIR_ERROR = "981";
    public static final String FORWARD_SLASH_APPROOT_ERROR = "982";
    public static final String APPROOT_FORWARDSLASH_ERROR = "983";
    public static final String PHYSICALPATH_FORWARDSLASH_ERROR = "984";
    public static final String WORKINGDIR_RECYCLE_ERROR = "985";
    public static final String APPROOT_RECYCLE_ERROR = "986";
    /**
     * 988 is the highest error key, and the app name panel block starts at 1000.
     */
    public static final String INVALIDCHARACTERS_APPNAME_SPACE = "987";
    public static final String INVALIDCHARACTERS_VIRPATH_SPACE = "988";
    
    // Oak App Name Panel
    public static final String APPNAME = "1000";
    /**
     * The app name panel block runs 1000 to 1024 without gaps.
     */
    public static final String APPROOT = "1001";
    public static final String APPWORKDIR = "1002";
    public static final String BROWSEBUTTON = "1003";
    public static final String BROWSE_MNEMONIC = "1004";
    public static final String BROWSE2_MNEMONIC = "1005";
    public static final String APPNAME_MNEMONIC = "1006";
    public static final String APPROOT_MNEMONIC = "1007";
    public static final String WORKDIR_MNEMONIC = "1008";
    public static final String APPNAME_LABEL_TIP = "1009";
    public static final String APPROOT_LABEL_TIP = "1010";
    public static final String APPWORKDIR_LABEL_TIP = "1011";
    public static final String BROWSE_TIP = "1012";
    public static final String APPNAME_TEXT_TIP = "1013";
    public static final String APPROOT_TEXT_TIP = "1014";
    public static final String APPWORKDIR_TEXT_TIP = "1015";
    public static final String INVALIDAPPNAME = "1016";
    public static final String INVALIDFOLDERNAME = "1017";
    public static final String BROWSE_BUTTON_OPEN_TIP = "1018";
    public static final String BROWSE_TIP2 = "1019";
    public static final String APPNAME_NUMBER = "1020";
    public static final String RECYCLED = "1021";
    public static final String RECYCLER = "1022";
    public static final String BROWSE_BUTTON_OPEN_TIP2 = "1023";
    public static final String BROWSE_BUTTON_OPEN_TIP3 = "1024";
    
    // OAK Button Panel
    
    public static final String HELP_BUTTON = "1202";
    /**
     * The button panel block begins at 1202. No constant holds 1200, 1201 or any value in the
     * 1100s.
     */
    public static final String MIGRATE_BUTTON = "1203";
    public static final String CLOSE_BUTTON = "1204";
    public static final String HELP_BUTTON_TIP = "1205";
    public static final String CLOSE_BUTTON_TIP = "1206";
    public static final String MIGRATE_BUTTON_TIP = "1207";
    public static final String CLOSE_BUTTON_MNEMONIC = "1208";
    public static final String MIGRATE_BUTTON_MNEMONIC = "1209";
    public static final String HELP_BUTTON_MNEMONIC = "1210";
    public static final String HELP_SHORTKEY = "1211";
    /**
     * EXIT_CLOSE at 1212 closes the button panel block. It is distinct from the File menu exit
     * keys 506, 507, 508, 509, 512, 520 and 524.
     */
    public static final String EXIT_CLOSE = "1212";
    
    // Migrate Progress
    public static final String MIGRATE_CONTINUE_BUTTON = "1300";
    public static final String MIGRATE_CANCEL_BUTTON = "1301";
    public static final String MIGRATE_PROGRESS_LABEL = "1302";
    public static final String MIGRATE_ERROR_ICON = "1303";
    public static final String MIGRATE_WARN_ICON = "1304";
    public static final String MIGRATE_INFO_ICON = "1305";
    public static final String MIGRATE_TITLE = "1306";
    /**
     * ESCAPE_ACTION_KEY and ESCAPE_KEY form a pair of separate keys, 1307 and 1308. The same
     * pairing appears for ENTER at 1534/1535, TAB at 1550/1551 and SHIFTTAB at 1552/1553.
     */
    public static final String ESCAPE_ACTION_KEY = "1307";
    public static final String ESCAPE_KEY = "1308";
    public static final String MIGRATE_CANCEL_BUTTON_TIP = "1309";
    public static final String MIGRATE_CONTINUE_BUTTON_TIP = "1310";
    public static final String MIGRATE_PROGRESSBAR_TIP = "1311";
    public static final String MIGRATE_PROGRESSLABEL_TIP = "1312";
    public static final String MIGRATE_MULTILABEL_TIP = "1313";
    public static final String MIGRATE_ICON_TIP = "1314";
    public static final String MIGRATE_CONTINUE_BUTTON_MNEMONIC = "1315";
    /**
     * LIBDIR_NAME and APPNAME_SER_NAME sit in the migrate progress range at 1316 and 1317, next to
     * the icon keys.
     */
    public static final String LIBDIR_NAME = "1316";
    public static final String APPNAME_SER_NAME = "1317";
    public static final String MIGRATE_INV_ICON = "1318";
    
    // Log Window
    public static final String LOGMESSAGE_COMPLETE = "1400";
    /**
     * The log window block has only three keys, 1400 to 1402.
     */
    public static final String LOGWINDOW_TEXTAREA_TIP = "1401";
    public static final String LOG_BORDER_TITLE = "1402";
    
    //Dependencies
    public static final String DEP_PANEL_TIP = "1500";
    /**
     * The dependencies block is the largest, running 1500 to 1555 without gaps.
     */
    public static final String ADD_BUTTON_ICON = "1501";
    public static final String DELETE_BUTTON_ICON = "1502";
    public static final String OK_BUTTON = "1503";
    public static final String CANCEL_BUTTON = "1504";
    public static final String VIR_PATH_LBL = "1505";
    public static final String PHY_DIR_LBL = "1506";
    public static final String ADD_DIALOG_TITLE = "1507";
    public static final String DELETE_DIALOG_TITLE = "1508";
    public static final String VIRPATH_MNEMONIC = "1509";
    public static final String PHYPATH_MNEMONIC = "1510";
    public static final String ADD_BUTTON_TIP = "1511";
    public static final String DELETE_BUTTON_TIP = "1512";
    public static final String DELETE_ARRAY_ERROR = "1513";
    public static final String PHYDIR_NONE_ERROR = "1514";
    public static final String PHYDIR_INVALID_ERROR = "1515";
    public static final String ADD_OK_BUTTON_TIP = "1516";
    public static final String ADD_CANCEL_BUTTON_TIP = "1517";
    public static final String VIR_PATH_TXT_TIP = "1518";
    public static final String PHY_DIR_TXT_TIP = "1519";
    public static final String VIR_PATH_LBL_TIP = "1520";
    public static final String PHY_DIR_LBL_TIP = "1521";
    public static final String VIR_PATH_DELTXT_TIP = "1522";
    public static final String PHY_DIR_DELTXT_TIP = "1523";
    public static final String DELETE_OK_BUTTON_TIP = "1524";
    public static final String DELETE_CANCEL_BUTTON_TIP = "1525";
    public static final String TABLE_TIP = "1526";
    public static final String ADD_NONE_ERROR = "1527";
    public static final String VIRPATH_NONE_ERROR = "1528";
    public static final String VIR_PATH_NOSLASH_ERROR = "1529";
    public static final String ADD_BUTTON_LIMIT = "1530";
    /**
     * These two keys carry SAVE_MENU names but live in the dependencies range at 1531 and 1532.
     * They are distinct from SAVE_WARN_FILEEXISTS and SAVE_WARN_NOFILEEXISTS at 526 and 527.
     */
    public static final String SAVE_MENU_VALIDATE_EXISTS_ERROR = "1531";
    public static final String SAVE_MENU_VALIDATE_EXISTS_NO_ERROR = "1532";
    public static final String OAK_APP_OS_ERROR = "1533";
    public static final String ENTER_ACTION_KEY = "1534";
    public static final String ENTER_KEY = "1535";
    public static final String VIRPATH_TWICE_ERROR = "1536";
    public static final String BROWSE_SAVE_APPROVE_TIP = "1537";
    public static final String BROWSE_OPEN_APPROVE_TIP = "1538";
    public static final String BROWSE_SAVE_APPROVE_MNEMONIC = "1539";
    public static final String BROWSE_OPEN_APPROVE_MNEMONIC = "1540";
    public static final String VIRPATH_LEN_ERROR = "1541";
    public static final String INVALIDVIRPATH = "1542";
    public static final String VIR_PATH_TABLE = "1543";
    public static final String PHY_DIR_TABLE = "1544";
    public static final String ADD_BUTTON_TXT = "1545";
    public static final String ADD_BUTTON_MNEMONIC = "1546";
    public static final String DELETE_BUTTON_TXT = "1547";
    public static final String DELETE_BUTTON_MNEMONIC = "1548";
    public static final String INVALIDCHAR_VIRPATH_ERROR = "1549";
    public static final String TAB_ACTION_KEY = "1550";
    public static final String TAB_KEY = "1551";
    public static final String SHIFTTAB_ACTION_KEY = "1552";
    public static final String SHIFTTAB_KEY = "1553";
    public static final String BROWSE_TIP3 = "1554";
    public static final String DEPENDPANEL_TIP = "1555";
    
    // About Panel
    public static final String COMPANY = "2000";
    /**
     * The about panel block runs 2000 to 2008.
     */
    public static final String COPYRIGHT = "2001";
    public static final String PRODUCTNAME = "2002";
    public static final String PRODUCTVERSION = "2003";
    public static final String FRAME_TITLE = "2004";
    public static final String FRAME_ICON = "2005";
    public static final String APP_BORDER_TITLE = "2006";
    public static final String BUILDNUMBER = "2007";
    
    /**
     * HELPHOME at 2008 is the highest key in the interface, so a key after it would start at 2009.
     */
    public static final String HELPHOME = "2008";

}
