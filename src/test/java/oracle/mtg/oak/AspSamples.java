package oracle.mtg.oak;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Small ASP applications written for the tests, and readers of what a migration leaves. */
public final class AspSamples {

    /** Writes each name/text pair below dir, making the folders on the way. */
    public static File write(File dir, String... namesAndTexts) throws IOException {
        // Arguments come in name/text pairs; an odd count makes namesAndTexts[i + 1] throw.
        for (int i = 0; i < namesAndTexts.length; i += 2) {
            File f = new File(dir, namesAndTexts[i]);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), namesAndTexts[i + 1].getBytes(StandardCharsets.ISO_8859_1));
        }
        return dir;
    }

    /**
     * A shop: pages in two folders linking each other, one with a UTF-8 "é", an include file, a
     * global.asa, a JScript page and a JScript page whose <% block is never closed.
     */
    public static File shop(File dir) throws IOException {
        // header.inc is not an .asp or .asa file, so the converter meets it only through the
        // include. broken.asp is JScript, so its refusal is logged under the JScript message.
        return write(dir,
            "default.asp", "<%@ LANGUAGE=\"VBScript\" %>\n<!-- #include file=\"header.inc\" -->\n"
                + "<html><body><% n = Application(\"visits\") %>\n<a href=\"sub/list.asp\">List</a> Caf\u00c3\u00a9</body></html>\n",
            "header.inc", "<h1>Shop</h1><a href=\"default.asp\">Home</a>\n",
            "global.asa", "<SCRIPT LANGUAGE=\"VBScript\" RUNAT=\"Server\">\nSub Application_OnStart\nEnd Sub\n</SCRIPT>\n",
            "sub/list.asp", "<%@ LANGUAGE=\"JScript\" %>\n<html><body><% var items = []; %>\n"
                + "<a href=\"../default.asp\">Back</a></body></html>\n",
            "sub/broken.asp", "<%@ LANGUAGE=\"JScript\" %>\n<html><% var open = 1;\n</html>\n");
    }

    public static String read(File f) throws IOException {
        // The same charset as write(), so bytes read back as written.
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
    }

    /** The entries of an archive, by name. */
    public static Map<String, byte[]> entries(InputStream archive) throws IOException {
        Map<String, byte[]> entries = new HashMap<String, byte[]>();
        // The stream passed in is closed with the ZipInputStream, also when reading fails.
        try (ZipInputStream in = new ZipInputStream(archive)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // readAllBytes reads the current entry to its end. A repeated name keeps the last
                // entry's bytes.
                entries.put(e.getName(), in.readAllBytes());
            }
        }
        return entries;
    }

    public static Map<String, byte[]> entries(File archive) throws IOException {
        return entries(new FileInputStream(archive));
    }

    /** Waits up to a minute for the condition. */
    public static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        // The condition is checked before the deadline, so one that turns true exactly at the
        // limit still passes. It is polled every 100 ms.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(100);
        }
    }

    /** Waits for the migration log to hold the text, then returns the log. */
    public static String waitForLog(File log, String text) throws Exception {
        waitFor(() -> {
            try {
                // A log that cannot be read yet counts as not holding the text, and the next poll
                // tries again.
                return log.isFile() && read(log).contains(text);
            } catch (IOException e) {
                return false;
            }
        }, text + " in " + log);
        return read(log);
    }
}
