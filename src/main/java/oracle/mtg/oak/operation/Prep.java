/*
 * Prepares a migration on a background thread started by the two-argument constructor. It builds
 * the working tree under the working directory's migration folder, counts the asp and global.asa
 * files of the source, copies the application and each virtual directory into that tree, and then
 * parses the file extensions of the copy. Each phase runs only while isRunning() holds, which here
 * means only that the thread reference has not been cleared by stop(). The working-directory path
 * fields are null until createWorkingDir sets them, and makeDir and makeVirtualDir depend on them.
 */
package oracle.mtg.oak.operation;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.mtg.oak.controller.AppInfo;
import oracle.mtg.oak.controller.Controllable;
import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.log.WriteToLog;
import oracle.mtg.oak.parser.AspFileExtensionParser;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.util.io.CopyDir;

/** Copies the application, creates working directories and counts asp
 * files.
 */

public final class Prep implements Runnable, Controllable {

    private String m_workingDir;

    private String m_appName;

    private String m_appPhysicalPath;

    private String m_migrationDir;

    /**
     * Maps each virtual directory name to its physical source path, as read by makeVirtualDir.
     */
    private Hashtable m_virtualPathInfo;

    private String m_physicalPathInfo;

    /**
     * m_virPath is overwritten on every getToken call. m_phyPath is not read in this class.
     */
    private StringTokenizer m_virPath, m_phyPath;

    private String[] m_paths;

    private String m_wDirAppRoot;

    private String m_wDirClasses;

    private String m_wDirVirtual;

    private String m_wDirOutput;

    private String m_wDirLogs;

    private String m_appRootPath;

    private Log m_log;

    private AppInfo appInfo;

    private Thread m_prepThread;

    private CountAsp cAsp;

    private CountGlobalAsa cAsa;
   
    private WriteToLog logStart;

    private static final String SEPARATOR = File.separator;

    private static ResourceBundle s_res = ResourceBundle.getBundle("oracle.mtg.oak.resources.LogResourceBundle", Locale.getDefault());

    /**
     * Read by waitFinished from another thread, hence volatile.
     */
    private volatile boolean threadBusy = false;

    public Prep() {
    }

    /**
     * Captures the app settings before start(), because run() reads these fields on the new
     * thread.
     */
    public Prep(AppInfo appInfo, Log m_log) {

        this.appInfo = appInfo;
        this.m_log = m_log;
        this.m_workingDir = appInfo.getWorkingDir();
        this.m_appName = appInfo.getAppName();
        this.m_appPhysicalPath = appInfo.getAppPhysicalPath();
        this.m_migrationDir = appInfo.getMigrationDir();

        this.m_virtualPathInfo = appInfo.getVirtualPath();

        m_appRootPath = appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() + SEPARATOR + "asp" + SEPARATOR + appInfo.getAppName();

        start();
    }

    /**
     * Copies each virtual directory to virtual/<name> in Hashtable enumeration order, which is
     * unspecified. A failed copy is logged as an error and the loop continues.
     */
    public void makeVirtualDir() {

        Enumeration e = m_virtualPathInfo.keys();

        while (e.hasMoreElements()) {
            String nextElm = (String) e.nextElement();
            String virPhyPath = (String) m_virtualPathInfo.get(nextElm);
            String destVirPath = m_wDirVirtual + SEPARATOR + nextElm;
            makeDir(destVirPath, nextElm);

            if (!copyApp(virPhyPath, destVirPath)) {
                LogMessage m = new LogMessage(LogMessage.ERROR, s_res.getString(LogResConsts.COMPERRMSG));
                m_log.sendMessage(m);

            }
        }
    }

    public void start() {
        if (m_prepThread == null) {
            m_prepThread = new Thread(this, "m_prepThread");
            m_prepThread.start();
        }
    }

    /**
     * The extension parse sits outside the directory and copy checks. It runs whenever the
     * reference is still set, even if directory creation or copying failed.
     */
    public void run() {
        threadBusy = true;
        boolean dirsCreated = false;
        boolean appCopied = false;
        if (isRunning()) {
            dirsCreated = createWorkingDir(m_workingDir);
        }

        if (dirsCreated && isRunning()) {
        	
            // The counters receive this object, presumably so they can check its running state
            // while they work.
            cAsp = new CountAsp(m_appPhysicalPath, m_log, this);

            if (isRunning()) {
            	
                cAsa = new CountGlobalAsa(m_appPhysicalPath, m_log, this);
            }

            if (isRunning()) {
                appCopied = copyApp(m_appPhysicalPath, m_wDirAppRoot);
            }
            if (appCopied&&isRunning()) {

                makeVirtualDir();
                
            }
        } 
        if(isRunning()) {       
        	try {
				AspFileExtensionParser fileExt = new AspFileExtensionParser(m_wDirAppRoot, m_log,this);
				fileExt.parse();
			} catch (IOException e1) {
				LogMessage m = new LogMessage(LogMessage.CRITICALERR, s_res.getString(LogResConsts.UNKNOWNIO));
				m_log.sendMessage(m);
			}
        }
         threadBusy = false;        
    }

