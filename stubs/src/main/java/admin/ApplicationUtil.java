/*
 * Stand-in for the ASP runtime's administration API (outside code no registry serves). The
 * registered applications, name to folder, are kept in applications.properties in the home of the
 * application server stand-in.
 */
package admin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import com.evermind.server.ApplicationServer;

public class ApplicationUtil {
    public static final int SUCCESS = 0;
    public static final int UNKNOWN_ERROR = 1;
    public static final int PATH_ERROR = 2;
    public static final int PATH_MISSING = 3;
    public static final int PATH_IS_FILE = 4;
    public static final int SAME_NAME = 5;
    public static final int SAME_PATH = 6;
    public static final int NOT_WRITABLE = 7;
    /** For a delete: the name is not registered. */
    public static final int NOT_REGISTERED = 1;
    /** For a delete: the table cannot be written. */
    public static final int DELETE_NOT_WRITABLE = 3;

    /** The outcome of a change, as a status code. */
    public static class Result {
        public int succ;

        Result(int succ) {
            this.succ = succ;
        }
    }

    static File tableFile() {
        return new File(ApplicationServer.getHome(), "applications.properties");
    }

    /** The registered applications, name to folder. */
    public static Properties ServerManagerGetApplication_Info() {
        Properties apps = new Properties();
        File table = tableFile();
        if (table.isFile()) {
            try (InputStream in = new FileInputStream(table)) {
                apps.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return apps;
    }

    public static Result AddOneApplicationByNameAndPathName(String name, String path) {
        if (name == null || name.trim().isEmpty() || path == null || path.trim().isEmpty()) {
            return new Result(PATH_ERROR);
        }
        File folder = new File(path);
        if (!folder.exists()) {
            return new Result(PATH_MISSING);
        }
        if (!folder.isDirectory()) {
            return new Result(PATH_IS_FILE);
        }
        Properties apps = ServerManagerGetApplication_Info();
        if (apps.containsKey(name)) {
            return new Result(SAME_NAME);
        }
        String canonical;
        try {
            canonical = folder.getCanonicalPath();
        } catch (IOException e) {
            return new Result(PATH_ERROR);
        }
        if (apps.containsValue(canonical)) {
            return new Result(SAME_PATH);
        }
        apps.setProperty(name, canonical);
        return new Result(store(apps) ? SUCCESS : NOT_WRITABLE);
    }

    public static Result DeleteOneNodeByName(String name) {
        Properties apps = ServerManagerGetApplication_Info();
        if (name == null || apps.remove(name) == null) {
            return new Result(NOT_REGISTERED);
        }
        return new Result(store(apps) ? SUCCESS : DELETE_NOT_WRITABLE);
    }

    private static boolean store(Properties apps) {
        try (OutputStream out = new FileOutputStream(tableFile())) {
            apps.store(out, "ASP applications registered with the server");
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
