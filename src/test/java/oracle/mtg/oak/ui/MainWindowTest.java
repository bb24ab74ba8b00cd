/*
 * Drives the main window built by OakApp through the SwingDriver helpers. Fields are set on the
 * event thread, buttons and menu items are clicked later on it, and each option dialog or file
 * chooser that opens is read and answered from the test thread. Several tests run real migrations
 * of binFolder, a folder made in the working directory, into the temporary folder. They then
 * inspect the run's folder, the progress dialog and the log window. The GuiFrame flags
 * m_processing and m_menuOptionsInterrupt are static and outlive a window, so close resets them
 * along with disposing every window and deleting binFolder.
 */
package oracle.mtg.oak.ui;

import static oracle.mtg.oak.ui.SwingDriver.answer;
import static oracle.mtg.oak.ui.SwingDriver.button;
import static oracle.mtg.oak.ui.SwingDriver.choose;
import static oracle.mtg.oak.ui.SwingDriver.click;
import static oracle.mtg.oak.ui.SwingDriver.message;
import static oracle.mtg.oak.ui.SwingDriver.mouseClick;
import static oracle.mtg.oak.ui.SwingDriver.onEdt;
import static oracle.mtg.oak.ui.SwingDriver.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.resources.UIResConsts;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.bali.ewt.button.PushButton;
import oracle.mtg.oak.AspSamples;
import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.util.DeleteDirBC;
import oracle.mtg.oak.util.ProductInfo;
import oracle.mtg.oak.util.SysInfo;

/**
 * The main window, built as OakApp's main builds it after its check for Windows. The tests run
 * from bin/; the application roots are folders there.
 */
class MainWindowTest {
    /**
     * Expected UI texts come from this bundle by key, so the tests follow its wording.
     */
    private static final ResourceBundle UI =
        ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle");
    private static final ResourceBundle LOG =
        ResourceBundle.getBundle("oracle.mtg.oak.resources.LogResourceBundle");

    @TempDir
    Path tmp;

    /**
     * Set fresh for each test by open, and again by savesAndOpensMigrationFile when it reopens the
     * window.
     */
    GuiFrame frame;
    /**
     * The nanoTime suffix gives each test its own folder name in the working directory; only the
     * tests that need it create it, and close deletes it.
     */
    File binFolder = new File("oaktest_" + System.nanoTime());

    @BeforeEach
    void open() throws Exception {
        // OakApp is built on the event thread; only its frame is kept for the test.
        frame = onEdt(() -> new OakApp().m_frame);
    }

    @AfterEach
    void close() throws Exception {
        SwingDriver.disposeAll();
        // These are static, so without the reset a test that leaves processing or Interrupt
        // Processing on would change how the next test's window behaves.
        GuiFrame.m_processing = false;
        GuiFrame.m_menuOptionsInterrupt.setSelected(false);
        new DeleteDirBC().delete(binFolder.getPath());
    }

    /**
     * Looks at each bar menu's direct components and matches by the localized text, not by key;
     * the test fails if no item matches.
     */
    private JMenuItem menuItem(String key) {
        for (int i = 0; i < frame.getJMenuBar().getMenuCount(); i++) {
            JMenu menu = frame.getJMenuBar().getMenu(i);
            for (Component c : menu.getMenuComponents()) {
                if (c instanceof JMenuItem && UI.getString(key).equals(((JMenuItem) c).getText())) {
                    return (JMenuItem) c;
                }
            }
        }
        throw new AssertionError("no menu item " + key);
    }

    private PushButton pushButton(java.awt.Container c, String key) {
        return button(c, PushButton.class, UI.getString(key));
    }

    /**
     * Fills the three fields, clicks Migrate, expects the given validation message and dismisses
     * it with OK.
     */
    private void migrateShows(String name, String root, String messageKey) throws Exception {
        onEdt(() -> {
            frame.m_appPanel.setAppNameText(name);
            frame.m_appPanel.setAppRootText(root);
            frame.m_appPanel.setWorkDirText(tmp.toString());
            return null;
        });
        click(pushButton(frame, UIResConsts.MIGRATE_BUTTON));
        assertEquals(UI.getString(messageKey), message());
        answer(JOptionPane.OK_OPTION);
    }

