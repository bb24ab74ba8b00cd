/*
 * Drives RegisterApp.main with command-line flags, captures what it prints and matches it against
 * messages from AppRegResourceBundle. An application folder is made beside the home directory.
 * Each successful register or unregister must touch the deployment descriptor under the home.
 * Repeating either step must report the duplicate name or the missing application instead.
 */
package oracle.mtg.oak.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ResourceBundle;

import oracle.mtg.oak.resources.AppRegResConsts;
import org.junit.jupiter.api.Test;

/** Registration against the application server stand-in, as registerapp.sh runs it. */
class RegisterAppTest {
    private static final ResourceBundle MSG =
        ResourceBundle.getBundle("oracle.mtg.oak.resources.AppRegResourceBundle");

    private static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // System.out points at an autoflushing buffer during the call and is restored in finally,
        // so a throwing main cannot leave the console redirected.
        System.setOut(new PrintStream(bytes, true));
        try {
            RegisterApp.main(args);
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    @Test
    void registersAndUnregistersAnApplicationBesideTheHome() {
        // nanoTime keeps the name clear of anything left registered by an earlier run.
        String name = "OakRegTest" + System.nanoTime();
        File app = new File(new File(SysInfo.getHomeDir()).getParentFile(), name);
        File deployment = new File(SysInfo.getHomeDir(),
            "stubs/lib/application-deployments/oak/orion-application.xml");
        assertTrue(app.mkdir());
        try {
            // Setting the time to 0 first means the later check for a positive time proves that
            // the registration touched the file.
            deployment.setLastModified(0);
            assertTrue(run("-r", name).contains(MSG.getString(AppRegResConsts.REGSUCCESS)));
            assertTrue(deployment.lastModified() > 0);
            assertTrue(run("-r", name).contains(MSG.getString(AppRegResConsts.SAMENAME)));
            deployment.setLastModified(0);
            assertTrue(run("-u", name).contains(MSG.getString(AppRegResConsts.UNREGSUCC)));
            assertTrue(deployment.lastModified() > 0);
            assertTrue(run("-u", name).contains(MSG.getString(AppRegResConsts.APPNOEXIST)));
        } finally {
            RegisterApp.unregister(name);
            app.delete();
        }
    }

    @Test
    void reportsMissingFolderAndWrongArguments() {
        assertTrue(run("-r", "OakRegMissing" + System.nanoTime()).contains(MSG.getString(AppRegResConsts.PATHNOEXIST)));
        assertEquals(MSG.getString(AppRegResConsts.USAGE), run().trim());
        assertEquals(MSG.getString(AppRegResConsts.USAGE), run("-x", "name").trim());
    }
}
