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
import oracle.mtg.oak.util.MigrationDirName;
import oracle.mtg.oak.util.io.DeleteDir;

/**
 * Same phase sequence as AutoBuild, but exit() runs only the unchecked folder removal.
 */
public final class Controller implements Runnable, Controllable {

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
     * The controller object is used to access the individual sub-controllers.
     */
    private volatile Controllable m_cont;

	/**
	 * The log manager object
	 */
	private Log m_log;	

	/**
		Preparation phase
	*/
		
	private Prep m_prep;
	
	/**
		Cleanup phase 
	*/	
	private Clean m_clean;

	/**
		Predeploy Phase
	*/
	private PreDeploy m_predep;
	
	private Controllable m_controllable;


	/**
	 * The AspFileConversionEngine object.
	 */
	private AspFileConversionEngine m_afce;
	

	/**
	 * This is the path of the file used by cleanup object.
	 */

	private String m_appDir;
	
	/**
	   This is a string variable which gives the File separator.
	*/
	private String SEPARATOR = File.separator;

	Thread prepThread = null;
	
    private ResourceBundle s_res = ResourceBundle.getBundle("oracle.mtg.oak.resources.LogResourceBundle",Locale.getDefault());

	
    /**
     * This is a flag used to check if the execution of current task has been suspended.
     * The control thread will be suspended immediately only at the end of the current
     * phase.
     */

    private volatile boolean isSuspended = false;

	/**
	 * Constructor
	 * Starts up the prep phase
	 */

	
	
    public Controller(){
        // The no-argument form leaves appInfo and m_log null, so run() fails when the first phase
        // is created.
        start();
    }

	
    public Controller(AppInfo appInfo,Log log){
		this.appInfo = appInfo;
		this.m_log = log;
		// The folder removed by Clean: working\migration\asp\appName.
		m_appDir = appInfo.getWorkingDir() + SEPARATOR + appInfo.getMigrationDir() + SEPARATOR + "asp" + SEPARATOR + appInfo.getAppName();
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
	
    public void run(){
        try{
            m_cont = new Prep(appInfo,m_log);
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
                    // The control thread waits here; a phase must finish before isRunning is
                    // checked again.
                    m_cont.waitFinished();              // we must wait untill the control has been returned to the controller.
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

                // The value is read once so that PreDeploy and the final message depend on the
                // same check.
                boolean pre = isRunning();            //checking whether the execution is stopped. This is important if ever the task is suspended.
                if(pre == true){
					
                    m_cont = new PreDeploy(appInfo,m_log);
                    m_cont.waitFinished();
				
                    LogMessage lm = new LogMessage(LogMessage.PREDEPLOYCOMPLETE,s_res.getString(LogResConsts.PREDEPLOYCOMPLETE));
                    m_log.sendMessage(lm);
                }
					
                if(pre == true){
                    LogMessage lm = new LogMessage(LogMessage.CONTROLLERCOMPLETE,s_res.getString(LogResConsts.CONTROLLERCOMPLETE));
                    m_log.sendMessage(lm);

                    // Clears the control thread, so the loop ends after one full pass.
                    stop();	//Stop the end automatic build
                }
            }
        }
        catch(Exception e){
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

	
    public void suspend(){
        // If the controller is waiting for a sub thread to finish, you must first suspend the inner thread.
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

    public void stop(){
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
        if(m_controlThread != null){
            m_controlThread = null;
        }
        Controllable cont = m_cont;
        if(cont != null){
            cont.stop();
            cont.waitFinished();
            m_cont = null;
        }

        // Only removeDir is used here, so a deletion failure is logged and the log is still closed
        // afterwards.
        removeDir();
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

	public void removeDir(){
		try
		{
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
	public static void main(String args[]){
		AppInfo appInfo = new AppInfo();
		MigrationDirName md=new MigrationDirName();
		// The migration folder name comes from MigrationDirName, not from the command line.
		String migrationDir	= md.getMigrationDirName();
		System.out.println(migrationDir);
		String appName		= new String("Orajen");
		appInfo.setAppName(appName);
		String phyDir		= new String("E:\\Orajen");
		appInfo.setAppPhysicalPath(phyDir);
		appInfo.setMigrationDir(migrationDir);
		String workingDir		= new String("C:\\Oak");
		appInfo.setWorkingDir(workingDir);
		appInfo.setVirtualPathInfo("ORAJENTESTAPP","E:\\TEST1");
		Log l = new Log(appInfo);
		System.out.println(appInfo.getAppPhysicalPath());
		Controller con = new Controller(appInfo,l);
	}
}
