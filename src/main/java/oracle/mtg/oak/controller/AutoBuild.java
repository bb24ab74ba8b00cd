package oracle.mtg.oak.controller;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.operation.AspFileConversionEngine;
import oracle.mtg.oak.operation.Clean;
import oracle.mtg.oak.operation.PreDeploy;
import oracle.mtg.oak.operation.Prep;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.util.io.DeleteDir;

/**
 * Runs the migration phases in order (Prep, conversion, Clean, PreDeploy) on one low-priority
 * control thread, with at most one phase running at a time.
 */
public final class AutoBuild implements Runnable, Controllable {

    /**
     * This is the control thread which controls the entire migration.
     * At any time this thread will have at most on inner thread which is
     * used for each individual task.
     */
    public volatile Thread m_controlThread = null;

    /**
     * Application Info object holds the information related to an application
     */
    private AppInfo appInfo = null;

    /**
     * The controller object is used to access the individual sub-Controllers.
     */
    private volatile Controllable m_cont;

    /**
     * The Log manager object
     */
    private Log m_log;

    /**
     * Prep phase
     */
    private Prep m_prep;

    /**
     * Cleanup phase
     */

    private Clean m_clean;

    /**
     * Predeploy Phase
     */
    private PreDeploy m_preDep;

    private Controllable m_controllable;


    /**
     * The AspFileConversionEngine object.
     */
    private AspFileConversionEngine m_afcEngine;


    /**
     * This is the path of the file used by cleanup object.
     */

    private String m_appDir;

    /**
     * This is a string variable which gives the File separator.
     */

    private String SEPARATOR = File.separator;

    Thread prepThread = null;

    private ResourceBundle s_res = ResourceBundle.getBundle("oracle.mtg.oak.resources.LogResourceBundle",Locale.getDefault());


    /**
     * This is a flag used to check if the execution of current task has been suspended.
     * The control thread will be suspended immediately only at the end of the current
     * Phase.
     */

    private volatile boolean isSuspended = false;

    /**
     * Constructor
     * Starts up the prep phase
     */



    public AutoBuild(AppInfo appInfo,Log log){
        this.appInfo = appInfo;
        this.m_log = log;
        // The folder removed by Clean, for example working\migration\asp\appName.
        m_appDir = appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() + SEPARATOR + "asp" + SEPARATOR + appInfo.getAppName();
        // The constructor starts the control thread, so every field run() reads must be set before
        // this call.
        start();
    }

    /**
     * Start method is used to literally start the controller.
     */

    public void start(){

        if(m_controlThread == null){
            m_controlThread = new Thread(this,"ControlThread");
            m_controlThread.setPriority(Thread.MIN_PRIORITY);
            m_controlThread.start();
        }

    }

