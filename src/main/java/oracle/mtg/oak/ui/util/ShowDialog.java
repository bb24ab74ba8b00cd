/*
 * Turns integer codes from DialogType into modal JOptionPane dialogs. Their texts and titles are
 * looked up by UIResConsts keys in one UIResourceBundle, which is loaded once for the default
 * locale when the class initialises. Every method compares its code against each supported
 * constant in a separate if-statement, so a code with no branch shows nothing, and a code equal to
 * several constants would show each matching dialog in turn. The parameterised methods also build
 * a MessageBuilder over the same bundle, so one caller value is put into the message text. The
 * confirmation methods return the option index JOptionPane reports, starting from 0 when no branch
 * runs.
 */
package oracle.mtg.oak.ui.util;

import java.awt.Component;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import oracle.mtg.oak.resources.MessageBuilder;
import oracle.mtg.oak.resources.UIResConsts;
import oracle.mtg.oak.ui.AboutPane;

/**
 * Shows dialogs for custom messages.
 * Used for error, warning and confirmation messages.
 *
 */
public class ShowDialog {

  /**
   * Bundle shared by every method for message bodies and titles; being static, it is read once per
   * class loader, and later changes to the default locale do not reach it.
   */
  private static ResourceBundle s_res;

  static {
    // If the bundle cannot be found, getBundle throws MissingResourceException here; that fails
    // class initialisation, so the first use of any method of this class throws
    // ExceptionInInitializerError instead of showing a dialog.
    s_res =
        ResourceBundle.getBundle("oracle.mtg.oak.resources."
        + "UIResourceBundle", Locale.getDefault());
  }

