package oracle.mtg.oak.util;

import java.io.File;
import java.io.IOException;

/**
 * Deletes a folder and everything under it; util.io.DeleteDir without a Log, for the bean
 * compiler.
 */
public class DeleteDirBC {

    /**
     * Deletes inputSrc depth first; a missing path is left alone. Throws when something could not
     * be deleted.
     */
    public void delete(String inputSrc) throws IOException {
        File f1 = new File(inputSrc);
        if (!f1.exists()) {
            return;
        }
        // listFiles() gives null for a plain file, which is then deleted directly.
        File[] arrayFiles = f1.listFiles();
        if (arrayFiles != null) {
            for (int i = 0; i < arrayFiles.length; i++) {
                delete(arrayFiles[i].getAbsolutePath());
            }
        }
        // Children go first because a folder that still holds files cannot be deleted. A child
        // that fails throws before its parent is tried.
        if (!f1.delete()) {
            throw new IOException("Unable to delete " + inputSrc);
        }
    }
}