    /**
     * Being "running" just means m_controlThread is not null; stop() and exit() set it to null so
     * the loop and the phase checks end.
     */
    public void run(){
        try{
            m_cont = new Prep(appInfo,m_log);
            // Each phase runs on its own thread; the control thread blocks until that phase ends
            // before it checks isRunning again.
            m_cont.waitFinished();
            m_cont = null;

            if(isRunning() == true){
                LogMessage lm = new LogMessage(LogMessage.PREPCOMPLETE,s_res.getString(LogResConsts.PREPCOMPLETE));
                m_log.sendMessage(lm);
            }

            if(isRunning() == true){
                LogMessage lm = new LogMessage(LogMessage.INTERRUPT,s_res.getString(LogResConsts.INTERRUPT));
                m_log.sendMessage(lm);
            }

            while(isRunning() == true){

                // While suspended the loop checks once a second and starts no new phase; resume()
                // clears the flag.
                if(isSuspended){
                    try{
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e){

                    }
                    continue;
                }

                if(isRunning() == true){

                    m_cont = new AspFileConversionEngine(appInfo,m_log);
                    m_cont.waitFinished();              // we must wait untill the control has been returned to the Controller.
                    m_cont = null;

                    LogMessage lm = new LogMessage(LogMessage.CONVERTCOMPLETE,s_res.getString(LogResConsts.CONVERTCOMPLETE));
                    m_log.sendMessage(lm);
                }

                if(isRunning() == true){

                    m_cont = new Clean(m_appDir,appInfo,m_log);
                    m_cont.waitFinished();


                    LogMessage lm = new LogMessage(LogMessage.CLEANCOMPLETE,s_res.getString(LogResConsts.CLEANCOMPLETE));
                    m_log.sendMessage(lm);
                }

                // The value is read once so that both PreDeploy and the final message depend on
                // the same check.
                boolean pre = isRunning();            //checking whether the execution is stopped. This is important if ever the task is suspended.
                if(pre == true){

                    m_cont = new PreDeploy(appInfo,m_log);
                    m_cont.waitFinished();

                    LogMessage lm = new LogMessage(LogMessage.PREDEPLOYCOMPLETE,s_res.getString(LogResConsts.PREDEPLOYCOMPLETE));
                    m_log.sendMessage(lm);

                    // stop() sets the control thread to null, so the loop runs at most one full
                    // pass.
                    stop();	// end the automatic build
                }

                if(pre == true){
                    LogMessage lm = new LogMessage(LogMessage.CONTROLLERCOMPLETE,s_res.getString(LogResConsts.CONTROLLERCOMPLETE));
                    m_log.sendMessage(lm);

                    // The second stop() also calls m_log.stopLog again.
                    stop();	//Stop the end automatic build
                }
            }
        }
        catch(Exception e){
            // Any failure in a phase ends the run with log message 3; the remaining phases are
            // skipped.
            m_controlThread = null;
            LogMessage lm = new LogMessage(LogMessage.CRITICALERR,s_res.getString(LogResConsts.RUNTMEXCEPTION));
            m_log.sendMessage(lm);
            e.printStackTrace();
        }

    }

    public static void Prep( String toWhat )
    {
        System.out.println(toWhat);

    }


    /**
     * The current phase is suspended right away, but the control loop only pauses before it starts
     * the next phase.
     */
    public void suspend(){
            // If the Control is waiting for a sub thread to finish, you must first suspend the inner thread.
        Controllable cont = m_cont;
        if(cont != null){
            synchronized(cont){
                cont.suspend();
            }
        }
        // At the end of this current phase, the control thread should be suspended.
        this.isSuspended = true;
    }

    /**
     * Breaks any sleep or join with an interrupt and pauses the control loop before its next phase,
     * without freezing the thread while it may hold the log's monitor.
     */
    public void suspendCont(){
        Thread controlThread = m_controlThread;
        if(controlThread != null){
            synchronized(controlThread){
                controlThread.interrupt();
                isSuspended = true;
            }
        }
    }

    /**
     * Resumes the current phase that suspend() suspended, and lets the control loop go on.
     */
    public void resume(){
        Controllable cont = m_cont;
        if(cont != null){
            cont.resume();
        }
        isSuspended = false;
    }

    /**
     * Stops the current phase without waiting for it and closes the log.
     */
    public void stop(){
        System.out.println("Stop called");
        Controllable cont = m_cont;
        if(cont != null){
            cont.stop();
            m_cont = null;
        }

        if(m_controlThread != null){
            m_controlThread = null;
        }

        m_log.stopLog();
    }


    //The exit function will stop entire controller and stops the thread
    public void exit(){
        System.out.println("Calling Exit!");
        if(m_controlThread != null){
            m_controlThread = null;
        }
        Controllable cont = m_cont;
        if(cont != null){
            cont.stop();
            cont.waitFinished();
            m_cont = null;
        }

        removeDir();
		// IOException from the second pass is ignored so that the log is still closed.
		try{
			removeDirExit();
		}
		catch(IOException exe){}
        m_log.stopLog();

        if(m_controlThread != null){
            m_controlThread = null;
        }
    }

