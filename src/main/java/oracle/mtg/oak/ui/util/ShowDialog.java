package oracle.mtg.oak.ui.util;

import java.awt.Component;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import oracle.mtg.oak.resources.MessageBuilder;
import oracle.mtg.oak.ui.AboutPane;

/**
 * Shows dialogs for custom messages.
 * Used for error, warning and confirmation messages.
 *
 */
public class ShowDialog {

  /**
   * Loaded once per class for the default locale at class-load time; a later change of default
   * locale does not reload it.
   */
  private static ResourceBundle s_res;

  static {
    s_res =
        ResourceBundle.getBundle("oracle.mtg.oak.resources."
        + "UIResourceBundle", Locale.getDefault());
  }

  /**
   * Only code 36 is handled here, with no parent component; any other code shows nothing.
   */
  public static void errorDialog(int error) {
    // Same key and title as code 36 in the two-argument overload; keep them in step when editing
    // one.
    if (error == 36) {
      JOptionPane.showMessageDialog(null, s_res.getString("1533"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Codes not listed below show no dialog and return silently. Each matching block is independent,
   * so adding a duplicate code would show two dialogs in turn.
   */
  public static void errorDialog(int error, Component comp) {
    // Every error here uses key "951" as the title except codes 33 to 35, which are warnings
    // titled with "954".
    if (error == 5) {
      JOptionPane.showMessageDialog(comp, s_res.getString("950"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 6) {
      JOptionPane.showMessageDialog(comp, s_res.getString("952"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 7) {
      JOptionPane.showMessageDialog(comp, s_res.getString("953"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 8) {
      JOptionPane.showMessageDialog(comp, s_res.getString("956"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 9) {
      JOptionPane.showMessageDialog(comp, s_res.getString("958"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 11) {
      JOptionPane.showMessageDialog(comp, s_res.getString("962"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 12) {
      JOptionPane.showMessageDialog(comp, s_res.getString("963"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 13) {
      JOptionPane.showMessageDialog(comp, s_res.getString("964"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 14) {
      JOptionPane.showMessageDialog(comp, s_res.getString("965"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 15) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1513"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 16) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1514"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 17) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1515"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 21) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1528"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 22) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1527"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 24) {
      JOptionPane.showMessageDialog(comp, s_res.getString("970"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 25) {
      JOptionPane.showMessageDialog(comp, s_res.getString("971"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 26) {
      JOptionPane.showMessageDialog(comp, s_res.getString("972"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 27) {
      JOptionPane.showMessageDialog(comp, s_res.getString("514"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 28) {
      JOptionPane.showMessageDialog(comp, s_res.getString("515"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 29) {
      JOptionPane.showMessageDialog(comp, s_res.getString("516"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 30) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1529"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == 31) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1530"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // Codes 33, 34 and 35 are warnings rather than errors, titled with key "954".
    if (error == 33) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1532"),
                                    s_res.getString("954"),
                                    JOptionPane.WARNING_MESSAGE);
    }
    if (error == 34) {
      JOptionPane.showMessageDialog(comp, s_res.getString("518"),
                                    s_res.getString("954"),
                                    JOptionPane.
                                    WARNING_MESSAGE);
    }
    if (error == 35) {
      JOptionPane.showMessageDialog(comp, s_res.getString("519"),
                                    s_res.getString("954"),
                                    JOptionPane.
                                    WARNING_MESSAGE);
    }
    // Duplicates the one-argument errorDialog(36) except that the dialog is parented to comp.
    if (error == 36) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1533"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == 40) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1536"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 41) {
      JOptionPane.showMessageDialog(comp, s_res.getString("979"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 43) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1541"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == 44) {
      JOptionPane.showMessageDialog(comp, s_res.getString("981"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 45) {
      JOptionPane.showMessageDialog(comp, s_res.getString("982"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // Code 48 maps to key "1020", outside the 9xx range used by its neighbours.
    if (error == 48) {
      JOptionPane.showMessageDialog(comp, s_res.getString("1020"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 49) {
      JOptionPane.showMessageDialog(comp, s_res.getString("983"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 50) {
      JOptionPane.showMessageDialog(comp, s_res.getString("984"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // Codes 52 and 51 appear out of order; since every block is a separate if, order does not
    // change behaviour.
    if (error == 52) {
      JOptionPane.showMessageDialog(comp, s_res.getString("985"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 51) {
      JOptionPane.showMessageDialog(comp, s_res.getString("986"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 53) {
      JOptionPane.showMessageDialog(comp, s_res.getString("987"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 54) {
      JOptionPane.showMessageDialog(comp, s_res.getString("988"),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * About message
   */
  public static void showAbout(int num, Component comp) {
    // Only num 4 shows the about box; any other value does nothing.
    if (num == 4) {
      JOptionPane.showMessageDialog(comp,
                                    new AboutPane(),
                                    s_res.getString("804"),
                                    JOptionPane.PLAIN_MESSAGE);

    }
  }

  /**
   * @param error
   * @param param
   */
  public static void errorDialogParam(int error, String param, Component comp) {
    // The bundle is resolved again on every call, separately from s_res, so formatted text and
    // titles can in principle come from different lookups.
    MessageBuilder mb = new MessageBuilder(
        "oracle.mtg.oak.resources.UIResourceBundle");
    // The single parameter fills the first placeholder of the chosen message pattern.
    Object[] args = { param };
    if (error == 3) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage("957", args),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == 18) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage("966", args),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == 19) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage("967", args),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == 20) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage("968", args),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == 46) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage("1549", args),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == 2) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage("959", args),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 23) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage("969", args),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    // Code 11 is also handled by errorDialog with key "962" but without arguments; this variant
    // formats the same key with param.
    if (error == 11) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage("962", args),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }

    if (error == 39) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage("978", args),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
    if (error == 42) {
      JOptionPane.showMessageDialog(comp,
                                    mb.getMessage("980", args),
                                    s_res.getString("951"),
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * @param error
   * @return the option chosen by the user
   */
  public static int confirmDialog(int error, Component comp) {
    // Returned unchanged when no code matches; 0 equals JOptionPane.YES_OPTION, so callers cannot
    // tell "unknown code" from "Yes".
    int i = 0;
    if (error == 10) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString("961"),
                                        s_res.getString("960"),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);

    }

    if (error == 32) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString("1531"),
                                        s_res.getString("954"),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);

    }

    if (error == 37) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString("508"),
                                        s_res.getString("509"),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);

    }

    if (error == 47) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString("1212"),
                                        s_res.getString("509"),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);
    }

    if (error == 38) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString("520"),
                                        s_res.getString("509"),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);
    }

    if (error == 1) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString("955"),
                                        s_res.getString("954"),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);
    }

    if (error == 55) {
      i = JOptionPane.showConfirmDialog(comp,
                                        s_res.getString("525"),
                                        s_res.getString("954"),
                                        JOptionPane.YES_NO_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);
    }
    // Code 56 offers a cancel choice, so the caller may also get CANCEL_OPTION (2) or
    // CLOSED_OPTION (-1).
    if (error == 56) {
      i = JOptionPane.showConfirmDialog(comp, s_res.getString("527"),
                                        s_res.getString("954"),
                                        JOptionPane.YES_NO_CANCEL_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);

    }

    return i;
  }

  /*
   * Param version of confirmDialog
   *
   */
  public static int warnDialogParam(int error, File selFile, Component comp) {
    // Returns 0 (YES_OPTION) for any code other than 56, without showing anything.
    int i = 0;
    MessageBuilder mb = new MessageBuilder(
        "oracle.mtg.oak.resources.UIResourceBundle");
    // The File object itself is passed as the argument, so the message shows its string form.
    Object[] args = { selFile };
    if (error == 56) {
      i = JOptionPane.showConfirmDialog(comp,
                                        mb.getMessage("526", args),
                                        s_res.getString("954"),
                                        JOptionPane.YES_NO_CANCEL_OPTION,
                                        JOptionPane.QUESTION_MESSAGE);

    }
    return i;
  }

}
