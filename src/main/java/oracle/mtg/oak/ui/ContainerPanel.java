package oracle.mtg.oak.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 *  Main container panel class.  The purpose of this class is
 *  to create and hold the gridBagLayout manager which holds all of
 *  the other gui objects.
 */

public class ContainerPanel extends JPanel 
{
    GridBagLayout gridBagLayout1 = new GridBagLayout();

    /**
     *  Standard constructor
     */

    public ContainerPanel()
    {
        try 
        {
            jbInit();
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
    }

    /**
     *  Method used to create the interface.
     */

    private void jbInit() throws Exception 
    {
        // Preferred and minimum size are both 600 by 370, so this panel can grow but never shrinks
        // below that.
        this.setPreferredSize(new Dimension(600, 370));
        this.setBorder(new EtchedBorder(EtchedBorder.RAISED));
        this.setLayout(gridBagLayout1);
        this.setMinimumSize(new Dimension(600, 370));
        // This background colour is the same one the button strip uses.
        this.setBackground(new Color(90, 117, 148));
    }
}
