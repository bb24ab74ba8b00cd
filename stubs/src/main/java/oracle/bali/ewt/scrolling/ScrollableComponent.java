/*
 * Stand-in for the UI library's scrollable component base (outside code no registry serves): a
 * plain Swing component that the library's text components extend.
 */
package oracle.bali.ewt.scrolling;

import javax.swing.JComponent;

public class ScrollableComponent extends JComponent {
}
