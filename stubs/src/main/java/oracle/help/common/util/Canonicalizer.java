/*
 * Stand-in for the help system's path helper (outside code no registry serves).
 */
package oracle.help.common.util;

public class Canonicalizer {
    /** Turns backslashes into the forward slashes that URLs use. */
    public static String fixSeparators(String path) {
        return path.replace('\\', '/');
    }
}