  /**
   * Handles only OAK_APP_OS_ERROR and returns at once with no dialog for any other code; with a
   * null parent, JOptionPane uses a default frame and centres the dialog on the screen.
   */
  public static void errorDialog(int error) {
    if (error == DialogType.OAK_APP_OS_ERROR) {
      JOptionPane.showMessageDialog(null, s_res.getString(UIResConsts.OAK_APP_OS_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Shows a modal message owned by comp and blocks until the user dismisses it. Most codes get the
   * ERROR_MESSAGE title and error icon, while the three write and save-exists codes further down
   * get the WARNING_MESSAGE title and warning icon. Several DialogType names differ from their
   * UIResConsts key, so check the key when adding a case.
   */
  public static void errorDialog(int error, Component comp) {
    // Help failures: HELP_ERROR maps to a key of the same name, while HELP_RELEASE and
    // HELP_USERGUIDE map to keys that carry an extra _ERROR suffix.
    if (error == DialogType.HELP_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.HELP_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.HELP_RELEASE) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.HELP_RELEASE_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.HELP_USERGUIDE) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.HELP_USERGUIDE_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // APPNAME_LEN takes its text from the APPNAME_LEN_ERROR key, not a key named after the code.
    if (error == DialogType.APPNAME_LEN) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.APPNAME_LEN_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.APPROOT_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.APPROOT_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // This UNKNOWN_ERROR branch shows the bare bundle string; errorDialogParam has its own
    // UNKNOWN_ERROR branch that fills in a parameter, so the two methods can show different texts
    // for one code.
    if (error == DialogType.UNKNOWN_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.UNKNOWN_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // The three _EMPTY_ codes, from here to WORKDIR_EMPTY_ERROR, each map to a bundle key with
    // exactly the same name.
    if (error == DialogType.APPNAME_EMPTY_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.APPNAME_EMPTY_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.APPROOT_EMPTY_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.APPROOT_EMPTY_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.WORKDIR_EMPTY_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.WORKDIR_EMPTY_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.DELETE_ARRAY_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.DELETE_ARRAY_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.PHYDIR_NONE_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.PHYDIR_NONE_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.PHYDIR_INVALID_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.PHYDIR_INVALID_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.VIRPATH_NONE_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.VIRPATH_NONE_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.ADD_NONE_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.ADD_NONE_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.APPNAME_SEROBJECT_NOLOC_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.APPNAME_SEROBJECT_NOLOC_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.VP_WD_SAME_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.VP_WD_SAME_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.AP_WD_SAME_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.AP_WD_SAME_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // The three OPEN_MENU_VALIDATE codes map one to one onto keys of the same names, all shown
    // with the error title.
    if (error == DialogType.OPEN_MENU_VALIDATE_NOEXIST_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.OPEN_MENU_VALIDATE_NOEXIST_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.OPEN_MENU_VALIDATE_MIG_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.OPEN_MENU_VALIDATE_MIG_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.OPEN_MENU_VALIDATE_NOSELECT_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.OPEN_MENU_VALIDATE_NOSELECT_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.VIR_PATH_NOSLASH_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.VIR_PATH_NOSLASH_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }

    // ADD_BUTTON_LIMIT uses the constant name itself as the bundle key, with no _ERROR suffix.
    if (error == DialogType.ADD_BUTTON_LIMIT) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.ADD_BUTTON_LIMIT),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // Although it is named NO_ERROR and sits in errorDialog, this code shows the WARNING_MESSAGE
    // title and a warning icon with only an OK button. SAVE_MENU_VALIDATE_EXISTS_ERROR is
    // different: confirmDialog shows it as a yes/no question.
    if (error == DialogType.SAVE_MENU_VALIDATE_EXISTS_NO_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.SAVE_MENU_VALIDATE_EXISTS_NO_ERROR),
                                    s_res.getString(UIResConsts.WARNING_MESSAGE),
                                    JOptionPane.WARNING_MESSAGE);
    }
    // File write problems from the open and save menus are shown as warnings, not errors, so the
    // title and icon differ from the surrounding branches.
    if (error == DialogType.OPEN_MENU_WRITEFILE_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.OPEN_MENU_WRITEFILE_ERROR),
                                    s_res.getString(UIResConsts.WARNING_MESSAGE),
                                    JOptionPane.
                                    WARNING_MESSAGE);
    }
    if (error == DialogType.SAVE_MENU_WRITEFILE_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.SAVE_MENU_WRITEFILE_ERROR),
                                    s_res.getString(UIResConsts.WARNING_MESSAGE),
                                    JOptionPane.
                                    WARNING_MESSAGE);
    }
    // Same text and title as the one-argument overload, but owned by comp, so the dialog is placed
    // relative to that component instead of the screen centre.
    if (error == DialogType.OAK_APP_OS_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.OAK_APP_OS_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }

    // Every branch from here to the end of the method uses the ERROR_MESSAGE title and error icon.
    if (error == DialogType.VIRPATH_TWICE_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.VIRPATH_TWICE_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // Colon-only case: WorkDirVerifier shows this when the colon check fails and no other invalid
    // character was found; otherwise it uses INVALIDCOLONANDCHAR_WORKDIR through errorDialogParam.
    if (error == DialogType.INVALIDCOLON_WORKDIR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.INVALIDCOLON_WORKDIR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.VIRPATH_LEN_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.VIRPATH_LEN_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == DialogType.WD_APSUBDIR_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.WD_APSUBDIR_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.FORWARD_SLASH_APPROOT_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.FORWARD_SLASH_APPROOT_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // APPNAME_NUMBER and the codes after it read bundle keys with exactly their own names.
    if (error == DialogType.APPNAME_NUMBER) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.APPNAME_NUMBER),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.APPROOT_FORWARDSLASH_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.APPROOT_FORWARDSLASH_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.PHYSICALPATH_FORWARDSLASH_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.PHYSICALPATH_FORWARDSLASH_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.WORKINGDIR_RECYCLE_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.WORKINGDIR_RECYCLE_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.APPROOT_RECYCLE_ERROR) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.APPROOT_RECYCLE_ERROR),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // These two space codes are fixed texts, whereas INVALIDCHARACTERS_APPNAME and
    // INVALIDCHARACTERS_VIRPATH in errorDialogParam include the offending characters.
    if (error == DialogType.INVALIDCHARACTERS_APPNAME_SPACE) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.INVALIDCHARACTERS_APPNAME_SPACE),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.INVALIDCHARACTERS_VIRPATH_SPACE) {
      JOptionPane.showMessageDialog(comp, s_res.getString(UIResConsts.INVALIDCHARACTERS_VIRPATH_SPACE),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * About message
   */
  public static void showAbout(int num, Component comp) {
    // Only ABOUT is handled. The message area holds a new AboutPane built on each call, and
    // PLAIN_MESSAGE shows it without an icon under the ABOUT_MENU title.
    if (num == DialogType.ABOUT) {
      JOptionPane.showMessageDialog(comp,
                                    new AboutPane(),
                                    s_res.getString(UIResConsts.ABOUT_MENU),
                                    JOptionPane.PLAIN_MESSAGE);

    }
  }

  /**
   * @param error
   * @param param
   */
  public static void errorDialogParam(int error, String param, Component comp) {
    // A new MessageBuilder is created on every call with the same bundle base name that s_res
    // uses, so the formatted texts and the plain titles come from one bundle.
    MessageBuilder mb = new MessageBuilder(
        "oracle.mtg.oak.resources.UIResourceBundle");
    // The single-element array carries param as the only argument of every message below.
    // WorkDirVerifier, for example, passes either a directory path or a Vector's toString such as
    // "[*, ?]".
    Object[] args = { param };
    // Code and key names differ here: INVALIDCHARACTERS selects INVALIDCHAR_ERROR, and the four
    // field-specific codes below select INVALIDCHAR_<field>_ERROR keys.
    if (error == DialogType.INVALIDCHARACTERS) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage(UIResConsts.INVALIDCHAR_ERROR, args),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == DialogType.INVALIDCHARACTERS_APPNAME) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage(UIResConsts.INVALIDCHAR_APPNAME_ERROR, args),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == DialogType.INVALIDCHARACTERS_APPROOT) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage(UIResConsts.INVALIDCHAR_APPROOT_ERROR, args),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == DialogType.INVALIDCHARACTERS_WORKDIR) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage(UIResConsts.INVALIDCHAR_WORKDIR_ERROR, args),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == DialogType.INVALIDCHARACTERS_VIRPATH) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage(UIResConsts.INVALIDCHAR_VIRPATH_ERROR, args),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }

    // WorkDirVerifier uses this code with the directory path both when an existing directory is
    // not writable and when mkdirs throws SecurityException.
    if (error == DialogType.SECURITY_ERROR) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage(UIResConsts.SECURITY_ERROR, args),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == DialogType.APPNAME_SEROBJECT_ERROR) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage(UIResConsts.APPNAME_SEROBJECT_ERROR, args),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // WorkDirVerifier reaches this branch with the path when mkdirs reports failure, for example
    // when the path names an existing regular file.
    if (error == DialogType.UNKNOWN_ERROR) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage(UIResConsts.UNKNOWN_ERROR, args),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }

    // WorkDirVerifier shows this when mkdirs throws anything other than a SecurityException.
    if (error == DialogType.DIREXCEPTION) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage(UIResConsts.DIREXCEPTION, args),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // Combined case: the colon placement was rejected and other invalid characters were also
    // found, so param carries the list of those characters.
    if (error == DialogType.INVALIDCOLONANDCHAR_WORKDIR) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage(UIResConsts.INVALIDCOLONANDCHAR_WORKDIR, args),
                                    s_res.getString(UIResConsts.ERROR_MESSAGE),
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * @param error
   * @return the option chosen by the user
   */
  public static int confirmDialog(int error, Component comp) {
    // Value returned when no branch matches; it equals JOptionPane.YES_OPTION.
    int i = 0;
    // Asked before a missing work directory is created; WorkDirVerifier creates it only when this
    // returns 0, the Yes button.
    if (error == DialogType.CREATE_DIR_MESSAGE) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString(UIResConsts.CREATE_DIR_MESSAGE),
                                        s_res.getString(UIResConsts.INFO_MESSAGE),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);

    }

    // Existing-file question on save: unlike SAVE_MENU_VALIDATE_EXISTS_NO_ERROR in errorDialog,
    // this offers Yes and No and reports the choice.
    if (error == DialogType.SAVE_MENU_VALIDATE_EXISTS_ERROR) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString(UIResConsts.SAVE_MENU_VALIDATE_EXISTS_ERROR),
                                        s_res.getString(UIResConsts.WARNING_MESSAGE),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);

    }

    // The three exit codes share the EXIT_WARN_TITLE title and differ only in the message key.
    if (error == DialogType.EXIT_WARN) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString(UIResConsts.EXIT_WARN),
                                        s_res.getString(UIResConsts.EXIT_WARN_TITLE),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);

    }

    if (error == DialogType.EXIT_CLOSE) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString(UIResConsts.EXIT_CLOSE),
                                        s_res.getString(UIResConsts.EXIT_WARN_TITLE),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);
    }

    if (error == DialogType.EXIT_PROCESSING_WARN) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString(UIResConsts.EXIT_PROCESSING_WARN),
                                        s_res.getString(UIResConsts.EXIT_WARN_TITLE),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);
    }

    // APPNAME_DUP reads the APPNAME_ERROR key, not a key named after the code.
    if (error == DialogType.APPNAME_DUP) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString(UIResConsts.APPNAME_ERROR),
                                        s_res.getString(UIResConsts.WARNING_MESSAGE),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);
    }

    // DELETE_WARN reads the DELETE_WARNING key.
    if (error == DialogType.DELETE_WARN) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString(UIResConsts.DELETE_WARNING),
                                        s_res.getString(UIResConsts.WARNING_MESSAGE),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);
    }
    // Only this branch offers Cancel, so the result can be 0, 1 or 2 for Yes, No or Cancel.
    // Closing any of these dialogs with the window control returns JOptionPane.CLOSED_OPTION,
    // which is -1.
    if (error == DialogType.SAVE_WARN) {
      i = JOptionPane.showConfirmDialog(comp, s_res.getString(UIResConsts.SAVE_WARN_NOFILEEXISTS),
                                        s_res.getString(UIResConsts.WARNING_MESSAGE),
                                        JOptionPane.YES_NO_CANCEL_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);

    }

    // If the code matched no branch, the caller gets 0 without any dialog having been shown.
    return i;
  }

  /*
   * Param version of confirmDialog
   *
   */
  public static int warnDialogParam(int error, File selFile, Component comp) {
    // Stays 0 unless the code is SAVE_WARN.
    int i = 0;
    MessageBuilder mb = new MessageBuilder(
        "oracle.mtg.oak.resources.UIResourceBundle");
    // The File object itself, not its path string, is the message argument, so how it is rendered
    // is left to MessageBuilder.
    Object[] args = { selFile };
    // SAVE_WARN picks SAVE_WARN_FILEEXISTS here and SAVE_WARN_NOFILEEXISTS in confirmDialog, so
    // the method the caller chooses decides which text appears; both offer Yes, No and Cancel.
    if (error == DialogType.SAVE_WARN) {
      i = JOptionPane.showConfirmDialog(comp,
                                        mb.getMessage(UIResConsts.SAVE_WARN_FILEEXISTS, args),
                                        s_res.getString(UIResConsts.WARNING_MESSAGE),
                                        JOptionPane.YES_NO_CANCEL_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);

    }
    // Same return convention as confirmDialog: a JOptionPane option index, or 0 for any other
    // code.
    return i;
  }

}
