/*
 * Runs a cleanup of an application folder on its own thread, started from the constructor: run
 * goes through four recursive walks in order, deleting .asa files, turning each .asp file into a
 * .oak file headed by a short HTML block, then deleting .inc and .old files. Every walk checks
 * isRunning before each entry and before descending, so stop, which clears the thread field, ends
 * the work at the next check. Missing folders and exceptions are reported as critical errors
 * through the shared Log.
 */
package oracle.mtg.oak.operation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.mtg.oak.controller.AppInfo;
import oracle.mtg.oak.controller.Controllable;
import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.resources.MessageBuilder;

/**
 * Clean removes the .asa, .inc and .old files from the application
 * directory and renames the .asp files to .oak, prefixing them with
 * a short HTML header.
 */
public class Clean implements Runnable, Controllable {
	private String m_appDir;
	private String migDir;
	private Log m_log;
	private AppInfo appInfo;
	private Thread m_cleanThread;

	private static ResourceBundle s_res = ResourceBundle.getBundle(
 		"oracle.mtg.oak.resources.LogResourceBundle", Locale.getDefault());
    
 	public Clean(String pAppDir, AppInfo info, Log l) {
     
        appInfo = info;
        this.m_log = l;
		this.m_appDir = pAppDir;
		// The thread starts before the constructor returns, so every field it reads must be set
		// above this call.
		start();
	}

 	public void start() {
        // A second call does nothing while the field holds a thread; after stop has cleared it, a
        // call starts a fresh pass.
        if (m_cleanThread == null) {
      	    m_cleanThread = new Thread(this, "m_cleanThread");
			m_cleanThread.start();
		}
	}

	public void run()  {
        // Each step is skipped once stop has run, so a stop during one walk also skips the later
        // ones.
        if (isRunning()) {
	 		removeAsa();
		}

  		if (isRunning()) {
  			changeAsp();
  		}

        if (isRunning()) {
	 		removeInc();
		}

 		if (isRunning()) {
	 		removeOld();
		}
	}

 /**
  * Recursively deletes the files ending with the given extension.
  */   
 	public void CleanFiles(String folder, String fileExtn) {

        String title = "";
        try  {
        	File basedir = new File(folder);

        	if(basedir.exists()) {
				// listFiles can return null for a folder that can't be read; reading its length
				// then throws and the catch logs RUNTMEXCEPTION.
				File[] findAll = basedir.listFiles();
				int totalFiles = findAll.length;

				for(int i =0; i<totalFiles; i++) {
                if (isRunning()) {
   					title = findAll[i].getName();

   					if(findAll[i].isFile()) {     
                		String fileName = findAll[i].getName();
   
					    // Case is ignored here, so a file named X.ASA matches .asa.
					    if (fileName.toLowerCase().endsWith(fileExtn)) {
                            findAll[i].delete();
                	    }
   					}
                    else {
						// The path is rebuilt from basedir and the entry name, which gives the
						// same folder as the entry itself.
						String subDir = new StringBuffer().append(basedir)
								 						   .append(File.separator)
														   .append(title)
														   .toString();
						
                        if (isRunning()) {
    						CleanFiles(subDir, fileExtn);
                        }
   					}
                }
                else {
                    // Setting i to the length ends the loop once the run has been stopped.
                    i = totalFiles;
                }
        		}
			} 
         	else {
				Object[] msgParams = new Object[1];
				msgParams[0] = folder;
				MessageBuilder mb =
				new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle");
				String fillMessageText = mb.getMessage(LogResConsts.NOSUCHDIR, msgParams);
				
				LogMessage lm = new LogMessage(LogMessage.CRITICALERR, 
	       				fillMessageText);
				// A missing folder is reported and no files are touched.
				m_log.sendMessage(lm);
			}
		}
		catch(Exception e) {
			// The catch is inside each recursive call, so a failure in a subfolder ends only that
			// subfolder's walk and the parent goes on with its next entry.
			LogMessage lm = new LogMessage(LogMessage.CRITICALERR, 
				s_res.getString(LogResConsts.RUNTMEXCEPTION));
			m_log.sendMessage(lm);
		}
	}

 	public boolean removeAsp() {
    	CleanFiles(m_appDir, ".asp");
        
        return true;
	}

 	public boolean changeAsp() {
    	ChangeFiles(m_appDir, ".asp");
        
        return true;
	}

 	public boolean removeAsa() {
    	CleanFiles(m_appDir, ".asa");
        
        return true;
	}

 	public boolean removeInc() {
    	CleanFiles(m_appDir, ".inc");
        
        return true;
	}

 	public boolean removeOld()  {
    	CleanFiles(m_appDir, ".old");
        
        return true;
	}

    /**
     * Pauses the worker wherever it is; isRunning keeps returning true since the thread stays
     * alive.
     */
    public void suspend() {
        if (m_cleanThread != null) {
            synchronized(m_cleanThread) {
                m_cleanThread.suspend();
            }
        }
    }

    public void resume() {
        if (m_cleanThread != null) {
            synchronized(m_cleanThread) {
                m_cleanThread.resume();
            }
        }
    }

    public void stop() {
        if (m_cleanThread != null) {
            // Clearing the field makes isRunning return false, which is what ends the walks; none
            // of them checks the interrupt flag itself.
            m_cleanThread.interrupt();
            m_cleanThread = null;
        }
    }

