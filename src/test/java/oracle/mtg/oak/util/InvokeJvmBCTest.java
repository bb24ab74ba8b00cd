/*
 * Runs invokejvmbc.sh as a child process on sample interface sources in a temporary folder, then
 * checks its exit code and what is left in the folder. InterfaceList.ls in the folder names the
 * sources to compile. A good run leaves only the package jar. Its classes load with their
 * inheritance intact, and its manifest gives each class entry a Date attribute. A failed compile
 * or a missing source exits with 5 and leaves neither a package folder nor a jar.
 */
package oracle.mtg.oak.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.mtg.oak.AspSamples;

/** The interface-bean compiler, run through bin/invokejvmbc.sh. */
class InvokeJvmBCTest {
    @TempDir
    Path tmp;

    private static int run(File folder) throws Exception {
        // The single argument is the folder and the package name joined by a semicolon. The script
        // path is relative, so it resolves against the test JVM's working directory, which the
        // child inherits; inheritIO sends the script's output to the test console.
        Process p = new ProcessBuilder("sh", "invokejvmbc.sh", folder.getPath() + ";shopbeans")
            .inheritIO().start();
        return p.waitFor();
    }

    @Test
    void compilesListedInterfacesIntoPackageJar() throws Exception {
        File folder = AspSamples.write(tmp.toFile(),
            "Item.java", "package shopbeans;\npublic interface Item { String getName(); }\n",
            "PricedItem.java", "package shopbeans;\npublic interface PricedItem extends Item { double getPrice(); }\n",
            "InterfaceList.ls", "Item.java\nPricedItem.java\n");

        assertEquals(0, run(folder));

        assertArrayEquals(new String[] {"shopbeans.jar"}, folder.list());
        try (URLClassLoader loader = new URLClassLoader(
                 new URL[] {new File(folder, "shopbeans.jar").toURI().toURL()}, null)) {
            Class<?> item = loader.loadClass("shopbeans.Item");
            assertEquals(item, loader.loadClass("shopbeans.PricedItem").getInterfaces()[0]);
        }
        try (JarFile jar = new JarFile(new File(folder, "shopbeans.jar"))) {
            assertNotNull(jar.getManifest().getAttributes("shopbeans/Item.class").getValue("Date"));
        }
    }

    @Test
    void exitsWithFiveOnCompileErrorsOrNoJar() throws Exception {
        File folder = AspSamples.write(tmp.resolve("broken").toFile(),
            "Broken.java", "package shopbeans;\npublic interface Broken { int x( }\n",
            "InterfaceList.ls", "Broken.java\n");

        assertEquals(5, run(folder));
        assertFalse(new File(folder, "shopbeans").exists());

        File none = AspSamples.write(tmp.resolve("none").toFile(), "InterfaceList.ls", "Gone.java\n");
        assertEquals(5, run(none));
        assertFalse(new File(none, "shopbeans.jar").exists());
    }
}
