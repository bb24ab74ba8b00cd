/*
 * This panel has no content of its own. It gets a fixed 600×155 preferred and minimum size, a
 * raised etched border whose title comes from the resource bundle and sits at the top left, and a
 * GridBagLayout ready for child components.
 */
package oracle.mtg.oak.ui;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import oracle.mtg.oak.resources.UIResConsts;

public class TopPanel extends JPanel
{
  GridBagLayout     gridBag      = new GridBagLayout();

  private static ResourceBundle s_res =
             ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle",
                                      Locale.getDefault());
  public TopPanel()
  {
    // If border setup throws, for example because the title key is missing, the error is printed
    // and the panel stays unbordered.
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    this.setPreferredSize(new Dimension(600, 155));
    this.setMinimumSize(new Dimension(600, 155));
    this.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.RAISED),s_res.getString(UIResConsts.APP_BORDER_TITLE),TitledBorder.LEFT,TitledBorder.TOP));
    this.setLayout(gridBag);
 }
}
