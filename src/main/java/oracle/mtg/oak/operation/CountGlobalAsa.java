/*
 * Checks at construction that the application folder tree holds at most one file whose name ends
 * in .asa, ignoring case, and logs a critical error when a second is found. findGlobalAsa walks
 * the tree recursively, adding to a static counter that the constructor clears first.
 */
package oracle.mtg.oak.operation;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.mtg.oak.controller.Controllable;
import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.resources.MessageBuilder;

  /**
   * Counts the global.asa files in the 
   * entire application directory. 
   *
   * If the directory contains more than one such 
   * file, the Log class is notified to log a critical error.
   */
   
public class CountGlobalAsa {
	private String m_appDir;
	private String m_fileExtn;
	private Log m_log;
	private String SEPARATOR = File.separator;
	private static int count = 0;	
	private static ResourceBundle s_res = ResourceBundle.getBundle(
 	"oracle.mtg.oak.resources.LogResourceBundle", Locale.getDefault());

	public CountGlobalAsa(String appDir, Log l, Controllable controllable) {
		count = 0;
		this.m_appDir = appDir;
		m_fileExtn = ".asa";
		this.m_log = l;  
                
        findGlobalAsa(m_appDir, m_fileExtn, controllable);
	}

	public void findGlobalAsa(String folder, String fileExtn, Controllable controllable) {
		File basedir = new File(folder);
        String title ="";
        try {
            // A folder that can't be listed ends in the catch below.
            File[] findAll = basedir.listFiles();
            int totalFiles = findAll.length;
  			for (int j=0; j<totalFiles; j++) {
            	title = findAll[j].getName();

				if (findAll[j].isFile() && controllable.isRunning()) {
					String fileName = findAll[j].getName();
				
	       			if (fileName.toLowerCase().endsWith(fileExtn)) {
	          			count++;
	       			}
	       			// Once the count passes 1 the counter is cleared and this call returns, but
	       			// only this level stops: with two .asa files in a subfolder and a third in the
	       			// root listed after it, the subfolder logs once and the root's file brings the
	       			// count back only to 1.
	       			if (count > 1 && controllable.isRunning()) {
						count = 0;
                        LogMessage lm = new LogMessage(LogMessage.CRITICALERR, 
                        s_res.getString(LogResConsts.TOOMANYASA));
						m_log.sendMessage(lm);  
					       	return;
	       			}	      
				}
    			
				else if (findAll[j].isDirectory() && controllable.isRunning()) {      /* check if dir, if then call the function
			    	 																again*/                            
						String subDir = new StringBuffer().append(basedir)
															.append(SEPARATOR)
															.append(title)
														.toString();
                	findGlobalAsa(subDir,m_fileExtn, controllable);
	       		}
				
				else if (controllable.isRunning()) {		
					// Entries that are neither file nor directory are reported by absolute path.
					Object[] msgParams = new Object[1];
					msgParams[0] = findAll[j].getAbsolutePath();
					MessageBuilder mb =
					new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle");
					String fillMessageText = mb.getMessage(LogResConsts.UNKNOWNFILETYPE, msgParams);
				
					LogMessage lm = new LogMessage(LogMessage.CRITICALERR, 
				        fillMessageText);
					m_log.sendMessage(lm);
				}

        	}   					
		} catch(Exception e) {
			// The catch is per call, so a subfolder that can't be listed clears the count and
			// logs, and the parent continues with its next entry.
			count = 0;
			LogMessage lm = new LogMessage(LogMessage.CRITICALERR,
				 s_res.getString(LogResConsts.RUNTMEXCEPTION));
			m_log.sendMessage(lm);
    	}
	}
}
