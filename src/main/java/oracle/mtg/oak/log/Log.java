package oracle.mtg.oak.log;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.oak.controller.AppInfo;

/**
* Manages messages that need logging.
*/

public class Log {
	private AppInfo m_appInfo;
	private String m_migrationDir;
	private String m_workingDir;
	private String m_logPath;
	private WriteToLog m_wtl;
	private static final String SEPARATOR = File.separator;
	
	private ResourceBundle s_res = ResourceBundle.getBundle("oracle.mtg.oak.resources." +
			"LogResourceBundle",
			java.util.Locale.getDefault());
            
	private Vector m_listeners = new Vector();
    
	public Log(AppInfo info) {
	    
	    m_appInfo = info;
	    
	    m_migrationDir = (m_appInfo.getMigrationDir());
	    m_workingDir = (m_appInfo.getWorkingDir());
        
        // The log file is <working dir>/<migration dir>/logs/AspMigration.log; only the working
        // dir is trimmed, so the migration dir must already be clean.
        m_logPath = new StringBuffer()
                .append(m_workingDir.trim())
        .append(SEPARATOR)
        .append(m_migrationDir)
        .append(SEPARATOR)
        .append("logs")
        	.append(SEPARATOR)
        .append("AspMigration.log")
        .toString();
	    
	    // An empty message makes WriteToLog skip writing, so this only prepares the writer and
	    // writes nothing.
	    m_wtl = new WriteToLog(m_appInfo, m_logPath, "");
	}

	/**
	 * Leaves every field null; sendMessage on an instance built this way fails when Messenger
	 * reads the working dir.
	 */
	public Log() {}

	public synchronized void addLogListener(LogListener l) {
		m_listeners.addElement(l);
	}
    
	/**
	 * Not synchronized on the log, so a listener may remove itself while the log waits for it to
	 * take a message; each send goes to a copy of the list.
	 */
	public void removeLogListener(LogListener l) {
		m_listeners.removeElement(l);
	}
	
  /**
   * Writes the message on a separate thread and waits for it to finish.
   */   
	public synchronized void sendMessage(LogMessage lm) {	
		Messenger ms = new Messenger(lm, m_listeners, m_wtl, m_appInfo);
		
		ms.send();
		
		try {
			// An interrupt while waiting is swallowed, so the caller may return before the message
			// is written.
			ms.join();
		}
		catch (InterruptedException ie) {}
	}
	
	/**
	 * Also resets the once-per-session heading flag in WriteToLog, so the next write prints the
	 * heading again.
	 */
	public void stopLog() {
	
		if (m_wtl != null) {
			m_wtl.stop();
			m_wtl = null;
		}
	}
      	
	public static void main(String[] args) {
	    String lm = "Pre-Processing of files has completed." +
	    			"If necessary you can modify these files " +
	    			"before continuing.";
			
		AppInfo appi = new AppInfo();
		
		String s = "om20020204135612";
		appi.setAppName("Orajen");
		appi.setAppPhysicalPath("E:\\Orajen");
		appi.setMigrationDir(s);
		appi.setWorkingDir("C:\\Oak");
		
		Log lg = new Log(appi);

		LogMessage lmg = new LogMessage(LogMessage.ERROR, lm);

	for(int i=0; i<=10; i++) {
		lg.sendMessage(lmg);
	}
	
	}
}
