package oracle.mtg.oak.log;

import java.io.File;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.oak.controller.AppInfo;
import oracle.mtg.oak.resources.LogResConsts;

/**
* Starts a new thread which :
*	(1) Sends message to the WriteToLog class for logging.
* (2) Sends the message to the registered listeners. 
*/

public class Messenger extends Thread {

	private LogMessage m_lm;
	private Vector m_listeners = new Vector();
	private WriteToLog m_wtl;
	private String m_logPath;
	private static final String SEPARATOR = File.separator;
	private ResourceBundle s_res = ResourceBundle.getBundle(
			"oracle.mtg.oak.resources.LogResourceBundle", Locale.getDefault());
	private AppInfo appInfo;
    
	public Messenger(LogMessage lm, 
		Vector listeners, 
		WriteToLog wtl, 
		AppInfo info) 
	{
	    
	    appInfo = info;
	    m_lm = lm;
		// A copy of the listener Vector, so a listener that is removed during a send still takes
		// this message and the others are not skipped.
		m_listeners = (Vector) listeners.clone();
		m_wtl = wtl;
		String workingDir = appInfo.getWorkingDir();
		String migrationDir = appInfo.getMigrationDir();
		
		// Built the same way as in Log so both point at one file.
		m_logPath = new StringBuffer()
		.append(workingDir.trim())
		.append(SEPARATOR)
		.append(migrationDir)
		.append(SEPARATOR)
		.append("logs")
			 .append(SEPARATOR)
		.append("AspMigration.log")
		.toString();
    }
   
	public void send() {
		start();
	}
	
  /**
   * Prefixes the message text according to its type, writes it to the log
   * file and passes the message on to every listener.
   */   
	public void run() {
		String msgTxt;

		// The prefix comes from the resource bundle keyed by type; a missing key throws and ends
		// this thread before anything is written or any listener runs.
		switch (m_lm.getMsgType()) {
			case LogMessage.INFO:
				msgTxt = 
					new StringBuffer()
					.append(s_res.getString(LogResConsts.INFOMSG))
					.append(m_lm.getMsgText())
				.toString();
				break;
			case LogMessage.WARNING:
				msgTxt = 
					new StringBuffer()
					.append(s_res.getString(LogResConsts.WARNINGMSG))
					.append(m_lm.getMsgText())
				.toString();
				break;
			case LogMessage.ERROR:
				msgTxt = 
					new StringBuffer()
					.append(s_res.getString(LogResConsts.ERRORMSG))
					.append(m_lm.getMsgText())
				.toString();
				break;
			case LogMessage.CRITICALERR:
				msgTxt = 
					new StringBuffer()
					.append(s_res.getString(LogResConsts.CRITICALERRMSG))
					.append(m_lm.getMsgText())
				.toString();
				break;
			case LogMessage.PREPCOMPLETE:
				msgTxt = 
					new StringBuffer()
					.append(s_res.getString(LogResConsts.STATUS))
					.append(m_lm.getMsgText())
				.toString();
				break;
			case LogMessage.CONVERTCOMPLETE:
				msgTxt = 
					new StringBuffer()
					.append(s_res.getString(LogResConsts.STATUS))
					.append(m_lm.getMsgText())
				.toString();
				break;
			case LogMessage.CLEANCOMPLETE:
				msgTxt = 
					new StringBuffer()
					.append(s_res.getString(LogResConsts.STATUS))
					.append(m_lm.getMsgText())
				.toString();
				break;
			case LogMessage.PREDEPLOYCOMPLETE:
				msgTxt = 
					new StringBuffer()
					.append(s_res.getString(LogResConsts.STATUS))
					.append(m_lm.getMsgText())
				.toString();
				break;
			case LogMessage.CONTROLLERCOMPLETE:
				msgTxt = 
					new StringBuffer()
					.append(s_res.getString(LogResConsts.STATUS))
					.append(m_lm.getMsgText())
				.toString();
				break;
			default:
				msgTxt = m_lm.getMsgText();
		}

		// The constructor itself does the whole open, write and close; the wtl passed in is
		// replaced and never used.
		m_wtl = new WriteToLog(appInfo,
		m_logPath, 
		msgTxt);

		Enumeration eList = m_listeners.elements();
		
		while (eList.hasMoreElements())	{
			LogListener ll = (LogListener)eList.nextElement();

			ll.sendMessage(m_lm);
		}
	}
}
