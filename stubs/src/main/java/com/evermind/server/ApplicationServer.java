/*
 * Stand-in for the application server (a host program, not rebuilt here). Its jar's folder is the
 * server's home: it holds application-deployments/oak/orion-application.xml, which the tool
 * touches after a change, and the table of registered ASP applications kept by admin.ApplicationUtil.
 */
package com.evermind.server;

import java.io.File;

public class ApplicationServer {
    /** The folder of the jar (or class folder) that holds this class. */
    public static File getHome() {
        try {
            File code = new File(ApplicationServer.class.getProtectionDomain().getCodeSource()
                                                        .getLocation().toURI());
            return code.isFile() ? code.getParentFile() : code;
        } catch (Exception e) {
            return new File(".");
        }
    }
}
