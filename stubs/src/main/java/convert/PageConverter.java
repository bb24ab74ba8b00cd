/*
 * Stand-in for the ASP runtime's page compiler (outside code no registry serves; a VBScript and
 * JScript compiler would outgrow all its callers). It turns one page into a Java class that holds
 * the page's text in order, HTML parts and script blocks, writes the HTML parts out and keeps the
 * script blocks, in the page's language, as text. A <% block without its %> is a conversion error.
 */
package convert;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import runtime.exception.HalcExcep;

public class PageConverter {
    public static final String VBSCRIPT = "VBScript";
    public static final String JSCRIPT = "JScript";

    /** Writes className.java into outputDir and returns that file. */
    public static File convert(File page, String language, String className, File outputDir)
        throws HalcExcep {
        String text;
        try {
            text = new String(Files.readAllBytes(page.toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new HalcExcep("Unable to read " + page + ": " + e.getMessage());
        }
        List<String> parts = new ArrayList<String>();
        List<Boolean> scripts = new ArrayList<Boolean>();
        int from = 0;
        int open;
        while ((open = text.indexOf("<%", from)) != -1) {
            int close = text.indexOf("%>", open + 2);
            if (close == -1) {
                int line = text.substring(0, open).split("\n", -1).length;
                throw new HalcExcep(page + ": the <% block at line " + line + " is not closed");
            }
            parts.add(text.substring(from, open));
            scripts.add(Boolean.FALSE);
            parts.add(text.substring(open, close + 2));
            scripts.add(Boolean.TRUE);
            from = close + 2;
        }
        parts.add(text.substring(from));
        scripts.add(Boolean.FALSE);

        StringBuilder src = new StringBuilder();
        src.append("/* Converted from ").append(page.getName().replace("*/", "* /"))
           .append(" by the page converter stand-in. */\n")
           .append("public class ").append(className).append(" {\n")
           .append("    public static final String LANGUAGE = ").append(literal(language)).append(";\n")
           .append("    public static final String[] PARTS = {\n");
        for (String part : parts) {
            src.append("        ").append(literal(part)).append(",\n");
        }
        src.append("    };\n    public static final boolean[] SCRIPT = {");
        for (Boolean script : scripts) {
            src.append(script).append(", ");
        }
        src.append("};\n\n")
           .append("    public static void write(java.io.Writer out) throws java.io.IOException {\n")
           .append("        for (int i = 0; i < PARTS.length; i++) {\n")
           .append("            if (!SCRIPT[i]) {\n")
           .append("                out.write(PARTS[i]);\n")
           .append("            }\n        }\n    }\n}\n");

        File source = new File(outputDir, className + ".java");
        try {
            Files.write(source.toPath(), src.toString().getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            throw new HalcExcep("Unable to write " + source + ": " + e.getMessage());
        }
        return source;
    }

    private static String literal(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (c < 0x20 || c > 0x7e) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
            }
        }
        return b.append('"').toString();
    }
}
