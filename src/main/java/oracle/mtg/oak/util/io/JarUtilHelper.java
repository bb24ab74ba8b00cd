package oracle.mtg.oak.util.io;

import java.io.File;
import java.util.Vector;

/**
 * Lists the files that go into an archive.
 */
public class JarUtilHelper {

    /**
     * Returns the absolute paths of every file and folder below folder, jars included, each
     * folder before its contents; an empty Vector when folder cannot be listed.
     */
    public static Vector fileList(String folder) {
        Vector files = new Vector();
        File[] children = new File(folder).listFiles();
        // A missing path or a plain file gives the same empty Vector as an empty folder.
        if (children == null) {
            return files;
        }
        for (int i = 0; i < children.length; i++) {
            files.add(children[i].getAbsolutePath());
            if (children[i].isDirectory()) {
                // Siblings come in the order listFiles() returns, which File does not define.
                files.addAll(fileList(children[i].getAbsolutePath()));
            }
        }
        return files;
    }
}
