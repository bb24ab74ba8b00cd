/*
 * Stand-in for the help system's help set (outside code no registry serves). It reads a help set
 * file of this form, whose page paths are relative to the file:
 *   <helpset title="...">
 *     <navigator label="Contents" page="contents.htm"/> ...
 *   </helpset>
 */
package oracle.help.library.helpset;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.help.navigator.Navigator;

public class HelpSet {
    private final String title;
    private final List<Navigator> navigators = new ArrayList<Navigator>();

    public HelpSet(URL url) throws Exception {
        Element root;
        try (InputStream in = url.openStream()) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                                         .getDocumentElement();
        }
        title = root.getAttribute("title");
        NodeList list = root.getElementsByTagName("navigator");
        for (int i = 0; i < list.getLength(); i++) {
            Element nav = (Element) list.item(i);
            navigators.add(new Navigator(nav.getAttribute("label"),
                                         new URL(url, nav.getAttribute("page"))));
        }
    }

    public String getTitle() {
        return title;
    }

    public List<Navigator> getNavigators() {
        return navigators;
    }
}
