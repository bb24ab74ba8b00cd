/*
 * Stand-in for the help system's navigator (outside code no registry serves): one view of a help
 * set, named by its label and opening on one page.
 */
package oracle.help.navigator;

import java.net.URL;

public class Navigator {
    private final String label;
    private final URL page;

    public Navigator(String label, URL page) {
        this.label = label;
        this.page = page;
    }

    public String getLabel() {
        return label;
    }

    public URL getPage() {
        return page;
    }

    public String toString() {
        return label;
    }
}
