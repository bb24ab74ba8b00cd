package oracle.mtg.oak.ui.util;

import java.util.Locale;
import java.util.ResourceBundle;
import oracle.mtg.oak.resources.UIResConsts;

/**
 * Stores invalid characters for names entered in the GUI.
 *
 */
public class ValidCharacters {
  /**
   * Bundle read once at class load; the constants below are fixed from it for the JVM's life.
   */
  private static ResourceBundle s_res;
  static {
    s_res =
        ResourceBundle.getBundle("oracle.mtg.oak.resources." +
                                 "UIResourceBundle", Locale.getDefault());
  }

  // Invalid chars for application name field
  public static final String INVALIDAPPNAME = s_res.getString(UIResConsts.INVALIDAPPNAME);

  // Invalid chars for folder name field
  public static final String INVALIDFOLDERNAME = s_res.getString(UIResConsts.INVALIDFOLDERNAME);

  /**
   * Invalid characters for the virtual directory field, used by validateDir in VIRTUALDIR mode.
   */
  public static final String INVALIDVIRTUAL = s_res.getString(UIResConsts.INVALIDVIRPATH);

  //used for working dir text field
  public static final int WORKINGDIR = 1;

  /**
   * Mode values passed to ValidateUIInput.validateDir to choose the invalid-character set.
   */
  public static final int VIRTUALDIR = 2;

}
