/*
 * Packages the migrated output into deployable archives on a low-priority background thread that
 * the two-argument constructor starts at once. run() goes through a fixed chain: the class library
 * jar, then the application ear, then one ear per virtual folder, then deletion of the working
 * asp, classes and virtual trees. Each archive step counts as successful only if its output file
 * exists afterwards, and a failure skips the later archive steps. The shared thread field drives
 * isRunning(), so stop() clears it and every step that has not yet begun is skipped.
 */
package oracle.mtg.oak.operation;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.oak.controller.AppInfo;
import oracle.mtg.oak.controller.Controllable;
import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.resources.MessageBuilder;
import oracle.mtg.oak.resources.UIResConsts;
import oracle.mtg.oak.util.io.DeleteDir;
import oracle.mtg.oak.util.io.JarUtil;
import oracle.mtg.oak.util.io.JarUtilHelper;

public class PreDeploy implements Runnable, Controllable {

    /**
     * Receives progress and error messages. It is used without a null check everywhere except the
     * web archive notice in makeClassJar.
     */
    private Log m_log;

    private AppInfo appInfo;

    private Thread m_predepThread;

    private DeleteDir dirNm;

    private static final String SEPARATOR = File.separator;

    private static ResourceBundle s_res =
        ResourceBundle.getBundle("oracle.mtg.oak.resources.LogResourceBundle",
                                 Locale.getDefault());
    private static ResourceBundle s_UIres =
        ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle",
                                 Locale.getDefault());

    /**
     * Set for the whole of run(), so waitFinished can still poll it after stop() has cleared the
     * thread field.
     */
    private volatile boolean threadBusy;

    public PreDeploy() {
    }

    /**
     * The thread starts before the constructor returns, so appInfo and m_log are assigned first
     * because run() reads them.
     */
    public PreDeploy(AppInfo appInfo, Log m_log) {

        this.appInfo = appInfo;
        this.m_log = m_log;

        start();
    }

    public void start() {

        // A second start() call while the field is set is ignored. After stop() clears the field,
        // a new thread can be created.
        if (m_predepThread == null) {
            m_predepThread = new Thread(this, "m_predepThread");

            m_predepThread.setPriority(Thread.MIN_PRIORITY);

            m_predepThread.start();
        }
    }

    /**
     * Each step checks isRunning(), which only tests whether the thread field is still set and
     * alive. Calling stop() mid-run lets the current step finish and skips the rest. The directory
     * cleanup only checks isRunning(), so it also runs after a failed archive step.
     */
    public void run() {
        threadBusy = true;
        boolean success = false;


        if (isRunning()) {
            success = makeClassJar();
        }

        if (isRunning() && success) {
            success = makeAppJar();
        }

        if (isRunning() && success) {
            makeVirtualJars();

        }

        if (isRunning()) {

            removeDir();

        }

        threadBusy = false;
    }
    /**
     * Makes the application archive in correct Spec.
     * @return true if successful.
     */
    public boolean makeAppJar() {

        // With working dir /w, migration dir mig and app Shop, the ear is /w/mig/output/shop.ear,
        // and the files come from /w/mig/asp/.
        String OUT_DIR =
            appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
            SEPARATOR + "output" + SEPARATOR;
        String APP_DIR =
            appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
            SEPARATOR + "asp" + SEPARATOR;
        String ERROR_DIR =
            appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
            SEPARATOR + "asp" + SEPARATOR + appInfo.getAppName();
        String EAR =
            appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
            SEPARATOR + "output" + SEPARATOR +
            appInfo.getAppName().toLowerCase() + ".ear";


        JarUtilHelper jarUtilHelper = new JarUtilHelper();
        Vector fileJar = jarUtilHelper.fileList(APP_DIR);
        JarUtil jar = new JarUtil();

        // The output directory is passed separately so that JarUtil can place files other than the
        // ear there.
        jar.ear(EAR, fileJar, APP_DIR, m_log, appInfo, OUT_DIR);
        // Check that the ear was created
        File checkJar = new File(EAR);

        // The result comes only from whether the file exists. An ear left over from an earlier run
        // also yields true.
        if (checkJar.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Constructs the class library archive.
     * @return true if successful else false.
     */
    public boolean makeClassJar() {

        // The jar name is the lowercased app name plus lib.jar, for example shoplib.jar. The war
        // path is used only in the log message.
        String CLS_DIR =
            appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
            SEPARATOR + "classes" + SEPARATOR;
        String CLS_JAR =
            appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
            SEPARATOR + "output" + SEPARATOR +
            appInfo.getAppName().toLowerCase() + "lib.jar";
        String EAR =
            appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
            SEPARATOR + "output" + SEPARATOR +
            appInfo.getAppName().toLowerCase() + ".ear";
        String WAR =
            appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
            SEPARATOR + "output" + SEPARATOR + "webapp.war";


        JarUtilHelper jarUtilHelper = new JarUtilHelper();
        Vector fileJar = jarUtilHelper.fileList(CLS_DIR);
        // With no class files, no jar is built and a critical error naming the intended jar path
        // is logged. The method then returns false unless that jar already exists.
        if (fileJar.size() == 0) {
            Object str[] = new Object[] {CLS_JAR };
            String error =
                new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.EMPTYDIR, str);

            LogMessage m = new LogMessage(LogMessage.CRITICALERR, error);

            m_log.sendMessage(m);
        } else {

            JarUtil jar = new JarUtil();
            // Clustering is on when the app's setting equals the localized CLUSTER_TRUE resource
            // string, so both must use the same locale text.
            if (s_UIres.getString(UIResConsts.CLUSTER_TRUE).equals(appInfo.getClustering())) {
                LogMessage m =
                    new LogMessage(LogMessage.INFO, s_res.getString(LogResConsts.CLUSTERING));
                m_log.sendMessage(m);
            }

            Object str[] = new Object[] {WAR };
            String message =
                new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.MAKEWAR, str);
            LogMessage m = new LogMessage(LogMessage.INFO, message);
            // When no log is available, falls back to standard output.
            if (m_log != null) {
                m_log.sendMessage(m);
            } else {
                System.out.println("Creating Web Archive: " + WAR);
            }

            jar.jar(CLS_JAR, fileJar, CLS_DIR, m_log);

        }


        // Check that the class jar was created
        File checkJar = new File(CLS_JAR);

        if (checkJar.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Constructs virtual directory archive.
     * @return true if successful
     */

    public boolean makeVirtualJars() {
        boolean success = false;
        Vector virFolder = new Vector();

        String VIR_FLD =
            appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
            SEPARATOR + "virtual" + SEPARATOR;
        virFolder = listDirectories(VIR_FLD);

        // Call Jar process to create virtual application archive


        for (int virCount = 0; virCount < virFolder.size(); virCount++) {
            String virDir = (String)virFolder.get(virCount);
            String OUT_DIR =
                appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
                SEPARATOR + "output" + SEPARATOR;
            String VIR_FLD_VIR =
                appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
                SEPARATOR + "virtual" + SEPARATOR;
            String VIR_JAR =
                appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
                SEPARATOR + "virtual" + SEPARATOR + virDir + SEPARATOR;
            String JAR =
                appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
                SEPARATOR + "output" + SEPARATOR + virDir + ".jar";
            String EAR =
                appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() +
                SEPARATOR + "output" + SEPARATOR + virDir + ".ear";

            File resultFile;
            // Retrieve the current working directory
            String curDir = System.getProperty("user.dir");
            // Derives a resources path by dropping the last three characters of user.dir, for
            // example /opt/tool/bin becomes /opt/tool/resources. This assumes the tool runs from a
            // three-letter directory.
            curDir = curDir.substring(0, curDir.length() - 3);
            curDir = curDir.concat("resources");

            JarUtilHelper jarUtilHelper = new JarUtilHelper();
            Vector fileJar = jarUtilHelper.fileList(VIR_JAR);
            Vector resultFiles = jarUtilHelper.fileList(curDir);

            JarUtil jar = new JarUtil();
            Object str[] = new Object[] {EAR };
            String message =
                new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.MAKEWAR, str);

            LogMessage m = new LogMessage(LogMessage.INFO, message);
            m_log.sendMessage(m);
            // The base directory passed is virtual/, not the folder itself, so the entries in the
            // ear keep the folder name as a path prefix.
            jar.ear(EAR, fileJar, VIR_FLD_VIR, m_log, appInfo, OUT_DIR);

            resultFile = new File(EAR);
            // Verify if the archive is created.
            if (resultFile.exists()) {
                success = true;
            } else {
                success = false;
            }
        }
        if (success == true) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Jars every file under dirName into jarName and reports whether that file now exists. The
     * Folder argument is not read.
     */
    public boolean makeJars(String jarName, Vector Folder, String dirName) {


        JarUtilHelper jarUtilHelper = new JarUtilHelper();
        Vector fileJar = jarUtilHelper.fileList(dirName);
        JarUtil jar = new JarUtil();
        jar.jar(jarName, fileJar, dirName, m_log);

        File checkJar = new File(jarName);

        if (checkJar.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the bare names of the immediate subdirectories, skipping any whose name exactly
     * equals the app name. Plain files are ignored.
     */
    public Vector listDirectories(String appDir) {
        Vector dirsOnly = new Vector();
        File dirs = new File(appDir);
        File dir[] = dirs.listFiles();

        for (int x = 0; x < dir.length; x++) {
            if (dir[x].isDirectory() &&
                !(dir[x].getName().equals(appInfo.getAppName()))) {
                dirsOnly.add(dir[x].getName());
            }
        }

        return dirsOnly;
    }

    /**
     * Deletes only the intermediate asp, classes and virtual trees, so output and logs survive.
     * Deletion messages go to a fresh Log instead of m_log. The method returns "SUCCESS" even when
     * an exception was caught and logged.
     */
    public String removeDir() {
        try {
            Log log = new Log();
            dirNm = new DeleteDir();
            String removeRoot =
                appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir();
            String ASP_DIR = removeRoot + SEPARATOR + "asp";
            String C_DIR = removeRoot + SEPARATOR + "classes";
            String VIRTUAL_DIR = removeRoot + SEPARATOR + "virtual";
            dirNm.delete(ASP_DIR, log);
            dirNm.delete(C_DIR, log);
            dirNm.delete(VIRTUAL_DIR, log);
        } catch (Exception e) {
            LogMessage m = new LogMessage(LogMessage.CRITICALERR, s_res.getString(LogResConsts.RUNTMEXCEPTION));
            m_log.sendMessage(m);
        }
        return "SUCCESS";

    }

    public boolean isRunning() {
        boolean alive = false;
        Thread predepThread = m_predepThread;
        if (predepThread != null) {
            if (predepThread.isAlive()) {
                alive = true;
            } else {
                alive = false;
            }
        }
        return alive;
    }

    public void interrupt() {
        if (m_predepThread != null) {
            m_predepThread.interrupt();
        }
    }

    /**
     * Joins the thread while the field is set. Otherwise, if run() is still active after stop(),
     * it polls the busy flag every 500 ms and ignores interruptions.
     */
    public void waitFinished() {

        if (m_predepThread != null) {
            try {
                m_predepThread.join();
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

        }
        // use flag to check running status
        else if (threadBusy) {
            while (threadBusy) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {}
            }
        }
    }

    /**
     * Uses the Thread suspend/resume pair under the thread's monitor. It has no effect once stop()
     * has cleared the field.
     */
    public void resume() {
        if (m_predepThread != null) {
            synchronized (m_predepThread) {
                m_predepThread.resume();
            }
        }
    }

    /**
     * Interrupts the thread and then drops the reference, which is what makes isRunning() false
     * for the remaining steps in run().
     */
    public void stop() {
        if (m_predepThread != null) {
            m_predepThread.interrupt();
            m_predepThread = null;
        }
    }

    public void suspend() {
        if (m_predepThread != null) {
            synchronized (m_predepThread) {
                m_predepThread.suspend();
            }
        }
    }
}
