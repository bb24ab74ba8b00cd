/*
 * Stand-in for the UI library's push button (outside code no registry serves): a plain Swing
 * button; every button is drawn alike, wherever it stands in its group.
 */
package oracle.bali.ewt.button;

import javax.swing.JButton;

public class PushButton extends JButton {
    public PushButton() {
        super();
    }

    public void setLeftmost(boolean leftmost) {
    }

    public void setRightmost(boolean rightmost) {
    }
}
