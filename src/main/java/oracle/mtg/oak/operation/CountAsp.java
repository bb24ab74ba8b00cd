/*
 * Checks at construction whether the application folder holds at least one .asp file and logs a
 * critical error if none is found while the controlling run is still active. findAsp walks the
 * folder tree and adds to a static counter shared by all calls and instances; the constructor
 * resets it to 0 after the check.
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
* Checks the application directory for asp files. If none is 
* found, the Log class is notified to log a critical error.    
*/
public class CountAsp {
	private String m_appDir;
	private String m_fileExtn;
	private Log m_log;
	private String SEPARATOR = File.separator;
	private static int count = 0;	

	private static ResourceBundle s_res = ResourceBundle.getBundle(
		"oracle.mtg.oak.resources.LogResourceBundle", Locale.getDefault());

	public CountAsp(String appDir, Log l, Controllable controllable) {
		this.m_appDir = appDir;
		m_fileExtn = ".asp";
		this.m_log = l;

        // A missing folder returns without any message.
        if(!(new File(m_appDir).exists()))
        {
            return;
        }

		// The isRunning check keeps a cancelled run from being reported as having no .asp files.
		if (findAsp(m_appDir, m_fileExtn, controllable) == 0 && controllable.isRunning())	{
			count = 0;

			LogMessage lm = new LogMessage(LogMessage.CRITICALERR, 
										   s_res.getString(LogResConsts.NOASPFILES)); 
			m_log.sendMessage(lm);
		}
		else {
			count = 0;
		}
			
	}

	public int findAsp(String folder, String fileExtn, Controllable controllable)  {
		File basedir = new File(folder);
        String title ="";
        try {
            // listFiles returns null for a path that isn't a readable directory, so the length
            // read then ends in the catch below.
            File[] findAll = basedir.listFiles();
            int totalFiles = findAll.length;
  			for (int i=0; i<totalFiles; i++) {
            	title = findAll[i].getName();
				if (findAll[i].isFile() && controllable.isRunning()) {
					String fileName = findAll[i].getName();
				
	       			// one match in a directory is enough
	       			if (fileName.toLowerCase().endsWith(fileExtn)) {
	          			count++;
	          			// The break also skips the rest of this folder's entries, including
	          			// subfolders listed after the match.
	          			break;
	       			}
				}

				else if (findAll[i].isDirectory() && controllable.isRunning()) { 
						String subDir = new StringBuffer().append(basedir)
									 					  .append(SEPARATOR)
														  .append(title)
														  .toString();
		  
                	// The recursive result is ignored; matches reach the caller through the static
                	// count.
                	findAsp(subDir,m_fileExtn, controllable);
	       		}
			
				else if (controllable.isRunning()) {		
					// Entries that are neither file nor directory, such as one removed since the
					// listing, are reported with their absolute path.
					Object[] msgParams = new Object[1];
					msgParams[0] = findAll[i].getAbsolutePath();
					MessageBuilder mb =
					new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle");
					String fillMessageText = mb.getMessage(LogResConsts.UNKNOWNFILETYPE, msgParams);
				
					LogMessage lm = new LogMessage(LogMessage.CRITICALERR, 
				        fillMessageText);
					m_log.sendMessage(lm);
				}
        	}
		} catch(Exception e) {
            LogMessage l = new LogMessage(LogMessage.CRITICALERR, 
            							s_res.getString(LogResConsts.RUNTMEXCEPTION));
			m_log.sendMessage(l);
      		e.printStackTrace();
    	}

    	// Returns the total so far across the whole walk: with .asp files only in two sibling
    	// subfolders, the top call returns 2.
    	return count;
	}
}