    @Test
    void migrateChecksTheFields() throws Exception {
        // One check per call: empty name, empty root, a name starting with a digit, a root equal
        // to the work folder (both tmp), then a root that does not exist.
        migrateShows("", "", UIResConsts.APPNAME_EMPTY_ERROR);
        migrateShows("Shop", "", UIResConsts.APPROOT_EMPTY_ERROR);
        migrateShows("9Shop", "src", UIResConsts.APPNAME_NUMBER);
        migrateShows("Shop", tmp.toString(), UIResConsts.AP_WD_SAME_ERROR);
        migrateShows("Shop", "no_such_folder", UIResConsts.APPROOT_ERROR);
        // None of the rejected inputs may have started a migration.
        assertTrue(!GuiFrame.m_processing);
    }

    @Test
    void browseButtonsFillTheFolders() throws Exception {
        click(frame.m_appPanel.m_browseButton1);
        choose(tmp.toFile());
        // The field is filled after the chooser closes on the event thread, so the test polls for
        // it.
        AspSamples.waitFor(() -> frame.m_appPanel.getAppRootText().equals(tmp.toString()), "the root");
        click(frame.m_appPanel.getBrowseButton());
        choose(tmp.toFile());
        AspSamples.waitFor(() -> frame.m_appPanel.getWorkDirText().equals(tmp.toString()), "the folder");
    }

    @Test
    void addsAndDeletesVirtualDirectories() throws Exception {
        // Created so the physical folder given to the dialog exists.
        binFolder.mkdir();
        DependModel model = frame.m_depPanel.dm;

        click(frame.m_depPanel.getPlusButton());
        NewDetailsJDialog add = window(NewDetailsJDialog.class);
        JTextField virPath = SwingDriver.find(add, JTextField.class);
        onEdt(() -> {
            add.setVirPath("docs");
            add.setPhyDir(binFolder.getAbsolutePath());
            // The focus request is asynchronous; its result is ignored and focus is awaited below
            // instead.
            return virPath.requestFocusInWindow();
        });
        AspSamples.waitFor(virPath::hasFocus, "the focus");
        // Moving focus out of the path field runs the no-slash check. It is queued with
        // invokeLater so the message dialog it opens does not block the test.
        SwingUtilities.invokeLater(() -> add.getFocusOwner().transferFocus());
        assertEquals(UI.getString(UIResConsts.VIR_PATH_NOSLASH_ERROR), message());
        answer(JOptionPane.OK_OPTION);
        click(pushButton(add, UIResConsts.OK_BUTTON));
        AspSamples.waitFor(() -> model.getRowCount() == 1, "the new row");
        // The row holds "/docs", so the path typed without a slash was stored with one.
        assertEquals("/docs", model.getValueAt(0, 0));
        assertEquals(binFolder.getAbsolutePath(), model.getValueAt(0, 1));

        click(frame.m_depPanel.getPlusButton());
        NewDetailsJDialog again = window(NewDetailsJDialog.class);
        onEdt(() -> {
            // "/DOCS" differs from "/docs" only in case, yet the test expects the duplicate error,
            // so the check ignores case.
            again.setVirPath("/DOCS");
            again.setPhyDir(binFolder.getPath());
            return null;
        });
        click(pushButton(again, UIResConsts.OK_BUTTON));
        assertEquals(UI.getString(UIResConsts.VIRPATH_TWICE_ERROR), message());
        answer(JOptionPane.OK_OPTION);
        click(pushButton(again, UIResConsts.CANCEL_BUTTON));
        AspSamples.waitFor(() -> !again.isShowing(), "the cancelled dialog to close");
        // Cancelling the rejected dialog must leave the table with its one row.
        assertEquals(1, model.getRowCount());

        // With no row selected, Minus only shows DELETE_ARRAY_ERROR; after row 0 is selected it
        // asks for confirmation, and YES removes the row.
        click(frame.m_depPanel.getMinusButton());
        assertEquals(UI.getString(UIResConsts.DELETE_ARRAY_ERROR), message());
        answer(JOptionPane.OK_OPTION);
        frame.m_depPanel.getTablePanel().setCurrentRow(0);
        click(frame.m_depPanel.getMinusButton());
        assertEquals(UI.getString(UIResConsts.DELETE_WARNING), message());
        answer(JOptionPane.YES_OPTION);
        AspSamples.waitFor(() -> model.getRowCount() == 0, "the row to go");
    }