    /**
     * Method creates working directories in the path specified by
     * the user.
     * @param workingDir is the path in which the directories are
     * created.
     * @return a boolean value true if all directories are created
     * else false.
     */
    public boolean createWorkingDir(String workingDir) {

        // The paths must be assigned before the makeDir calls, because makeDir("logs") builds the
        // log file path from m_wDirLogs. The directory is trimmed of surrounding whitespace before
        // use.
        m_wDirAppRoot = workingDir.trim() + SEPARATOR + m_migrationDir + SEPARATOR + "asp" + SEPARATOR + m_appName;

        m_wDirClasses = workingDir.trim() + SEPARATOR + m_migrationDir + SEPARATOR + "classes";

        m_wDirVirtual = workingDir.trim() + SEPARATOR + m_migrationDir + SEPARATOR + "virtual";

        m_wDirOutput = workingDir.trim() + SEPARATOR + m_migrationDir + SEPARATOR + "output";

        m_wDirLogs = workingDir.trim() + SEPARATOR + m_migrationDir + SEPARATOR + "logs";

        // All five makeDir calls run even after an earlier one fails, because each result goes
        // into its own variable.
        boolean appRootMade = makeDir(m_wDirAppRoot, m_appName);
        boolean classesMade = makeDir(m_wDirClasses, "classes");
        boolean virtualMade = makeDir(m_wDirVirtual, "virtual");
        boolean outputMade = makeDir(m_wDirOutput, "output");
        boolean logsMade = makeDir(m_wDirLogs, "logs");

        if (appRootMade && classesMade && virtualMade && outputMade && logsMade) {
            return true;

        } else {
            LogMessage m = new LogMessage(LogMessage.CRITICALERR, s_res.getString(LogResConsts.RUNTMEXCEPTION));
            m_log.sendMessage(m);

        }
        return false;
    }

    /**
     * Makes a single working directory.
     * @param Dir The directory name to be formed.
     * @param dirStructure Directory identifier to be created.
     */
    public boolean makeDir(String Dir, String dirStructure) {
        File file = new File(Dir);
        file.mkdirs();

        boolean dirCreated = checkFileExist(Dir);

        if (dirStructure.equals("logs")) {
            try {
                String log_file = m_wDirLogs + SEPARATOR + "AspMigration.log";
                file = new File(log_file);
                file.createNewFile();

            } catch (Exception e) {
                LogMessage m = new LogMessage(LogMessage.CRITICALERR, s_res.getString(LogResConsts.RUNTMEXCEPTION));
                m_log.sendMessage(m);
            }

        }
        return dirCreated;

    }

    /**
     * Checks whether the directories exist or not.
     * @param Dir is the directory to be checked.
     * @return a boolean value. True if existing directory else false.
     */
    public boolean checkFileExist(String Dir) {
        File file = new File(Dir);
        return file.exists();
    }

    /**
     * copies the files and directories from the application physical
     * path to the working directories created.
     * @param src source directory.
     * @param dest is the destination directory.
     * @return true if the destination exists after copying.
     */
    public boolean copyApp(String src, String dest) {

        try {

            new CopyDir(src, dest, m_log,this);
        } catch (Exception e) {
            LogMessage m = new LogMessage(LogMessage.CRITICALERR, s_res.getString(LogResConsts.RUNTMEXCEPTION));
            m_log.sendMessage(m);
        }

        boolean flag = checkFileExist(dest);

        if (flag) {

            return true;
        } else {
            return false;
        }

    }

    /**
     * Returns the last ';'-separated token, for example "a;b;c" gives "c". An empty string or one
     * made only of separators gives "".
     */
    public String getToken(String currentToken) {
        m_virPath = new StringTokenizer(currentToken, ";");
        String token = "";
        while (m_virPath.hasMoreTokens()) {
            token = m_virPath.nextToken();
        }

        return token;

    }

    /**
     * Fills the array in reverse with one extra trailing slot left null. For example, "a;b;c"
     * gives [c, b, a, null]. The array is also kept in m_paths.
     */
    public String[] TokExp(String currentToken) {

        StringTokenizer expTokens = new StringTokenizer(currentToken, ";");
        int nCount = expTokens.countTokens();
        m_paths = new String[nCount + 1];
        while (expTokens.hasMoreTokens()) {
            m_paths[nCount - 1] = expTokens.nextToken();
            nCount--;
        }

        return m_paths;
    }

    public void suspend() {
        if (m_prepThread != null) {
            synchronized (m_prepThread) {
                m_prepThread.suspend();
            }
        }
    }

    public void resume() {
        if (m_prepThread != null) {
            synchronized (m_prepThread) {
                m_prepThread.resume();
            }
        }
    }

    public void stop() {
        if (m_prepThread != null) {
            m_prepThread.interrupt();
            m_prepThread = null;
        }
    }

    /**
     * Joins the thread while the reference is set, returning quietly if interrupted. After stop()
     * has cleared it, it polls the busy flag every 500 ms until run() ends.
     */
    public void waitFinished() {

        if (m_prepThread != null) {
            try {
                m_prepThread.join();
            } catch (InterruptedException ex) {
                // We have been interrupted
            }
        } else if (threadBusy) {
            while (threadBusy) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    public void interrupt() {
        m_prepThread.interrupt();
    }

    /**
     * Unlike an alive check, this stays true after run() has finished, until stop() clears the
     * reference.
     */
    public boolean isRunning() {
        boolean alive = false;
        if (m_prepThread != null) {
            alive = true;
        }

        return alive;
    }
}