    public void waitFinished() {
        if (m_cleanThread != null) {
            try {
                // Returns at once if stop has already cleared the field, even when the worker is
                // still finishing.
                m_cleanThread.join();
            }
            catch (InterruptedException ie) {}
        }
    }

    public void interrupt() {
        // Unlike stop, leaves the field set, so isRunning still reports true while the thread is
        // alive.
        if (m_cleanThread != null) {
            m_cleanThread.interrupt();
        }
    }

    public boolean isRunning() {
        boolean ret = false;
        // Reads the field once into a local so a stop on another thread between the null check and
        // isAlive can't cause a NullPointerException.
        Thread cleanThread = m_cleanThread;
        if (cleanThread != null) {
           if (cleanThread.isAlive()) {
                ret = true;
            }
            else {
                ret = false;
            }
        }
        
        return ret;
    }

 /**
  * Recursively renames the .asp files to .oak and prepends an HTML header;
  * empty .asp files are deleted.
  */   
 	public void ChangeFiles(String folder, String fileExtn) {

        String title = "";

        try {
	      	File basedir = new File(folder);
        
			if(basedir.exists()) {
    			File[] findAll = basedir.listFiles();
    			int totalFiles = findAll.length;

        	  	for(int i =0; i<totalFiles; i++) {
                if (isRunning()) {
        			title = findAll[i].getName();
         			// The reference comparison holds for changeAsp's call, since equal string
         			// literals are the same interned object.
         			if(findAll[i].isFile() && fileExtn == ".asp") {     
                    	String strFileName = findAll[i].getName();

              	  		// Unlike CleanFiles this match is case sensitive, so a name ending in .ASP
              	  		// is not converted.
              	  		if (strFileName.endsWith(fileExtn)) {
                       		// Drops the last three characters and keeps the dot: default.asp
                       		// becomes default.oak.
                       		String oakName = 
                       				strFileName.substring(0, 
                       					strFileName.length() - 3).
                       						concat("oak");
                       
                       		String parentDir = findAll[i].getParent();
                       		String fileNameDir = new StringBuffer()
                       							.append(parentDir)
                       							.append(File.separator)
                       							.append(oakName)
                       							.toString();
                       
                          	File destFile = new File(fileNameDir);

                          	if(findAll[i].length() != 0) {              
                               	findAll[i].renameTo(destFile);
                               
								// The header and the old content are written to a temp file in the
								// same folder, which then replaces destFile.
								File tempFile = File.createTempFile("copy", "temp",
                              			destFile.getParentFile());
                               
                               	BufferedReader input = 
								new BufferedReader(new FileReader(destFile, StandardCharsets.ISO_8859_1));
                      
                               	BufferedWriter output = 
                               	new BufferedWriter(new FileWriter(tempFile, StandardCharsets.ISO_8859_1));
                               
                               	// Header: an H2 line with the OAKCOMMENT text, an H3 line with the
                               	// current date, then a blank line before the original content.
                               	output.write(new StringBuffer().
                               		append("<HTML><H2>").
                               			append(s_res.getString(LogResConsts.OAKCOMMENT)).
                               				append("</H2>").
                               					toString());
                               
                               	output.newLine();
                               
                    			Date date = new Date();
                   
                               	output.write(new StringBuffer().
                               		append("<H3> ").
                               				append(date.toString()).
                                                	append("</H3></HTML>")
                                                           .toString() );

                               	output.newLine();
                               	output.newLine();

                               	// Copies one char for each byte of length; ISO-8859-1 reads each byte
                               	// as one char, so any content is copied as it is.
                               	for (int x = 0; x < destFile.length(); x++) {
                               		output.write(input.read());
                               	}
                               
                               	output.flush();
				                output.close();
                 				input.close();

                               	// Only after both streams are closed is the .oak file deleted and
                               	// the temp file renamed into its place; a failure in either step
                               	// throws to the catch and leaves the temp file in the folder.
                               	if (destFile.delete() == false) {
                                   	throw new Exception("Can't delete source file!");
							}

                               	if (tempFile.renameTo(destFile) == false) {
                                   	throw new Exception("Can't rename temp file!");
                               	}                               
                            }
                          	else {
                               	findAll[i].delete();
                            }                        
                       	}                                           
                	}                                   
                    else {
                        String subDir = new StringBuffer().append(basedir)
                                                      .append(File.separator)
                                                      .append(title)
                                              		  .toString();
                        if (isRunning()) {
                            ChangeFiles(subDir, fileExtn);
                        }
                	}
                }
                else {
                    i = totalFiles;
                }
        	}
			}   
			 else {
              	Object[] msgParams = new Object[1];
				msgParams[0] = folder;
				MessageBuilder mb =
				new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle");
				String fillMessageText = mb.getMessage(LogResConsts.NOSUCHDIR, msgParams);
				
				LogMessage lm = new LogMessage(LogMessage.CRITICALERR, 
				fillMessageText);
				m_log.sendMessage(lm);
            } 
		}

	 	catch(Exception ex) { 
           	// As in CleanFiles, a failure ends only the current folder's walk; files already
           	// converted in it stay converted.
           	LogMessage lm = new LogMessage(LogMessage.CRITICALERR, 
		s_res.getString(LogResConsts.RUNTMEXCEPTION));
		m_log.sendMessage(lm);
		}
	}
}