    @Test
    void savesAndOpensMigrationFile() throws Exception {
        onEdt(() -> {
            frame.m_appPanel.setAppNameText("Shop");
            frame.m_appPanel.setAppRootText("shopsrc");
            frame.m_appPanel.setWorkDirText(tmp.toString());
            frame.m_depPanel.dm.addDetails("/docs", "docsrc");
            frame.m_depPanel.dm.addDetails("/img", "imgsrc");
            return null;
        });
        // The Cluster option is set before saving so the reopen below can show it was stored in
        // the file.
        GuiFrame.m_menuOptionsCluster.setSelected(true);
        click(menuItem(UIResConsts.SAVE_MENU));
        // Choosing "shop" yields shop.mig, so the save adds the extension; isSaved turning true is
        // also awaited.
        choose(tmp.resolve("shop").toFile());
        File mig = tmp.resolve("shop.mig").toFile();
        AspSamples.waitFor(() -> mig.isFile() && frame.m_depPanel.dm.isSaved(), "the saved file");

        // A new window with Cluster off proves the values below come from the file, not from the
        // old window.
        SwingDriver.disposeAll();
        GuiFrame.m_menuOptionsCluster.setSelected(false);
        open();
        click(menuItem(UIResConsts.OPEN_MENU));
        // notes.txt does not exist and is not a .mig file; the open is expected to reject it with
        // OPEN_MENU_VALIDATE_MIG_ERROR.
        choose(tmp.resolve("notes.txt").toFile());
        assertEquals(UI.getString(UIResConsts.OPEN_MENU_VALIDATE_MIG_ERROR), message());
        answer(JOptionPane.OK_OPTION);
        click(menuItem(UIResConsts.OPEN_MENU));
        choose(mig);
        AspSamples.waitFor(() -> frame.m_depPanel.dm.getRowCount() == 2, "the opened table");
        assertEquals("Shop", frame.m_appPanel.getAppNameText());
        assertEquals("shopsrc", frame.m_appPanel.getAppRootText());
        assertEquals(tmp.toString(), frame.m_appPanel.getWorkDirText());
        assertEquals("/img", frame.m_depPanel.dm.getValueAt(1, 0));
        assertEquals("imgsrc", frame.m_depPanel.dm.getValueAt(1, 1));
        // Cluster is restored from the file; it is cleared afterwards because the flag is static.
        assertTrue(GuiFrame.m_menuOptionsCluster.isSelected());
        GuiFrame.m_menuOptionsCluster.setSelected(false);
    }

    @Test
    void asksBeforeClosing() throws Exception {
        // With nothing entered, Exit asks EXIT_WARN and Close asks EXIT_CLOSE. Answering NO to
        // each keeps the window.
        click(menuItem(UIResConsts.EXIT_MENU));
        assertEquals(UI.getString(UIResConsts.EXIT_WARN), message());
        answer(JOptionPane.NO_OPTION);
        click(pushButton(frame, UIResConsts.CLOSE_BUTTON));
        assertEquals(UI.getString(UIResConsts.EXIT_CLOSE), message());
        answer(JOptionPane.NO_OPTION);

        onEdt(() -> {
            frame.m_appPanel.setAppNameText("Shop");
            return null;
        });
        click(pushButton(frame, UIResConsts.CLOSE_BUTTON));
        // Once a field has text and no file was saved, Close asks to save instead; CANCEL keeps
        // the window.
        assertEquals(UI.getString(UIResConsts.SAVE_WARN_NOFILEEXISTS), message());
        answer(JOptionPane.CANCEL_OPTION);

        // While processing, Exit shows the processing warning instead of the plain one.
        GuiFrame.m_processing = true;
        click(menuItem(UIResConsts.EXIT_MENU));
        assertEquals(UI.getString(UIResConsts.EXIT_PROCESSING_WARN), message());
        answer(JOptionPane.NO_OPTION);
        // None of the answers given may have closed the window.
        assertTrue(frame.isShowing());
    }

