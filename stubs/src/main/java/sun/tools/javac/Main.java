/*
 * Stand-in for the old compiler entry point, which JDK 17 no longer has: hands the arguments on to
 * the JDK's own compiler (javax.tools) and writes its messages to the given stream.
 */
package sun.tools.javac;

import java.io.OutputStream;

import javax.tools.ToolProvider;

public class Main {
    private final OutputStream out;

    /**
     * The program name is ignored here, while the old javac entry point printed it in its
     * messages.
     */
    public Main(OutputStream out, String program) {
        this.out = out;
    }

    /** True when the compiler reports success. */
    public boolean compile(String[] args) {
        return ToolProvider.getSystemJavaCompiler().run(null, out, out, args) == 0;
    }
}
