/*
 * Stand-in for the UI library's push button (outside code no registry serves): a plain Swing
 * button that also records whether it is the leftmost and rightmost of its group.
 */
package oracle.bali.ewt.button;

import javax.swing.JButton;

public class PushButton extends JButton {
    private boolean leftmost;
    private boolean rightmost;

    public PushButton() {
        super();
    }

    public void setLeftmost(boolean leftmost) {
        this.leftmost = leftmost;
    }

    public void setRightmost(boolean rightmost) {
        this.rightmost = rightmost;
    }
}
