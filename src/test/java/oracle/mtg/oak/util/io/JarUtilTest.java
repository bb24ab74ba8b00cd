/*
 * Checks that JarUtil.jar leaves no file at the target path when it cannot finish the jar.
 */
package oracle.mtg.oak.util.io;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Path;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.mtg.oak.AspSamples;

/** The class library jar that PreDeploy makes, which it takes as made when the file exists. */
class JarUtilTest {
    @TempDir
    Path tmp;

    @Test
    void failedJarLeavesNoFile() throws Exception {
        File classes = AspSamples.write(tmp.resolve("classes").toFile(), "A.class", "a");
        Vector<String> files = new Vector<String>();
        files.add(new File(classes, "A.class").getPath());
        // The same class file is listed twice; the test relies on this to make the jar fail.
        files.add(new File(classes, "A.class").getPath());
        File jar = tmp.resolve("shoplib.jar").toFile();

        JarUtil.jar(jar.getPath(), files, classes.getPath() + File.separator, null);

        assertFalse(jar.exists());
    }
}