    /**
     * Returns at once if the control thread has already been cleared by stop() or exit().
     */
    public void waitFinished(){
        Thread controlThread = m_controlThread;
        try{
            if(controlThread != null){
                controlThread.join();
            }
        }
        catch(InterruptedException e){
            e.printStackTrace();
        }
    }

    public void interrupt(){

        if(m_cont != null){
            m_cont.interrupt();
        }
        if(m_controlThread != null){
            m_controlThread.interrupt();
        }
    }

    public boolean isRunning(){
        return m_controlThread != null;
    }

    /**
     * Deletes the four work folders under working\migration; any failure is logged as message 3
     * and not rethrown.
     */
    public void removeDir(){
        try{
            DeleteDir del = new DeleteDir();
            String MigrationRoot	= appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir();
            String ASPLoc			= MigrationRoot + SEPARATOR + "asp";
            String ClassLoc			= MigrationRoot + SEPARATOR + "classes";
            String VirLoc			= MigrationRoot + SEPARATOR + "virtual";
            String OutLoc			= MigrationRoot + SEPARATOR + "output";
            del.delete(ASPLoc,m_log);
            del.delete(ClassLoc,m_log);
            del.delete(VirLoc,m_log);
            del.delete(OutLoc,m_log);
        }
        catch(Exception e)
        {
            LogMessage lm = new LogMessage(LogMessage.CRITICALERR,s_res.getString(LogResConsts.RUNTMEXCEPTION));
            m_log.sendMessage(lm);
        }
    }
    /**
        Deletes those migration subdirectories that still exist.
    */
    public void removeDirExit() throws IOException
    {
        DeleteDir del = new DeleteDir();
        String MigrationRoot	= appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir();
        String ASPLoc			= MigrationRoot + SEPARATOR + "asp";
        String ClassLoc			= MigrationRoot + SEPARATOR + "classes";
        String VirLoc			= MigrationRoot + SEPARATOR + "virtual";
        String OutLoc			= MigrationRoot + SEPARATOR + "output";

        if(new File(ASPLoc).exists()){
            del.delete(ASPLoc,m_log);
        }
        if(new File(ClassLoc).exists()){
            del.delete(ClassLoc,m_log);
        }
        if(new File(VirLoc).exists()){
            del.delete(VirLoc,m_log);
        }
        if(new File(OutLoc).exists()){
            del.delete(OutLoc,m_log);
        }

    }

    /**
     * Arguments: migration root, application name, physical source folder, working folder, then
     * optional pairs of virtual path and physical path.
     */
    public static void main(String args[]){
        AppInfo appInfo = new AppInfo();
        if(args.length < 4){
            System.out.println(" You have not entered all the required Application Details");
            System.exit(0);
        }
        String migrationDir = null;
        if(args.length >= 4){
            //	Start the actual work here
            migrationDir		= args[0];//migration directory

            String appName = args[1];
            appInfo.setAppName(appName);

            String phySourceDir		= args[2];
            appInfo.setAppPhysicalPath(phySourceDir);
            System.out.println(appInfo.getAppPhysicalPath());

            String workingDir		= args[3];
            appInfo.setWorkingDir(workingDir);
            System.out.println(appInfo.getWorkingDir());

            // The migration folder is the given root with the application name appended, e.g. root
            // "C1" and name "OakApp" give C1\OakApp; like the window's, it lies under the working
            // folder.
            migrationDir		= migrationDir + File.separator + appName;//should be like C:\C1\OakApp.
            appInfo.setMigrationDir(migrationDir);
            System.out.println(appInfo.getMigrationDir());

            if(args.length > 4){
                int i = 4;
                while(i < args.length){
                    // Reads two arguments per step: args[i++] is the key and args[i] the value. An
                    // odd trailing argument throws ArrayIndexOutOfBoundsException.
                    appInfo.setVirtualPathInfo(args[i++],args[i]);
                    i = i + 1;
                }
            }
            Log l = new Log(appInfo);
            // The constructor starts the control thread, so main can return while migration goes
            // on.
            AutoBuild Auto = new AutoBuild(appInfo,l);
        }
    }
}