    /** Starts a migration of binFolder into tmp and returns its progress dialog. */
    private MigrateDialog migrate(String name) throws Exception {
        onEdt(() -> {
            frame.m_appPanel.setAppNameText(name);
            frame.m_appPanel.setAppRootText(binFolder.getPath());
            frame.m_appPanel.setWorkDirText(tmp.toString());
            return null;
        });
        click(pushButton(frame, UIResConsts.MIGRATE_BUTTON));
        // The progress dialog is found by type once it shows; it is not returned by the click.
        return window(MigrateDialog.class);
    }

    /** Starts a migration with Interrupt Processing on; waits for the pause. */
    private MigrateDialog migrateUntilInterrupt(String name) throws Exception {
        GuiFrame.m_menuOptionsInterrupt.setSelected(true);
        MigrateDialog progress = migrate(name);
        // The Continue button becomes enabled at the pause, so polling for it waits for the
        // interrupt.
        AspSamples.waitFor(() -> progress.m_continueButton.isEnabled(), "the interrupt");
        return progress;
    }

    /** The texts of the backups that Prep left in the migrated application folder. */
    private Set<String> backups(String name) throws Exception {
        // tmp holds only the run's folder in these tests, so its single entry is that folder; the
        // backups sit under asp/ and the application name.
        File app = new File(tmp.toFile(), tmp.toFile().list()[0] + "/asp/" + name);
        Set<String> texts = new HashSet<String>();
        // Only files directly in the application folder are read, so a backup of a page in a
        // subfolder is not counted.
        for (File old : app.listFiles((dir, n) -> n.endsWith(".old"))) {
            texts.add(AspSamples.read(old));
        }
        return texts;
    }

    /** Sends a message on the log of the last run, which must no longer reach the log window. */
    private void logIsReleased() {
        // m_log is the log of the last run; if the log window were still attached, this text would
        // show up in it.
        frame.m_buttonPanel.m_log.sendMessage(new LogMessage(LogMessage.INFO, "after the run"));
        assertTrue(!frame.m_logWindow.getTextArea().getText().contains("after the run"));
    }

