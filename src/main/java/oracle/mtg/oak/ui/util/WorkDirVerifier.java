/*
 * Checks the text of a work-directory field and, if needed, creates the directory. For a non-empty
 * entry, verify rejects an existing directory that cannot be written, then runs ValidateUIInput's
 * character checks and reports each problem through ShowDialog, owned by the frame. For an
 * acceptable path that is not yet a directory, it asks the user and calls createDir, which maps
 * the mkdirs outcome to one of four status codes. verify returns true only for an existing
 * writable directory or one it has just created.
 */
package oracle.mtg.oak.ui.util;

import java.io.File;

import javax.swing.JComponent;
import javax.swing.JTextField;

import oracle.mtg.oak.ui.GuiFrame;

/**
 * Verifies user work directory
 */


public class WorkDirVerifier {
  /**
   * Outcome codes returned by createDir and compared in verify; the initial 0 in createDir is none
   * of them.
   */
  public static int DIRCREATE = 1;
  public static int DIRNOCREATE = 2;
  public static int DIRSECURITY = 3;
  public static int DIREXCEPTION = 4;

  /**
   * comp must be a JTextField or the cast throws ClassCastException; frame owns every dialog
   * shown.
   */
  public boolean verify(JComponent comp, GuiFrame frame) {
    JTextField field = (JTextField) comp;
    String strWorkdir = field.getText();

    boolean result = false;
    //check if user folder is valid first if something has been entered

    //now instantiate util class and verify for invalid and valid chars
    ValidateUIInput validate = new ValidateUIInput();
    // An empty field returns false without showing any dialog.
    if (!strWorkdir.equals("")) {
      //check if folder exists and if it can be writeable
      int dirExists = validate.dirExists(strWorkdir);
      int dirValid = -1;

      // NOPERMISSION arises only for an existing directory that cannot be written; a missing path
      // or a regular file goes on to the character checks.
      if (dirExists == ValidateUIInput.NOPERMISSION) {
        ShowDialog.errorDialogParam(DialogType.SECURITY_ERROR,
                                    strWorkdir, frame);
        result = false;
      }
      else {
        dirValid = validate.validateDir(strWorkdir, ValidCharacters.WORKINGDIR);
        if (dirValid == ValidateUIInput.DIRNAMEINVAL) {
          ShowDialog.errorDialogParam(
              DialogType.INVALIDCHARACTERS_WORKDIR,
              validate.getVector().toString(), frame);
          result = false;
        }
        if (dirValid == ValidateUIInput.INVALIDCOLON) {
          // Shows the colon-only message when no other invalid character was collected, otherwise
          // the combined message listing them.
          if (validate.getVector().isEmpty()) {
            ShowDialog.errorDialog(
                DialogType.INVALIDCOLON_WORKDIR, frame);
            result = false;
          }
          else {
            ShowDialog.errorDialogParam(
                DialogType.INVALIDCOLONANDCHAR_WORKDIR,
                validate.getVector().toString(), frame);
            result = false;
          }
        }
        // Here dirExists is either DIREXISTS or DIRNOTEXIST, and DIRNOTEXIST also covers a path
        // that exists as a regular file.
        if (dirValid == ValidateUIInput.VALVECNULL) { //no invalid chars
          //directory does exist
          if (dirExists == ValidateUIInput.DIREXISTS) {
            result = true;
          }
          //directory does not exist - create it
          else {
            int response = ShowDialog.confirmDialog(
                DialogType.CREATE_DIR_MESSAGE, frame);
            // 0 is JOptionPane.YES_OPTION; No, or closing the dialog (-1), leaves result false
            // without a message.
            if (response == 0) {
              int creationSuccess = createDir(strWorkdir);
              if (creationSuccess == this.DIRCREATE) {
                result = true;
              }
              if (creationSuccess == this.DIRNOCREATE) {
                ShowDialog.errorDialogParam(
                    DialogType.UNKNOWN_ERROR, strWorkdir, frame);
                result = false;
              }
              if (creationSuccess == this.DIRSECURITY) {
                ShowDialog.errorDialogParam(
                    DialogType.SECURITY_ERROR, strWorkdir, frame);
                result = false;
              }
              if (creationSuccess == this.DIREXCEPTION) {
                ShowDialog.errorDialogParam(
                    DialogType.DIREXCEPTION, strWorkdir, frame);
                result = false;
              }
            } //end of if conf msg
            else {
              result = false;
            }

          } //end else
        } //end check vector null
      } //end else
    }
    return result;
  }

  /**
   * create the directory
   * @param dirname String
   */
  public int createDir(String dirname) {
    File f = new File(dirname);
    boolean res = false;
    int created = 0;
    int result = 0;
    try {
      // mkdirs also creates missing parents; it returns false when the directory already exists or
      // cannot be made, and both cases become DIRNOCREATE.
      res = f.mkdirs();
      if (res) {
        if (f.exists() && f.isDirectory()) {
          result = this.DIRCREATE;
        }
        else {
          result = this.DIRNOCREATE;
        }
      }
      else {
        result = this.DIRNOCREATE;
      }
    }
    catch (SecurityException e) {
      result = this.DIRSECURITY;
    }
    catch (Exception ce) {
      result = this.DIREXCEPTION;
      ce.printStackTrace();
    }
    return result;
  }

}
