/*
 * Appends time-stamped lines to the migration log file, one message per constructed instance: the
 * constructor opens the file, writes and closes it at once. open positions a RandomAccessFile at
 * the end of the file, writeToFile adds one line and close releases it. The static startLog flag
 * is shared by all instances, so the product and application heading is written only before the
 * first message, until stop clears the flag.
 */
package oracle.mtg.oak.log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.mtg.oak.controller.AppInfo;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.util.MigrationDirName;
import oracle.mtg.oak.util.ProductInfo;

/**
* This class writes messages to the log file
* in the logs directory inside the migration directory.
*/

public class WriteToLog {
	private long len;
	private File logFile;
	private String fileName;
	private String message;
	private RandomAccessFile log;
	private String dateOut;
	private StringBuffer sbMessage;
	private Log m_logger;
	private AppInfo appInfo;
	private ProductInfo prodInfo;
	
	/**
	 * Stays 0 until the heading has been written; shared across instances and reset only by stop,
	 * so after a stop the next message writes the heading again.
	 */
	private static int startLog = 0;
	
	private static ResourceBundle s_res = ResourceBundle.getBundle(
		"oracle.mtg.oak.resources.LogResourceBundle", Locale.getDefault());

	private static String tabKey="\t";  

	public WriteToLog(AppInfo appInfo, String pFileName, String pMessage) {
	  String controller = s_res.getString(LogResConsts.INTERRUPT);
      this.appInfo = appInfo;
	    this.fileName = pFileName;
	    this.message = pMessage;
	    
      
	    // Log builds its long-lived instance with an empty message, so that one only records the
	    // path; the INTERRUPT resource text is also kept out of the file.
	    if (pMessage.equals("") || pMessage.equals(controller)) {                         // dont write to log for these cases
      }
      else {
      	// If the file is missing it is created and the constructor calls itself once more; if
      	// nothing is created, for example because a folder has that name, nothing is written.
      	if ((new File(pFileName)).isFile() ) { 
      		open(); 
      		// A file that could not be opened gets nothing written.
      		if (log == null) return;
      		sbMessage = new StringBuffer();
      		sbMessage.append("[");
      		// Lines take the form [date and time]text, with no space between the closing bracket
      		// and the text.
      		String dateOut = testDate();
      		sbMessage.append(dateOut); 
      		sbMessage.append("]");
      		sbMessage.append(pMessage);
      
			// the heading is written once per logging session
			if(startLog==0){
			      
				writeToFile(printHeading());
				startLog = 1;
			}
	      
				writeToFile(sbMessage.toString());
			    close();
	    }
	    else	{
    		try {
      				logFile = new File(pFileName);
	      			// createNewFile returns false if the file appeared meanwhile, and then nothing
	      			// is written for this message; an IOException, such as one for a missing logs
	      			// folder, is only printed.
	      			if (logFile.createNewFile())
	      				new WriteToLog(appInfo, pFileName, pMessage);
	    	 	 	}
	        catch (IOException ioe)	{
	      			ioe.printStackTrace();
	      			
	    }
	  }
	}
}


/**
* Opens the log file for writing.
*/
	public void open() {
	    
            try{
	  			createLogFile(fileName);
	  			// Mode rw creates the file if absent and keeps its contents; seeking to the
	  			// current length makes every write an append.
	  			log = new RandomAccessFile(fileName, "rw");
	  			len = log.length();
	  			log.seek(len);
			} catch (IOException ioe) {
  				LogMessage lm = new LogMessage(LogMessage.CRITICALERR, 
  		    								   s_res.getString(LogResConsts.UNKNOWNIO));
			// m_logger is never set in this class, so the error is only printed.
			if (m_logger != null)
				m_logger.sendMessage(lm);
	    		ioe.printStackTrace();	    
			}
	}

		public void close() {  
		    try {
		      log.close();
		      log = null;  
		    }
		    catch (IOException ioe) {
  		LogMessage lm = new LogMessage(LogMessage.CRITICALERR, 
	    									   s_res.getString(LogResConsts.UNKNOWNIO));
		if (m_logger != null)
			m_logger.sendMessage(lm);
      		ioe.printStackTrace();
    			} 
  		}
  		
