/*
 * Runs the batch migration end to end through AutoBuild.main on sample ASP folders in a JUnit
 * temporary folder, then checks what the run leaves in its work folder. Each test passes an
 * application name, a source root and a work folder, plus optional pairs of virtual name and
 * folder. It then waits with AspSamples.waitForLog until the run's log holds the
 * controller-complete text before asserting on it. The first test also unpacks the output ear, the
 * war inside it and the jar inside that, all from bytes in memory. The second checks the errors
 * logged for a source with no ASP pages and for a folder that does not exist.
 */
package oracle.mtg.oak.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.mtg.oak.resources.LogResConsts;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.mtg.oak.AspSamples;

/** The batch migration, started as AutoBuild's main is, from bin/. */
class AutoBuildTest {
    /**
     * Expected log texts are looked up by key in this bundle, so the assertions follow its wording
     * instead of hard-coding it.
     */
    private static final ResourceBundle LOG =
        ResourceBundle.getBundle("oracle.mtg.oak.resources.LogResourceBundle");

    /**
     * JUnit makes a fresh folder for each test and removes it afterwards, so runs in different
     * tests never share a work folder.
     */
    @TempDir
    Path tmp;

    @Test
    void migratesApplicationAndVirtualDirectoryIntoEars() throws Exception {
        File shop = AspSamples.shop(tmp.resolve("shop").toFile());
        // A second source folder with one page, passed below as the virtual directory "images".
        File images = AspSamples.write(tmp.resolve("images").toFile(),
            "pics.asp", "<html><% Response.Write(\"pics\") %></html>\n");
        File work = tmp.resolve("work").toFile();
        work.mkdirs();

        // Arguments are "mig", the application name, its root, the work folder, then name and
        // folder pairs for virtual directories.
        AutoBuild.main(new String[] {"mig", "Shop", shop.getPath(), work.getPath(),
                                     "images", images.getPath()});

        // The run's folder is built from the first two arguments under the work folder, here
        // work/mig/Shop.
        File mig = new File(work, "mig" + File.separator + "Shop");
        String log = AspSamples.waitForLog(new File(mig, "logs/AspMigration.log"),
                                           LOG.getString(LogResConsts.CONTROLLERCOMPLETE));
        // The phase key doubles as the assertion message, so a failure names the phase whose
        // completion text is missing.
        for (String phase : new String[] {LogResConsts.PREPCOMPLETE, LogResConsts.CONVERTCOMPLETE,
                                            LogResConsts.CLEANCOMPLETE, LogResConsts.PREDEPLOYCOMPLETE}) {
            assertTrue(log.contains(LOG.getString(phase)), phase);
        }
        // The compile error is reported against the copy under the run's asp folder, not the
        // source file, so the expected text is formatted with that path.
        File broken = new File(mig, "asp/Shop/sub/broken.asp");
        assertTrue(log.contains(MessageFormat.format(LOG.getString(LogResConsts.JSCOMPERRMSG), broken.getPath())), log);
        assertTrue(log.contains(MessageFormat.format(LOG.getString(LogResConsts.PROCASA),
                                new File(mig, "asp/Shop/global.asa").getPath())), log);

        // entries maps each archive entry name to its bytes; the ear is named after the
        // application name in lower case.
        Map<String, byte[]> ear = AspSamples.entries(new File(mig, "output/shop.ear"));
        assertTrue(new String(ear.get("META-INF/application.xml"), StandardCharsets.UTF_8)
                   .contains("<display-name>Shop</display-name>"));
        Map<String, byte[]> war = AspSamples.entries(new ByteArrayInputStream(ear.get("webapp.war")));
        // ISO-8859-1 turns each byte into exactly one char, so the checks below compare the page's
        // raw bytes.
        String page = new String(war.get("default.oak"), StandardCharsets.ISO_8859_1);
        assertTrue(page.startsWith("<HTML><H2>" + LOG.getString(LogResConsts.OAKCOMMENT) + "</H2>"), page);
        assertTrue(page.contains("href=\"sub/list.oak\"") && page.contains("#include file=\"header.inc\""), page);
        assertTrue(page.endsWith("List</a> Caf\u00c3\u00a9</body></html>\n"), page);
        assertTrue(new String(war.get("sub/list.oak"), StandardCharsets.ISO_8859_1)
                   .contains("href=\"../default.oak\""));
        // None of the source-type files may be left in the war; only converted pages and other
        // files remain.
        for (String name : war.keySet()) {
            assertFalse(name.matches(".*\\.(asp|asa|inc|old)"), name);
        }
        Map<String, byte[]> lib = AspSamples.entries(
            new ByteArrayInputStream(war.get("WEB-INF/lib/shoplib.jar")));
        // assertEquals on the whole key set makes the list exact: one class per page, named from
        // the application or virtual name and the page's path, including the virtual directory's
        // page.
        assertEquals(Set.of("META-INF/MANIFEST.MF", "Shop_default_asp.class", "Shop_sub_list_asp.class",
                            "Shop_global_asa.class", "images_pics_asp.class"), lib.keySet());

        // The virtual directory gets its own ear; its war keeps pics.asp as it was, next to a
        // generated WEB-INF/web.xml.
        Map<String, byte[]> virtualWar = AspSamples.entries(new ByteArrayInputStream(
            AspSamples.entries(new File(mig, "output/images.ear")).get("webapp.war")));
        assertTrue(virtualWar.containsKey("pics.asp") && virtualWar.containsKey("WEB-INF/web.xml"));
        // The run's intermediate asp and classes folders must be removed once it completes.
        assertFalse(new File(mig, "asp").exists() || new File(mig, "classes").exists());
    }

    @Test
    void logsMissingAspPagesAndTooManyAsaFiles() throws Exception {
        // Two global.asa files and no .asp page, so both the no-pages and the too-many-asa
        // messages are expected.
        File src = AspSamples.write(tmp.resolve("plain").toFile(),
            "global.asa", "<SCRIPT RUNAT=\"Server\"></SCRIPT>\n",
            "old/global.asa", "<SCRIPT RUNAT=\"Server\"></SCRIPT>\n",
            "index.htm", "<html></html>\n");
        File work = tmp.resolve("work").toFile();
        work.mkdirs();

        // Four arguments only: no virtual directories.
        AutoBuild.main(new String[] {"mig", "Plain", src.getPath(), work.getPath()});

        File mig = new File(work, "mig" + File.separator + "Plain");
        String log = AspSamples.waitForLog(new File(mig, "logs/AspMigration.log"),
                                           LOG.getString(LogResConsts.CONTROLLERCOMPLETE));
        assertTrue(log.contains(LOG.getString(LogResConsts.NOASPFILES)), log);
        assertTrue(log.contains(LOG.getString(LogResConsts.TOOMANYASA)), log);

        // This folder is never created, so the run must log NOSUCHDIR with its path and still
        // reach completion.
        File gone = tmp.resolve("gone").toFile();
        AutoBuild.main(new String[] {"mig", "Gone", gone.getPath(), work.getPath()});
        log = AspSamples.waitForLog(new File(work, "mig/Gone/logs/AspMigration.log"),
                                    LOG.getString(LogResConsts.CONTROLLERCOMPLETE));
        assertTrue(log.contains(MessageFormat.format(LOG.getString(LogResConsts.NOSUCHDIR), gone.getPath())), log);
    }
}
