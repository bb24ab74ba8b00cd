/*
 * Stand-in for the help system (outside code no registry serves): holds the books added to it and
 * shows a window with their navigators on the left and the chosen navigator's page on the right.
 */
package oracle.help;

import java.awt.BorderLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import oracle.help.htmlBrowser.ICEBrowser;
import oracle.help.library.helpset.HelpSet;
import oracle.help.navigator.Navigator;

public class Help {
    private final Class browserClass;
    private final List<HelpSet> books = new ArrayList<HelpSet>();
    private JFrame window;
    private JList<Navigator> navigatorList;
    private JEditorPane browser;

    public Help() {
        this(ICEBrowser.class, false, false, false);
    }

    /** The three flags of the library are not used by this stand-in. */
    public Help(Class browserClass, boolean flag1, boolean flag2, boolean flag3) {
        this.browserClass = browserClass;
    }

    public void addBook(HelpSet book) {
        books.add(book);
    }

    public Navigator[] getAllNavigators() {
        List<Navigator> all = new ArrayList<Navigator>();
        for (HelpSet book : books) {
            all.addAll(book.getNavigators());
        }
        return all.toArray(new Navigator[0]);
    }

    public void showNavigatorWindow() {
        Navigator[] all = getAllNavigators();
        showNavigatorWindow(all.length > 0 ? all[0] : null);
    }

    public void showNavigatorWindow(Navigator nav) {
        if (window == null) {
            try {
                browser = (JEditorPane) browserClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                browser = new ICEBrowser();
            }
            navigatorList = new JList<Navigator>(getAllNavigators());
            navigatorList.addListSelectionListener(e -> show(navigatorList.getSelectedValue()));
            window = new JFrame();
            window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            window.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                                       new JScrollPane(navigatorList),
                                                       new JScrollPane(browser)),
                                        BorderLayout.CENTER);
            window.setSize(700, 500);
        }
        navigatorList.setSelectedValue(nav, true);
        show(nav);
        window.setVisible(true);
        window.toFront();
    }

    private void show(Navigator nav) {
        String title = books.isEmpty() ? "" : books.get(0).getTitle();
        if (nav == null) {
            window.setTitle(title);
            return;
        }
        window.setTitle(title + " - " + nav.getLabel());
        try {
            browser.setPage(nav.getPage());
        } catch (IOException e) {
            browser.setText(e.toString());
        }
    }
}