  public String printHeading()  {
		
		StringBuffer heading = new StringBuffer();
		prodInfo = new ProductInfo();
		String newLine = System.getProperty("line.separator");
       
    
		heading.append(new StringBuffer()
			.append(s_res.getString(LogResConsts.PRODUCT))
			.append(tabKey)
			.append(tabKey)
			.append(prodInfo.productName())
			.append(newLine)
		.toString() );
		heading.append(new StringBuffer()
			.append(tabKey)
			.append(tabKey)
			.append(tabKey)
			.append(prodInfo.productVersion())
			.append(newLine)
		.toString() );
		heading.append(new StringBuffer()
			.append(s_res.getString(LogResConsts.APPNAME))
			.append(tabKey)
			.append(appInfo.getAppName())
			.append(newLine)
		.toString() );
		heading.append(new StringBuffer()
			.append(s_res.getString(LogResConsts.APPPATH))
			.append(tabKey)
			.append(appInfo.getAppPhysicalPath())
			.append(newLine)
		.toString() );
		heading.append(new StringBuffer()
			.append(s_res.getString(LogResConsts.WORKINGDIR))
			.append(tabKey)
			.append(tabKey)
			.append(appInfo.getWorkingDir())
			.append(newLine)
		.toString() );
		// Each semicolon-separated entry becomes its own line; StringTokenizer skips empty
		// entries, so a;;b gives two lines.
		String physicalPathInfo = appInfo.getPhysicalPathInfo(); 
		StringTokenizer tkPhysicalPathInfo = new StringTokenizer(physicalPathInfo,";");
		while (tkPhysicalPathInfo.hasMoreTokens()) {
			String strPhysicalPath = tkPhysicalPathInfo.nextToken();
			
			heading.append(new StringBuffer()
				.append("Virtual Directory       ")
				.append(strPhysicalPath)
				.append(newLine)
			.toString() );
		}
		heading.append(new StringBuffer()
			.append("                                                              ")
			.append(newLine)
		.toString() );
		
		return heading.toString(); 	
	}
	
	public void createLogFile(String pLogPath) {
	
	    try {
	    	logFile = new File(pLogPath);
	    	if (!logFile.exists())
				logFile.createNewFile();
	    } catch(IOException ie) {
	    		ie.printStackTrace();
	    }
	}

		public void writeToFile(String pMessage)  {
    
		    try {
				String newLine = System.getProperty("line.separator");
				// The text is written in the platform's default encoding.
				log.write(new StringBuffer().append(pMessage).append(newLine).toString().getBytes()); 
		    }
	    
		    catch(FileNotFoundException fnf) { fnf.printStackTrace(); }
	   
		    catch(IOException ioe) { ioe.printStackTrace(); }
    	
    	}
    
    	public void stop() {
    		 try {
	        	// Clearing the flag first means the heading is written again on the next message
	        	// even if closing fails.
	        	startLog = 0;
	        	// Only an instance between open and close holds a file; the one Log keeps never
	        	// opens one, so for it stop only resets the flag.
	        	if( log != null) {
	        		
	            		log.close();
	            		log = null; 
	        	}
    	     }       
        	catch (IOException ioe) { ioe.printStackTrace(); }
    	}

	public String testDate() {
		try {
			dateOut = DateFormat.getDateTimeInstance().format(
			new Timestamp(System.currentTimeMillis()));
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		
		// If formatting throws, the value from this instance's previous call is returned, which is
		// null on the first call.
		return dateOut; 
	}

	public static void main(String[] args) {
					
			String lm = "Pre-Processing of files has completed." +
				"If necessary you can modify these files " +
				"before continuing.";
				
			AppInfo appinf = new AppInfo();
			
			MigrationDirName md = new MigrationDirName();
			String s = md.getMigrationDirName();
			System.out.println(s);
			appinf.setAppName("Orajen");
			appinf.setAppPhysicalPath("E:\\Orajen");
			appinf.setMigrationDir(s);
			appinf.setWorkingDir("C:\\Oak");

		// Writes the same message eleven times, i from 0 to 10, to a fixed path; appinf only
		// supplies the heading, which appears once because startLog is static.
		for(int i=0; i<=10; i++) {
			WriteToLog WL = new WriteToLog( appinf, "C:\\Oak\\om20020204135612\\logs\\AspMigration.log", lm );
						
		}
	}
}
