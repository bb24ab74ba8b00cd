/*
 * Starts the help viewer through its main, with no arguments and then with "Search", and checks
 * that a frame whose title ends with the matching navigator name shows.
 */
package oracle.mtg.oak.ui;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The help viewer, started as its main is. */
class HelpOakTest {
    @AfterEach
    void close() throws Exception {
        SwingDriver.disposeAll();
    }

    @Test
    void opensTheHelpAndItsSearchNavigator() throws Exception {
        HelpOak.main(new String[0]);
        assertNotNull(SwingDriver.frameTitled(" - Contents"));
        SwingDriver.disposeAll();

        HelpOak.main(new String[] {"Search"});
        assertNotNull(SwingDriver.frameTitled(" - Search"));
    }
}
