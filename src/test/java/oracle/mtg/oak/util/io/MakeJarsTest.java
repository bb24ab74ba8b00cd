/*
 * Checks that MakeJars.makeJars writes a jar with a manifest that holds the source folder's files,
 * including those in subfolders.
 */
package oracle.mtg.oak.util.io;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.mtg.oak.AspSamples;

/** MakeJars hands a folder to the JDK's jar tool. */
class MakeJarsTest {
    @TempDir
    Path tmp;

    @Test
    void jarsTheFolderWithTheJdkJarTool() throws Exception {
        File src = AspSamples.write(tmp.resolve("src").toFile(), "a.txt", "a", "sub/b.txt", "b");
        File jar = tmp.resolve("out.jar").toFile();

        MakeJars.makeJars(jar.getPath(), src.getPath());

        Map<String, byte[]> entries = AspSamples.entries(jar);
        assertTrue(entries.containsKey("META-INF/MANIFEST.MF"), entries.keySet().toString());
        // The entry is matched by its ending because the prefix before src depends on how the
        // folder path is handed to the jar tool.
        assertTrue(entries.keySet().stream().anyMatch(n -> n.endsWith("src/sub/b.txt")),
                   entries.keySet().toString());
    }
}
