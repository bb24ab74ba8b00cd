/*
 * Static helpers that let tests work Swing windows from the test thread. Clicks are queued on the
 * event thread so a modal dialog does not block the caller. State is read and changed there
 * through onEdt, which waits for the result, and window, dialog and frame lookups poll with
 * AspSamples.waitFor until one shows. find and button walk the component tree depth first.
 * message, answer and choose pair a dialog lookup with find to read or close the JOptionPane or
 * JFileChooser shown.
 */
package oracle.mtg.oak.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.mtg.oak.AspSamples;

/** Drives the windows as a user would: clicks on the event thread, answers the dialogs shown. */
final class SwingDriver {

    /** Clicks later on the event thread, so that a modal dialog it opens does not block the test. */
    static void click(AbstractButton button) {
        SwingUtilities.invokeLater(button::doClick);
    }

    /** Clicks the middle of the component with the mouse, once it shows. */
    static void mouseClick(Component c) throws Exception {
        AspSamples.waitFor(c::isShowing, "the " + c.getClass().getSimpleName());
        // The location is read on the event thread and moved to the centre: at (100, 200) with
        // size 80×20 the click lands at (140, 210).
        Point p = onEdt(() -> {
            Point at = c.getLocationOnScreen();
            at.translate(c.getWidth() / 2, c.getHeight() / 2);
            return at;
        });
        // Robot needs a real display and cannot be built in a headless environment.
        // autoWaitForIdle waits for the event queue after each event, and 50 ms separate the
        // events.
        Robot robot = new Robot();
        robot.setAutoWaitForIdle(true);
        robot.setAutoDelay(50);
        robot.mouseMove(p.x, p.y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    }

    /**
     * Runs the call on the event thread and waits for it, then rethrows any Exception it threw on
     * the test thread; this has to be called off the event thread, since invokeAndWait refuses to
     * run on it.
     */
    static <T> T onEdt(Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /** Waits for a showing dialog holding a component of the given type. */
    static JDialog dialogWith(Class<? extends Component> type) throws Exception {
        AtomicReference<JDialog> found = new AtomicReference<JDialog>();
        AspSamples.waitFor(() -> {
            // Every window is scanned on each poll; if several match, the last one in getWindows
            // order wins.
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && find((JDialog) w, type) != null) {
                    found.set((JDialog) w);
                }
            }
            return found.get() != null;
        }, "a dialog with " + type.getSimpleName());
        return found.get();
    }

    /** Waits for a showing window of the given type. */
    static <T extends Window> T window(Class<T> type) throws Exception {
        AtomicReference<T> found = new AtomicReference<T>();
        AspSamples.waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    found.set(type.cast(w));
                }
            }
            return found.get() != null;
        }, "a " + type.getSimpleName());
        return found.get();
    }

    /** The message of the option dialog shown next. */
    static String message() throws Exception {
        // The message may be any object, so String.valueOf turns it into the text compared by the
        // tests.
        return String.valueOf(find(dialogWith(JOptionPane.class), JOptionPane.class).getMessage());
    }

    /** Answers the option dialog shown, with JOptionPane.YES_OPTION, NO_OPTION or the like. */
    static void answer(int option) throws Exception {
        JDialog dialog = dialogWith(JOptionPane.class);
        onEdt(() -> {
            // Setting the pane's value closes the dialog that JOptionPane built, which returns
            // that value to the code that showed it; the close is then awaited.
            find(dialog, JOptionPane.class).setValue(Integer.valueOf(option));
            return null;
        });
        AspSamples.waitFor(() -> !dialog.isShowing(), "the dialog to close");
    }

    /** Picks the file in the file chooser shown. */
    static void choose(File file) throws Exception {
        JFileChooser chooser = find(dialogWith(JFileChooser.class), JFileChooser.class);
        onEdt(() -> {
            // approveSelection closes the chooser as approved; the file need not exist, as with
            // notes.txt.
            chooser.setSelectedFile(file);
            chooser.approveSelection();
            return null;
        });
    }

    /** The showing frame whose title ends with the text. */
    static JFrame frameTitled(String end) throws Exception {
        AtomicReference<JFrame> found = new AtomicReference<JFrame>();
        AspSamples.waitFor(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f instanceof JFrame && f.isShowing() && f.getTitle().endsWith(end)) {
                    found.set((JFrame) f);
                }
            }
            return found.get() != null;
        }, "a window titled ..." + end);
        return found.get();
    }

    /**
     * Depth first over the children in component order, returning the first match; c itself is not
     * tested, and the result is null when nothing matches.
     */
    static <T extends Component> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T t = find((Container) child, type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Same walk as find, but the button's text must also equal the given text exactly.
     */
    static <T extends AbstractButton> T button(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && text.equals(((AbstractButton) child).getText())) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T t = button((Container) child, type, text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static void disposeAll() throws Exception {
        onEdt(() -> {
            // Every window known to the application is disposed, hidden or owned ones included, so
            // no dialog is left for the next test.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            return null;
        });
    }
}
