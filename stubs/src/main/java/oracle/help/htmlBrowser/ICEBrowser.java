/*
 * Stand-in for the help system's HTML browser (outside code no registry serves): a read-only
 * Swing HTML pane that follows the links of the page it shows.
 */
package oracle.help.htmlBrowser;

import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;

public class ICEBrowser extends JEditorPane {
    public ICEBrowser() {
        setContentType("text/html");
        setEditable(false);
        addHyperlinkListener(e -> {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                try {
                    setPage(e.getURL());
                } catch (IOException ex) {
                    setText(ex.toString());
                }
            }
        });
    }
}
