/*
 * Stand-in for the UI library's look and feel (outside code no registry serves): the Metal look
 * and feel, with the colour scheme kept by name.
 */
package oracle.bali.ewt.olaf;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class OracleLookAndFeel extends MetalLookAndFeel {
    private static String s_colorScheme;

    public static void setColorScheme(String scheme) {
        s_colorScheme = scheme;
    }

    public String getName() {
        return "OLAF stand-in (" + s_colorScheme + ")";
    }

    public String getID() {
        return "OLAF";
    }
}