    @Test
    void migratesWithInterruptUntilContinue() throws Exception {
        String page = "<html><% x = 1 %><a href=\"sub/list.asp\">List</a></html>\n";
        AspSamples.write(binFolder, "default.asp", page, "default.htm", "<html>home</html>\n",
            "sub/list.asp", "<html><a href=\"../default.asp\">Back</a></html>\n");
        // The name is made from the clock so the check of AppNames.ser below finds this run's
        // entry and not one left from an earlier run.
        String name = "Gui" + (System.nanoTime() % 1000000);
        MigrateDialog progress = migrateUntilInterrupt(name);
        assertEquals(LOG.getString(LogResConsts.INTERRUPT), progress.m_multiLineLabel.getText());
        // The run's folder is created in tmp with a name starting with "om".
        assertTrue(tmp.toFile().list()[0].startsWith("om"));
        // Backups exist for the two top-level pages, with their original text, while the run is
        // paused.
        assertEquals(Set.of(page, "<html>home</html>\n"), backups(name));
        click(progress.m_continueButton);

        AspSamples.waitFor(() -> !progress.isShowing(), "the end of the migration");
        assertTrue(progress.m_multiLineLabel.getText().contains(LOG.getString(LogResConsts.CONTROLLERCOMPLETE)));
        assertTrue(frame.m_logWindow.getTextArea().getText().contains(UI.getString(UIResConsts.LOGMESSAGE_COMPLETE)));
        // Output goes to the run's folder, the single entry of tmp; the ear is named after the
        // application name in lower case.
        File output = new File(tmp.toFile(), tmp.toFile().list()[0] + File.separator + "output");
        assertTrue(new File(output, name.toLowerCase() + ".ear").isFile());
        File names = new File(SysInfo.getHomeDir() + File.separator + "lib", "AppNames.ser");
        // The file under the home lib folder holds a serialized Vector of names. It is read on
        // each poll, and any failure, such as a missing or partly written file, counts as not yet.
        AspSamples.waitFor(() -> {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(names))) {
                return ((Vector) in.readObject()).contains(name);
            } catch (Exception e) {
                return false;
            }
        }, "the application name in " + names);
        logIsReleased();
    }

    @Test
    void fatalErrorEndsTheRun() throws Exception {
        // A root with only an HTML page has no ASP pages, which ends the run with an error.
        AspSamples.write(binFolder, "index.htm", "<html></html>\n");
        MigrateDialog progress = migrate("Plain");
        // m_cont is null once the run has ended; the dialog stays up with the error text.
        AspSamples.waitFor(() -> progress.m_cont == null, "the end of the run");
        // The label shows ERRORMSG followed by NOASPFILES; trim drops the surrounding whitespace.
        assertEquals(LOG.getString(LogResConsts.ERRORMSG) + LOG.getString(LogResConsts.NOASPFILES), progress.m_multiLineLabel.getText().trim());
        logIsReleased();
    }

    @Test
    void cancelAtTheInterruptStopsAndRemovesTheWork() throws Exception {
        AspSamples.write(binFolder, "default.asp", "<html><% x = 1 %></html>\n");
        MigrateDialog progress = migrateUntilInterrupt("Cancelled");
        File mig = new File(tmp.toFile(), tmp.toFile().list()[0]);
        // The pause comes after the pages are copied, so the asp folder exists here.
        assertTrue(new File(mig, "asp").isDirectory());

        // Cancel while paused asks the processing warning; YES stops the run, removes asp and
        // output, and logs the cancel.
        click(progress.m_cancelButton);
        assertEquals(UI.getString(UIResConsts.EXIT_PROCESSING_WARN), message());
        answer(JOptionPane.YES_OPTION);
        AspSamples.waitFor(() -> !progress.isShowing(), "the dialog to close");
        assertTrue(!GuiFrame.m_processing);
        assertTrue(!new File(mig, "asp").exists() && !new File(mig, "output").exists());
        assertTrue(AspSamples.read(new File(mig, "logs/AspMigration.log")).contains(LOG.getString(LogResConsts.USERCANCELLEDLOG)));
    }

    /** Waits for the window titled with the item's text to show the page under docs/, and closes it. */
    private static void documentShows(String key, String path) throws Exception {
        // The window is found by its title ending with the menu item's text.
        JFrame window = SwingDriver.frameTitled(UI.getString(key));
        JEditorPane pane = SwingDriver.find(window, JEditorPane.class);
        Document page = pane.getDocument();
        // The page has loaded once the document's title property equals the window title; the path
        // then has to end with the expected file under docs/.
        AspSamples.waitFor(() -> window.getTitle().equals(page.getProperty(Document.TitleProperty)),
                           "the page of " + window.getTitle());
        assertTrue(pane.getPage().getPath().endsWith("/docs/" + path));
        onEdt(() -> {
            window.dispose();
            return null;
        });
    }

    @Test
    void helpMenuAndAboutBox() throws Exception {
        chooseWithMouse(UIResConsts.USER_MENU);
        documentShows(UIResConsts.USER_MENU, "usersguide/toc.htm");
        chooseWithMouse(UIResConsts.RELEASE_MENU);
        documentShows(UIResConsts.RELEASE_MENU, "relnotes/relnotes.htm");
        // A page that does not exist must show HELP_RELEASE_ERROR. The call is queued so the test
        // can answer the dialog.
        SwingUtilities.invokeLater(() -> frame.openDocument("relnotes", "gone.htm", "Gone", 6));
        assertEquals(UI.getString(UIResConsts.HELP_RELEASE_ERROR), message());
        answer(JOptionPane.OK_OPTION);

        // The Help button opens the help on its contents navigator, and the Search menu item on
        // its search navigator.
        click(pushButton(frame, UIResConsts.HELP_BUTTON));
        SwingDriver.frameTitled(" - Contents");
        click(menuItem(UIResConsts.SEARCH_MENU));
        SwingDriver.frameTitled(" - Search");

        click(menuItem(UIResConsts.ABOUT_MENU));
        // The about box sits in a dialog found by its AboutPane; each label must match the
        // matching ProductInfo value.
        AboutPane about = SwingDriver.find(SwingDriver.dialogWith(AboutPane.class), AboutPane.class);
        ProductInfo info = new ProductInfo();
        assertEquals(info.productName(), about.m_titleLabel.getText());
        assertEquals(info.productVersion(), about.m_versionLabel.getText());
        assertEquals(info.buildNumber(), about.m_buildLabel.getText());
        assertEquals(info.companyName(), about.m_companyLabel.getText());
        assertEquals(info.copyRight(), about.m_multiCopyRightLabel.getText());
        answer(JOptionPane.OK_OPTION);
    }

    /** The rows of text painted by the progress dialog's message area. */
    private static int paintedRows(MigrateDialog progress, String text) throws Exception {
        // Paints the label into an image filled with white and counts bands of rows that hold any
        // non-white pixel; each change from a blank row to an inked row adds one. For example, ink
        // on rows 2–12 and 16–26 gives 2. sendMessage and paint run in the same event-thread task.
        return onEdt(() -> {
            progress.sendMessage(new LogMessage(LogMessage.INFO, text));
            Component label = progress.m_multiLineLabel;
            BufferedImage image = new BufferedImage(label.getWidth(), label.getHeight(),
                                                    BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            label.paint(g);
            int rows = 0;
            boolean inRow = false;
            for (int y = 0; y < image.getHeight(); y++) {
                boolean ink = false;
                for (int x = 0; x < image.getWidth(); x++) {
                    ink |= image.getRGB(x, y) != Color.WHITE.getRGB();
                }
                // A row with ink adds one only when the row above it had none.
                rows += (ink && !inRow) ? 1 : 0;
                inRow = ink;
            }
            return rows;
        });
    }

    @Test
    void progressDialogWrapsLongMessages() throws Exception {
        // The dialog is built directly with a fresh Log and null for its third argument, so no
        // migration runs.
        MigrateDialog progress = onEdt(() -> new MigrateDialog(frame, new Log(), null,
                                                                frame.m_logWindow, frame.m_appPanel));
        // It is shown with invokeLater so that, if setVisible blocks, the test thread is not held.
        SwingUtilities.invokeLater(() -> progress.setVisible(true));
        AspSamples.waitFor(progress::isShowing, "the progress dialog");

        // The short message fits on one row; the long one must wrap onto more than one.
        assertEquals(1, paintedRows(progress, "Copying file: a.asp"));
        assertTrue(paintedRows(progress, "Copying file: /shop/catalogue/winter/items/list.asp "
                                         + "and its include files") > 1);
    }

    /** Opens the item's menu with the mouse and chooses the item. */
    private void chooseWithMouse(String key) throws Exception {
        JMenuItem item = menuItem(key);
        // The item's parent is the popup menu, whose invoker is the bar menu. Clicking that menu
        // opens it, and the item is then clicked with the mouse as a user would.
        mouseClick(((JPopupMenu) item.getParent()).getInvoker());
        mouseClick(item);
    }

    /** Selects the field's text with the focus in it, then chooses the Edit menu's item. */
    private void editFromMenu(JTextField field, String key) throws Exception {
        onEdt(() -> {
            // The selection is made before focus is requested so the Edit item acts on the whole
            // text.
            field.selectAll();
            return field.requestFocusInWindow();
        });
        AspSamples.waitFor(field::hasFocus, "the focus");
        chooseWithMouse(key);
    }

    @Test
    void editMenuWorksOnTheFocusedField() throws Exception {
        JTextField name = frame.m_appPanel.getAppNameField();
        JTextField root = frame.m_appPanel.getAppRootField();
        JTextField workDir = frame.m_appPanel.getWorkDirField();
        onEdt(() -> {
            frame.m_appPanel.setAppNameText("Shop");
            return null;
        });
        // Cut empties the name and leaves "Shop" on the clipboard; paste puts it in the root.
        // Copying the root and pasting into the work folder must leave the root unchanged.
        editFromMenu(name, UIResConsts.CUT_MENU);
        AspSamples.waitFor(() -> name.getText().equals(""), "the cut");
        editFromMenu(root, UIResConsts.PASTE_MENU);
        AspSamples.waitFor(() -> root.getText().equals("Shop"), "the paste");
        editFromMenu(root, UIResConsts.COPY_MENU);
        editFromMenu(workDir, UIResConsts.PASTE_MENU);
        AspSamples.waitFor(() -> workDir.getText().equals("Shop"), "the copy");
        assertEquals("Shop", root.getText());
    }
}
