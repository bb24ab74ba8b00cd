/*
 * Supplies the English text for the migration tool's user interface as a ListResourceBundle whose
 * keys are numeric strings. Callers fetch values by key through ResourceBundle methods such as
 * getString. The base class reads the table from getContents once, then answers every later lookup
 * from its own map. Entries cover menu and button labels, one-letter mnemonics, tooltip
 * descriptions, key-stroke phrases, image and help file names, and numbered OAK error and warning
 * messages. A value containing {0} holds a placeholder that the caller fills in, for example with
 * java.text.MessageFormat.
 */
package oracle.mtg.oak.resources;

import java.util.ListResourceBundle;

/*
 * Resource bundle class for the OAK UI components
 */

public class UIResourceBundle extends ListResourceBundle implements UIResConsts
{
   static final Object[][] contents = {
      {"800",  "Help"},
      {"801",  "H"},
      {"822",  "Help menu"},

      {"802",  "Contents"},
      {"803",  "C"},
      {"823",  "Displays the Help Contents for the Oracle9iAS Migration Kit for ASP"},

      {"827",  "Search For Help On ..."},
      {"828",  "S"},
      {"829",  "Displays the Search facility for the Help Application"},

      {"830",  "Using Help"},
      {"831",  "U"},
      {"832",  "Displays the Help for the Oracle9iAS Migration Kit for ASP"},

      {"804",  "About Oracle9iAS Migration Kit for ASP Migration Tool"},
      {"805",  "A"},
      {"826",  "Displays information about the Oracle9iAS Migration Kit for ASP Migration Tool"},

      {"808",  "User's Guide"},
      {"809",  "G"},
      {"825",  "Displays the Oracle9iAS Migration Kit for ASP User's Guide"},

      {"806",  "Release Notes"},
      {"807",  "R"},
      {"824",  "Displays the Oracle9iAS Migration Kit for ASP Release Notes"},

      {"810",  "HELP"},
      {"833",  "docs"},
      {"835",  "relnotes"},
      {"834",  "usersguide"},
      {"811",  "oakclient.hs"},
      {"950",  "OAK-100  Help is unavailable. Check the installation."},
      {"951",  "Error Message"},

      {"812",  "Oracle Corporation"},
      {"813",  "Copyright \u00a9 2001, 2002"},
      {"814",  "Oracle9iAS Migration Kit for ASP"},
      {"815",  "Displays the Product Name"},
      {"819",  "Displays the Company Name"},
      {"816",  "Displays the Copyright Information"},
      {"818",  "Version 1.2.0.0"},
      {"817",  "Displays the Version Number"},
      {"836",  "Displays the Build Number"},

      {"952",  "OAK-101  The Release Notes documentation is unavailable. Check the installation."},
      {"953",  "OAK-102  The User's Guide is unavailable. Check the installation."},
      {"820",  "relnotes.htm"},
      {"821",  "toc.htm"},

      {"500",  "File"},
      {"501",  "F"},
      {"513",  "File menu"},

      {"502",  "Open"},
      {"503",  "O"},
      {"510",  "Populate fields by opening an existing migration (.mig) file"},
      {"514",  "OAK-103  The file name you entered does not exist."},
      {"515",  "OAK-104  Only file names with .mig extensions can be opened in this application."},
      {"516",  "OAK-105  Please select a .mig file to open."},
      {"517",  "Migrated Info (*.mig)"},
      {"518",  "OAK-106  There was a problem opening your application migration (.mig) file."},
      {"522",  "control O"},

      {"504",  "Save"},
      {"505",  "S"},
      {"511",  "Save contents of the fields"},
      {"1531", "This is an existing file. Do you want to overwrite it?"},
      {"1532", "The application information has not been saved."},
      {"519",  "OAK-107  There was a problem saving your information."},
      {"523",  "control S"},

      {"526",  "Do you want to save your application information to {0} before you exit?"},
      {"527",  "Do you want to save your application information before you exit?"},

      {"506",  "Exit"},
      {"507",  "x"},
      {"512",  "Exit the application"},
      {"508",  "Are you sure you want to exit the application?"},
      {"1212", "Are you sure you want to close the application?"},
      {"509",  "Exit Request"},
      {"520",  "Your application is still being processed. Are you sure want to exit?"},
      {"524",  "alt F4"},

      {"600",  "Edit"},
      {"601",  "E"},
      {"611",  "Edit menu"},

      {"602",  "Cut"},
      {"603",  "t"},
      {"612",  "control X"},
      {"608",  "Cuts the selection and puts it on the clipboard"},

      {"604",  "Copy"},
      {"605",  "C"},
      {"613",  "control C"},
      {"609",  "Copies the selection and puts it on the clipboard"},

      {"606",  "Paste"},
      {"607",  "P"},
      {"614",  "control V"},
      {"610",  "Inserts clipboard contents"},

      {"700",  "Options"},
      {"701",  "O"},
      {"705",  "Options menu"},

      {"702",  "Interrupt Processing"},
      {"703",  "I"},
      {"704",  "Checking this box interrupts the Migration Process after the preparation stage"},

      {"706",  "Clustering Support"},
      {"707",  "C"},
      {"708",  "Checking this box ensures your application can be clustered"},

      {"709",  "true"},
      {"710",  "false"},

      {"2000", "Oracle Corporation"},
      {"2001", "Copyright \u00a9 2001, 2002, Oracle Corporation. All Rights Reserved."},
      {"2002", "Oracle9iAS Migration Kit for ASP Migration Tool"},
      {"2003", "Release 1.2.0.0 "},
      {"2004", "Oracle9iAS Migration Kit for ASP Migration Tool"},
      {"2005", "migtool.gif"},
      {"2007", "( Build_0125 )"},

      // Main Panel
      {"1000", "Application Name:"},
      {"1001", "Application Root:"},
      {"1002", "Working Directory:"},
      {"1003", "Browse..."},
      {"1004", "B"},
      {"1005", "r"},
      {"1537", "Save migration details as a migration (.mig) file"},
      {"1539", "S"},
      {"1538", "Open migration details"},
      {"1540", "O"},
      {"1006", "A"},
      {"1007", "p"},
      {"1008", "W"},
      {"1009", "Application Name Label"},
      {"1010", "Application Root Label"},
      {"1011", "Working Directory Label"},
      {"1012", "Displays a dialog used to select Application Root Directory"},
      {"1554", "Displays a dialog used to select Physical Path"},
      {"1019", "Displays a dialog used to select Working Directory"},
      {"1013", "Contains the name of the Application"},
      {"1014", "Contains the location of the Application Root"},
      {"1015", "Contains the location of the Working Directory"},

      // validation messages
      {"955",  "The Application Name has been used before. Are you sure you want to continue?"},
      {"956",  "OAK-108  The Application Name cannot be more than 30 characters."},
      {"1541", "OAK-109  The Virtual Path cannot be more than 30 characters."},
      {"954",  "Warning Message"},
      {"1016", " $\\/?:;#[]{}!\"\u00a3%\u00a3^&*()@<>,.|\u00ac+='`"},
      {"1017", "\\/:*?<>|\""},
      {"1542", " $\\?:;#[]{}!\"\u00a3%\u00a3^&*()@<>,.|\u00ac+='`"},
      {"958",  "OAK-110  The specified Application Root Directory does not exist."},
      {"957",  "OAK-112  The following characters are invalid {0}."},
      {"959",  "OAK-111  Unable to access the directory. Verify that you have permission to access the following {0}."},
      {"961",  "The Working Directory does not exist. Would you like to create it?"},
      {"960",  "Information Message"},
      {"962",  "OAK-113  Unable to create the directory."},
      {"963",  "OAK-116  Application Name must be entered."},
      {"964",  "OAK-117  Application Root must be entered."},
      {"965",  "OAK-118  Working Directory must be entered."},
      {"966",  "OAK-119  The Application Name contains invalid characters - {0}."},
      {"967",  "OAK-120  The following characters in the Application Root are invalid {0}."},
      {"968",  "OAK-121  The Working Directory contains invalid characters - {0}."},
      {"1549", "OAK-122  The Virtual Path contains invalid characters - {0}."},
      {"1515", "OAK-123  The Physical Path that you have entered is invalid."},
      {"1514", "OAK-124  The Physical Path must also be entered."},
      {"1527", "OAK-126  You have not entered any Virtual Path information!"},
      {"1528", "OAK-125  The Virtual Path must also be entered."},
      {"969",  "OAK-127  An error has occurred writing information to the log file: {0}."},
      {"970",  "OAK-128  An error has occurred writing information to the AppNames.ser file."},
      {"971",  "OAK-129  The Physical Path cannot be the same as the Working Directory."},
      {"972",  "OAK-130  The Application Root Directory cannot be the same as the Working Directory."},

      // Virtual Path Dialog
      {"1545", "Add...    "},
      {"1546", "d"},
      {"1511", "Displays a dialog used to add Virtual Path information to the table"},
      {"1530", "The maximum number of entries to the Virtual Path table has been reached."},
      {"1507", "Add Virtual Path Information"},
      {"1516", "Add details to the Virtual Path table"},
      {"1517", "Exit without updating the Virtual Path table"},

      //Delete dialog
      {"1547", "Delete..."},
      {"1548", "l"},
      {"1512", "Displays an alert dialog that confirms the deletion of Virtual Path information from the table"},
      {"525",  "Are you sure you want to delete this information from the Virtual Path table?"},
      {"1508", "Delete Virtual Path Information"},
      {"1524", "Delete the selected details from the Virtual Path table"},
      {"1525", "Cancel removing the record from the Virtual Path table"},
      {"1513", "Select a row from the Virtual Path table for deletion."},

      //Add Dialog
      {"1501", "plus.gif"},
      {"1502", "delItem.gif"},
      {"1503", "OK"},
      {"1504", "Cancel"},
      {"1543", "Virtual Path"},
      {"1505", "   Virtual Path:  "},
      {"1529", "OAK-114  The first character of the Virtual Path must be a slash '/'. "},
      {"1536", "OAK-115  The Virtual Path is already defined for this application."},
      {"1520", "Virtual Path label"},
      {"1544", "Physical Path "},
      {"1506", "   Physical Path:  "},
      {"1519", "Contains the Physical Path to be added to the Virtual Path table"},
      {"1521", "Physical Path label"},
      {"1523", "Contains the Physical Path to be deleted from the Virtual Path table"},
      {"1522", "Contains the Virtual Path to be deleted from the Virtual Path table"},
      {"1518", "Contains the Virtual Path to be added to the Virtual Path table"},
      {"1509", "V"},
      {"1510", "P"},
      {"1526", "Application Virtual Path Information"},
      {"1555", "This is a panel which contains a table and two buttons. Virtual Path information for any dependencies within the application you are migrating should be entered into the table. There are two buttons, one to add virtual path information to the table, and the other to delete virtual path information which has been selected for removal from the table."},

      // Migration toolbar
      {"1202", "Help"},
      {"1205", "Displays help information"},
      {"1210", "p"},
      {"1211", "F1"},
      {"1203", "Migrate"},
      {"1207", "Start the migration process"},
      {"1209", "M"},
      {"1204", "Close"},
      {"1206", "Close the Application"},
      {"1208", "C"},

      //Migration Progress panel
      {"1300", "Continue"},
      {"1301", "Cancel"},
      {"1302", "Progress"},
      {"1303", "error.gif"},
      {"1304", "warn.gif"},
      {"1305", "info.gif"},
      {"521",  "Images"},
      {"1306", "Migration Progress"},
      {"1307", "escape"},
      {"1308", "ESCAPE"},
      {"1550", "tab"},
      {"1551", "TAB"},
      {"1552", "shifttab"},
      {"1553", "shift TAB"},
      {"1534", "enter"},
      {"1535", "ENTER"},
      {"1309", "Cancel the Migration"},
      {"1310", "Continue the Migration after an interrupt"},
      {"1311", "Progress Bar for the Migration"},
      {"1312", "Progress Bar"},
      {"1313", "Displays migration messages"},
      {"1314", "Displays migration message images"},

      {"1315", "C"},
      {"1316", "lib"},
      {"1317", "AppNames.ser"},

      // Progress Panel
      {"1400", "The migration has completed."},
      {"1402", "Log Window"},
      {"2006", "Application Details"},

      {"1018", "Confirm the Application Root selected"},
      {"1023", "Confirm the Working Directory selected"},
      {"1024", "Confirm the Physical Path selected"},
      {"1401", "Displays log messages"},
      {"1318", "invisible_36*36.gif"},

      {"1533", "OAK-131  This product cannot run on your operating system. You must be running on a Microsoft operating system to use the Oracle9iAS Migration Kit for ASP."},
      {"978",  "An Exception occurred creating the work directory {0}."},
      {"979",  "The \":\" character at String position 2  in the Working Directory must be followed with a \"\\\"."},
      {"980",  "The \":\" character at String position 2 in the Working Directory must be followed with a \"\\\"  and the following characters are invalid {0}."},
      {"981",  "OAK-132  The Working Directory cannot be a subdirectory of the Application Root."},
      {"982",  "OAK-133   \"/\" is not a valid Application Root."},
      {"1020", "OAK-134  The Application Name cannot have a number as the first character."},
      {"984",  "OAK-136  The Physical Path has the Character \"/\" which is not valid on NT."},
      {"983",  "OAK-135   The Application Root has the Character \"/\" which is not valid on NT."},
      {"985",  "OAK-137  The Working Directory cannot be the Recycle Bin."},
      {"986",  "OAK-138  The Application Root cannot be the Recycle Bin."},
      {"1021", "recycled"},
      {"1022", "recycler"},
      {"987",  "OAK-139  The Application Name cannot contain a space."},
      {"988",  "OAK-140  The Virtual Path cannot contain a space."},

      {"2008", "Location of HelpSet is "},
   };

   /**
    * Returns the shared static array itself rather than a copy. ListResourceBundle calls this the
    * first time any key is requested and copies the pairs into its own map, so later edits to the
    * array are not seen by the bundle. Looking up a key that is not in the table falls through to
    * any parent bundle and then throws MissingResourceException.
    */
   public Object[][] getContents() {
     return contents;
   }
}
