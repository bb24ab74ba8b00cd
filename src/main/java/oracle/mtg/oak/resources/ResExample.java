/*
 * Prints two messages from LogResourceBundle to standard output, one fetched directly by key and
 * one built by MessageBuilder with a file name filling its placeholder.
 */
package oracle.mtg.oak.resources;

import java.util.Locale;
import java.util.ResourceBundle;

public class ResExample {
  static ResourceBundle res =
      ResourceBundle.getBundle("oracle.mtg.oak.resources.LogResourceBundle",
                               Locale.getDefault());

  public ResExample() {
    System.out.println(res.getString(LogResConsts.TOOMANYASA));
    Object[] mess = {"pants.asp"};
    MessageBuilder mes =
        new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle");
    // The ERROPENFILE text contains {0}, so MessageFormat puts "pants.asp" there.
    System.out.println(mes.getMessage(LogResConsts.ERROPENFILE, mess));

  }

  public static void main(String[] args) {
    new ResExample();
  }

}
