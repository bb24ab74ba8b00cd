package oracle.mtg.oak.util.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import oracle.mtg.oak.controller.AppInfo;
import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.resources.MessageBuilder;
import oracle.mtg.oak.resources.UIResConsts;
import oracle.mtg.oak.util.StringUtil;

/**
 * This class is used to make jars, EARs and Webarchives
 */
public class JarUtil {

  /**
   * Shared by every call: each jar or ear call overwrites it with the log passed in, so later
   * calls to jar(filename, files) use whatever log was set last.
   */
  public static Log m_log = null;
  private final static String SEPARATOR = File.separator;
  private static AppInfo m_appInfo = null;
  private static ResourceBundle s_res;
  private static ResourceBundle s_UIres;

  // Load the resource bundles
  static {
    // Both bundles are loaded once when the class is first used; if either is missing, class
    // initialization fails and no method here can run.
    s_res = ResourceBundle.getBundle("oracle.mtg.oak.resources.LogResourceBundle", Locale.getDefault());
    s_UIres = ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle", Locale.getDefault());
  } 

  /**
   * Used to make jars with the current log
   * @param filename - Name of jar file
   * @param files - Files to be packaged
   */
  public static void jar(String filename, Vector files) {
    // No common root is stripped, so entry names keep the full path as given, with separators
    // turned into '/'.
    jar(filename, files, null, m_log);
  }
  
  /**
   * Used to make jars with logging
   * @param filename - Name of jar file
   * @param files - Files to be packaged
   * @param commonRootToRemove - root path that will be removed from each file
   * to make paths to files relative to the root.
   * @param log - Logging object
   */
  public static void jar(String filename, Vector files, String commonRootToRemove, Log log) {
    JarOutputStream out = null;
    try {
       
      LogMessage entryMsg = null;
      // Replaces the shared log for later calls as well, including with null, after which progress
      // goes to standard output.
      m_log = log;

      // Build a Manifest object to which we add entries for the files we
      // add to the Jarfile.

      Manifest m = new Manifest();
      // The JarOutputStream below writes this manifest as the archive's META-INF/MANIFEST.MF.
      m.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");      

      // Loop through our files, adding entries to the manifest for each,
      // each with a "Date" attribute holding the file's last modification time.

      for(Enumeration e = files.elements(); e.hasMoreElements();) {
        String entryName = (String) e.nextElement();
        File entryfile = new File(entryName);
        Attributes attrs = new Attributes();
        // lastModified() returns 0 for a missing file, so a missing file gets the epoch date, not
        // an error.
        attrs.put(new Attributes.Name("Date"), new Date(entryfile.lastModified()).toString());

        // Assumes every path starts with commonRootToRemove; it is cut by length only, never
        // matched, so a shorter path throws and a different prefix is silently mangled.
        if(commonRootToRemove != null) {
          entryName =
            (entryName.substring(commonRootToRemove.length(), entryName.length()));
        }
        // A duplicate path overwrites the earlier manifest entry, keyed by its '/' form.
        String fileKey = entryName(entryName);

        m.getEntries().put(fileKey, attrs);
      }

      // Open a file output stream and create a JarOutputStream to write to it.
      // (The JarOutputStream superclass constructor may
      // throw an IOException, so we need to catch it in this block.)

      out = new JarOutputStream(new FileOutputStream(filename), m);

      // Reads go in 1024-byte chunks; in.read returns -1 only at end of file, so a 0-byte read
      // keeps the loop going.
      byte[] buffer = new byte[1024];    // Used for file reading, below
      int bytes_read;                    // Also used for file reading

      // Loop through all the files
      for (Enumeration e = files.elements(); e.hasMoreElements(); ) {
        
        // Get the filename
        String entry = (String) e.nextElement();
        Object[] args_body = new Object[] {entry};
        // Message "44" from the log bundle takes the entry path as its only argument.
        String msg_body = new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.ADDWARFILES,args_body);
		entryMsg = new LogMessage(LogMessage.INFO, msg_body);
        if (m_log != null) {
          m_log.sendMessage(entryMsg);
        }
        else {
           System.out.println("Adding to Enterprise Archive:" + entry);
        }

        // Files are copied into the archive; directories only get an entry.

        File file = new File(entry);

        // Paths that are neither file nor directory, for example missing ones, are skipped with no
        // entry and no error.
        if (file.isFile())
        {

           // If putNextEntry or a write throws, this stream is never closed; the outer catch
           // closes and removes the archive.
           FileInputStream in = new FileInputStream(file);

           // Add a new entry to the archive. This method writes the meta
           // information for the entry to the beginning of the entry, and
           // then positions the stream to accept the file data.

           // Note that we strip off the common root, if any, from the
           // filename before entering it into the archive.

	   String newEntry = entry;

           if(commonRootToRemove != null) {
             newEntry =
               entryName(entry.substring(commonRootToRemove.length(), entry.length()));
           }
           else {
             newEntry = entryName(entry);
           }

           // A second file mapping to the same name makes putNextEntry throw ZipException, which
           // ends the whole jar through the catch below.
           out.putNextEntry(new java.util.jar.JarEntry(newEntry));

           // Read in the file, and write it to the output file.

           while( (bytes_read = in.read(buffer)) >= 0 )
             out.write(buffer, 0, bytes_read);

           // The open entry is closed by the next putNextEntry or by out.close(), not here.
           in.close();
        }
        else if (file.isDirectory())
        {
           String newEntry = entry;  //newEntry needs to be initialized.
	   if(commonRootToRemove != null) {
             newEntry =
                entryName(entry.substring(commonRootToRemove.length(), entry.length()));
             // A trailing '/' marks a directory entry in the zip format; with no data it stays
             // empty.
             out.putNextEntry(new java.util.jar.JarEntry(newEntry+"/"));
           }
           else {
             newEntry = entryName(entry);
             out.putNextEntry(new java.util.jar.JarEntry(newEntry+"/"));
           }
        }
      }

      // Close the archive
      out.close();
    }
    // Any failure is logged as message 46 and the partial archive is removed, so callers that
    // look for the file see that it was not made.
    catch(Exception e) {
      e.printStackTrace();
      try {
        if (out != null) out.close();
      } catch (IOException ioe) {}
      new File(filename).delete();
      reportArchiveError(m_log);
    }
  }

  // Logs message 46, or prints it when there is no log; for a failed jar() or ear().
  private static void reportArchiveError(Log log) {
    LogMessage lm = new LogMessage(LogMessage.ERROR, s_res.getString(LogResConsts.ERRADDFILES));
    if (log != null) {
      log.sendMessage(lm);
    }
    else {
      System.out.println("OAK-016  An error occurred creating the Enterprise Archive.");
    }
  }
  
  // Converts the platform file separator to the '/' used in jar entry names.
  static String entryName(String fName) {
     // On Unix the separator is already '/', so this returns the name unchanged; backslashes in a
     // Unix name are kept.
     return fName.replace(File.separatorChar, '/');
  }
  
  /**
   * Used to make Enterprise Archives and Web Archives
   * @param filename - Name of jar file
   * @param files - Files to be packaged
   * @param m_log - Logging object
   * @param commonRootToRemove - root path that will be removed from each file
   * to make paths to files relative to the root.
   * @param appInfo - Application information object
   * @param workingDir - Working directory
   */
  public static void ear(String filename, Vector files, String commonRootToRemove, Log m_log, AppInfo appInfo, String workingDir) {
    // Any exception anywhere below is logged and ends in removal of the migration WEB-INF and
    // META-INF output directories.
    try { 

       LogMessage warEntryMsg = null;
       JarUtil.m_log = m_log;
       m_appInfo = appInfo;
       // Assumes filename begins with workingDir and ends in a four-character extension, e.g.
       // "/w/" + "shop.ear" gives "shop"; a shorter name throws.
       String app_name = filename.substring(workingDir.length(), filename.length()-4); // remove the workingDir and .ear
       
       // Build a Manifest object to which we add entries for the files we
       // add to the archive.
       Manifest m = new Manifest();
       // Unlike in jar(), this manifest is filled but never written to either archive.
       m.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");

       // Loop through our files, adding entries to the manifest for each,
       // each with a "Date" attribute holding the file's last modification time.
       for(Enumeration e = files.elements(); e.hasMoreElements();) {
         String entryName = (String) e.nextElement();
         File entryfile = new File(entryName);
         Attributes attrs = new Attributes();
         attrs.put(new Attributes.Name("Date"), new Date(entryfile.lastModified()).toString());

         if(commonRootToRemove != null) {
           entryName =
              (entryName.substring(commonRootToRemove.length(), entryName.length()));
         }
         String fileKey = entryName(entryName);
         m.getEntries().put(fileKey, attrs);
       }

       // Make 2 Jar files. One for the EAR and 1 for the WAR. 
       // These are just archive files. Therefore, no manifest.mf is needed.
       // We need to make a WAR Jar first then place that in the EAR Jar.
       String lowerWarName = m_appInfo.getAppName().toLowerCase();
       // workingDir is joined with no separator added, so it must end with one; the same holds for
       // WEB-INF and META-INF below.
       String webArchive = workingDir.concat("webapp.war");      // Web Archive
       File fileWebArchive = new File(webArchive);
       String resourceLocation = System.getProperty("user.dir");
       // Assumes the process runs from a directory whose name is three characters, for example
       // ".../bin"; the cut is by length, not by name.
       int iPos = resourceLocation.length()-3; // take off the bin
       String jspSearchDirectory = resourceLocation.substring(0, iPos);// jspSearchDirectory points to the root directory of Oak 
       String jspCopyLocation = jspSearchDirectory.concat("resources");
       String webXmlLocation = workingDir.concat("WEB-INF");
       File fileWebXmlDir = new File(webXmlLocation);
       fileWebXmlDir.mkdir();
       // The path of a marker file under WEB-INF/lib that is deleted after the copy so it does not
       // end up in the WAR.
       String WEBINFLIB = webXmlLocation.concat(SEPARATOR + "lib" + SEPARATOR + "resources.txt");
       String metaInfLocation = workingDir.concat("META-INF");
       File fileMetaInfDir = new File(metaInfLocation);
       fileMetaInfDir.mkdir();
       
       if (jspCopyLocation != null) {
          // The constructor does the copy itself; the object is not used again.
          new CopyDir(jspCopyLocation.concat(SEPARATOR + "WEB-INF" ), webXmlLocation, m_log);
          File fileTxtWebInfLib = new File(WEBINFLIB);
          fileTxtWebInfLib.delete();
          
          if (s_UIres.getString(UIResConsts.CLUSTER_TRUE).equals(m_appInfo.getClustering())){// if clustering == true
             // If clustered remove non-clustered files and rename clustered ones.
             File fileRemoveWebXml = new File(webXmlLocation.concat(SEPARATOR+"web.xml"));
             fileRemoveWebXml.delete();
             File fileRemoveOrionXml = new File(webXmlLocation.concat(SEPARATOR+"orion-web.xml"));
             fileRemoveOrionXml.delete();

             File fileWebXmlCluster = new File(webXmlLocation.concat(SEPARATOR+"web.xml.cluster"));
             // renameTo only works because the plain file was deleted first, since on some
             // platforms rename fails if the target exists. Its result is ignored, so a failed
             // rename leaves no web.xml.
             fileWebXmlCluster.renameTo(fileRemoveWebXml);
             File fileOrionXmlCluster = new File(webXmlLocation.concat(SEPARATOR+"orion-web.xml.cluster"));
             fileOrionXmlCluster.renameTo(fileRemoveOrionXml);
          }
          else {
             // Clustering is off, so remove the cluster files
             File fileOrionXmlCluster = new File(webXmlLocation.concat(SEPARATOR+"orion-web.xml.cluster"));
             File fileWebXmlCluster = new File(webXmlLocation.concat(SEPARATOR+"web.xml.cluster"));
             fileOrionXmlCluster.delete();
             fileWebXmlCluster.delete();
          }
          // Now copy the resources from Oak/resources/META-INF to the metaInfLocation
          CopyDir cdmetaInf = new CopyDir(jspCopyLocation.concat(SEPARATOR + "META-INF" ), metaInfLocation, m_log);          
       }
       
       // Get filelist from meta-inf and web-inf to make WAR and EAR Files
       Vector metaInfVector = JarUtilHelper.fileList(metaInfLocation);
       Vector webInfVector = null;
       
       // Is this an EAR App Name or is it the same as the WEb App Name?
       if (!filename.endsWith(lowerWarName.concat(".ear"))){
         webInfVector = JarUtilHelper.fileList(webXmlLocation);
         String whichOrionXml = webXmlLocation.concat(SEPARATOR + "orion-web.xml");
         // Removal needs an exact string match with the path fileList produced for that file.
         webInfVector.remove(whichOrionXml);    
         DeleteDir dd = new DeleteDir();
         String sPathLIB = webXmlLocation + SEPARATOR + "lib";
         dd.delete(sPathLIB, m_log);
       }
       // App Name for the EAR matches the Web App Name, so the custom <WebAppName>lib.jar goes into WEB-INF/lib
       else { 
         File webInfLib = new File(webXmlLocation.concat(SEPARATOR + "lib"));
         File renamedJar = new File(webXmlLocation.concat(SEPARATOR + "lib" + SEPARATOR + lowerWarName + "lib.jar"));
         File webJarToCopy = new File(workingDir.concat(SEPARATOR + lowerWarName + "lib.jar"));               

         CopyDir cdJar = new CopyDir();
         // The custom lib jar goes into WEB-INF/lib only if both it and that directory exist;
         // otherwise the WAR and EAR are skipped, and the jar is deleted either way.
         if (webJarToCopy.exists() && webInfLib.exists()){
            cdJar.copyFile(webJarToCopy, renamedJar);
            webJarToCopy.delete();
         }
         else {
            webJarToCopy.delete();
            // A null here skips the archive block below, so no WAR or EAR is written.
            fileWebArchive = null;
            Object[] copyArgs = {webJarToCopy};
            String copyText = new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.ERRORCOPYINGFILES,copyArgs);
		    LogMessage copyMsg = new LogMessage(LogMessage.ERROR, copyText);
		    if (m_log != null) {
              m_log.sendMessage(copyMsg);
            }
            else {
                System.out.println("Error copying :" + webJarToCopy);
            }
         }
         webInfVector = JarUtilHelper.fileList(webXmlLocation);
      }

       // Replace app names in xml documents
       if (!filename.endsWith(lowerWarName.concat(".ear"))){
          // Each .xml file in both trees has "app-name" replaced: by the name taken from the EAR
          // file name, or by the app name when they match.
          updateXmls(webInfVector,"app-name",app_name);
          updateXmls(metaInfVector,"app-name",app_name);
       }
       else{
          updateXmls(webInfVector,"app-name",m_appInfo.getAppName());
          updateXmls(metaInfVector,"app-name",m_appInfo.getAppName());
       }

       // Both archives are written only when META-INF has at least 3 paths and WEB-INF at least 2;
       // otherwise only the cleanup below runs and no output is made.
       if (fileWebArchive != null && metaInfVector.size() >= 3 && webInfVector.size() >= 2) { // To create a WEBAPP.WAR and the EAR
         // Necessary vectors in Oak have checked out and have data.
         // Open a file output stream and create a JarOutputStream to write to it.
         // (The JarOutputStream superclass constructor may
         // throw an IOException, so we need to catch it in this block.)
         JarOutputStream out = new JarOutputStream(new FileOutputStream(fileWebArchive ));
         byte[] buffer = new byte[1024];    // Used for file reading, below
         int bytes_read;                    // Also used for file reading

         // Loop through all the files
         for(Enumeration e = files.elements(); e.hasMoreElements();) {
           // Get the filename
           String entry = (String) e.nextElement();
           Object[] args = new Object[] {entry};
		   String msg_t = new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.ADDWARFILES,args);
		   warEntryMsg = new LogMessage(LogMessage.INFO, msg_t);
		   if (m_log != null) {
             m_log.sendMessage(warEntryMsg);
           }
           else {
             System.out.println("Adding to Web Archive:" + entry);
           }
           // Create a File and an InputStream.
           File file = new File(entry);

           if (file.isFile()){
              FileInputStream in = new FileInputStream(file);

              String newEntry = entry;
              if(commonRootToRemove != null) {
                 // Files in the WAR are named relative to commonRoot + app_name + separator, so
                 // each file must sit under that directory.
                 String warRoot = commonRootToRemove.concat(app_name+SEPARATOR);
                 newEntry =
                   entryName(entry.substring(warRoot.length(), entry.length()));
              }
              else {
                newEntry = entryName(entry);
              }

              // Add a new entry to the archive. This method writes the meta
              // information for the entry to the beginning of the  entry, and
              // then positions the stream to accept the file data.
              out.putNextEntry(new java.util.jar.JarEntry(newEntry));
              // Read in the file, and write it to the output file.
              while( (bytes_read = in.read(buffer)) >= 0 )
                out.write(buffer, 0, bytes_read);
              in.close();
           }
           else if (file.isDirectory()){
              String newEntryDir = entry;
              if(commonRootToRemove != null) {
                 newEntryDir =
                   entryName(entry.substring(commonRootToRemove.concat(app_name).length(), entry.length()));
                 out.putNextEntry(new java.util.jar.JarEntry(newEntryDir+"/"));
              }
              else {
                 newEntryDir =
                    entryName(entry);
                 out.putNextEntry(new java.util.jar.JarEntry(newEntryDir+"/"));
              }
           } 
         }
         // Now add some files from WEB-INF
         
         if (webInfVector != null){
         for (Enumeration e = webInfVector.elements(); e.hasMoreElements(); ) {
           // Get the filename
           String entry = (String) e.nextElement();
           Object[] webInfArgs = new Object[] {entry};
	       String webInfText = new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.ADDWARFILES,webInfArgs);
	       LogMessage webInfMsg = new LogMessage(LogMessage.INFO, webInfText);
	       if (m_log != null) {
              m_log.sendMessage(webInfMsg);
           }
           else {
             System.out.println("Adding to Web Archive:" + entry);
           }

           // Create a File and an InputStream.
           File file = new File(entry);

           if (file.isFile()){
              FileInputStream in = new FileInputStream(file);

              String newEntry = entry;
              if(workingDir != null) {
                 // WEB-INF paths are cut to be relative to workingDir, which gives names starting
                 // with "WEB-INF".
                 newEntry =
                   entryName(entry.substring(workingDir.length(), entry.length()));
              }
              else {
                newEntry = entryName(entry);
              }

              // Add a new entry to the archive. This method writes the meta
              // information for the entry to the beginning of the  entry, and
              // then positions the stream to accept the file data.
              out.putNextEntry(new java.util.jar.JarEntry(newEntry));
              // Read in the file, and write it to the output file.
              while( (bytes_read = in.read(buffer)) >= 0 )
                out.write(buffer, 0, bytes_read);
              in.close();

           }
           else if (file.isDirectory()){
              String newEntryDir = entry;
              if(workingDir != null) {
                 newEntryDir =
                   entryName(entry.substring(workingDir.length(), entry.length()));
                 out.putNextEntry(new java.util.jar.JarEntry(newEntryDir+"/"));
              }
              else {
                 newEntryDir =
                    entryName(entry);
                 out.putNextEntry(new java.util.jar.JarEntry(newEntryDir+"/"));
              }
           } 
         }
         }
         // The WAR is complete, close it
         out.close(); 
           
         // Start creating a EAR. 
         JarOutputStream outEAR = new JarOutputStream(new FileOutputStream(filename));
         Object[] earArgs = new Object[] {filename};
         String msg_body = new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.MAKEJARS,earArgs);
         LogMessage earMsg = new LogMessage(LogMessage.INFO, msg_body);
	     if (m_log != null) {
           m_log.sendMessage(earMsg);
         }
         else {
           System.out.println("Creating Enterprise Archive: " + filename);
         }
         byte[] earBuffer = new byte[1024];    // Used for file reading, below
         int earBytesRead;                    // Also used for file reading
         // Now add the WAR Jar
         FileInputStream warIn = new FileInputStream(webArchive);      // read webapp.war into a buffer
	     Object[] warArgs = new Object[] {webArchive};
		 msg_body = new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.ADDFILES,warArgs);
		 earMsg = new LogMessage(LogMessage.INFO, msg_body);
		 if (m_log != null) {
           m_log.sendMessage(earMsg);
         }
         else {
            System.out.println("Adding to Enterprise Archive:" + webArchive);
         }
    
         String newName = webArchive;
         if(workingDir != null) {
           newName =
             entryName(webArchive.substring(workingDir.length(), webArchive.length()));
         }
         else {
           newName = entryName(webArchive);
         }
         // Named relative to workingDir, this gives "webapp.war" at the root of the EAR.
         outEAR.putNextEntry(new java.util.jar.JarEntry(newName));
         while ((earBytesRead = warIn.read(earBuffer)) >= 0)           // Write the buffer to the Jar
             outEAR.write(earBuffer, 0, earBytesRead);    
         warIn.close();
    
         if (metaInfVector != null){
         // Loop through the rest of the files and add to the EAR
         for(Enumeration ee = metaInfVector.elements(); ee.hasMoreElements();) {
           // Get the filename
           String development_entry = (String) ee.nextElement();
           Object[] argsR = new Object[] {development_entry};
		   msg_body = new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.ADDFILES,argsR);
		   earMsg = new LogMessage(LogMessage.INFO, msg_body);
		   if (m_log != null) {
             m_log.sendMessage(earMsg);
           }
           else {
              System.out.println("Adding to Enterprise Archive:" + development_entry);
           }
           // Create a File and an InputStream.
           File development_file = new File(development_entry);

           if (development_file.isFile()){
              FileInputStream metaInfIn = new FileInputStream(development_file);

              String newNameDevelopment = development_entry;
              if(workingDir != null) {
                 newNameDevelopment =
                   entryName(development_entry.substring(workingDir.length(), development_entry.length()));
              }
              else {
                 newNameDevelopment = entryName(development_entry);
              }
              outEAR.putNextEntry(new java.util.jar.JarEntry(newNameDevelopment));
              while ((earBytesRead = metaInfIn.read(earBuffer)) >= 0)           // Write the buffer to the Jar
                  outEAR.write(earBuffer, 0, earBytesRead);

              metaInfIn.close();
           }
           else if (development_file.isDirectory()){
              String newEntryDir = development_entry;
              if(workingDir != null) {
                 newEntryDir =
                   entryName(development_entry.substring(workingDir.length(), development_entry.length()));
                 outEAR.putNextEntry(new java.util.jar.JarEntry(newEntryDir+"/"));
              }
              else {
                 newEntryDir =
                    entryName(development_entry);
                 outEAR.putNextEntry(new java.util.jar.JarEntry(newEntryDir+"/"));
              }
           }
         }
         }
         outEAR.close();
       }
       // Close and delete files and directories that aren't included in the EAR
       if (fileWebArchive != null && fileWebArchive.exists())
          fileWebArchive.delete();
       DeleteDir del = new DeleteDir();
       del.delete(webXmlLocation, m_log);
       del.delete(metaInfLocation, m_log);
    }// end try
    catch(Exception e) {
      reportArchiveError(m_log);
      DeleteDir dir = new DeleteDir();
      try {
        // Uses the AppInfo set by this call; if the failure came before m_appInfo was set, this
        // throws NullPointerException out of the catch.
        String mmigrDir = m_appInfo.getWorkingDir() + SEPARATOR + // <%Oak_Dir%>/
        m_appInfo.getMigrationDir() + SEPARATOR + "output"+SEPARATOR + "WEB-INF";
        dir.delete(mmigrDir, m_log);
      } catch (IOException iop) {
        LogMessage lm = new LogMessage(LogMessage.ERROR,s_res.getString(LogResConsts.UNKNOWNIO)) ;
		if (m_log != null) {
          m_log.sendMessage(lm);
        }
        else{
          System.out.println("An unknown IO error occurred");
        }
      }
      try {
        String mmigrDir = m_appInfo.getWorkingDir() + SEPARATOR + // <%Oak_Dir%>/
        m_appInfo.getMigrationDir() + SEPARATOR + "output"+SEPARATOR + "META-INF";
        dir.delete(mmigrDir, m_log);
      } catch (IOException iop) {
        LogMessage lm = new LogMessage(LogMessage.ERROR,s_res.getString(LogResConsts.UNKNOWNIO)) ;
		if (m_log != null) {
          m_log.sendMessage(lm);
        }
        else{
          System.out.println("An unknown IO error occurred");
        }
      }  
    } 
  }
  
  /**
   * Each matching file is rewritten in place; paths not ending in ".xml" are left untouched, and
   * null elements throw.
   */
  public static void updateXmls(Vector myV, String oldString, String newString){
    Enumeration e = myV.elements();
    String xmlFileSuffix = ".xml";
    while(e.hasMoreElements()){
      String xmlFile = (String) e.nextElement();
      if (xmlFile.endsWith(xmlFileSuffix)){ // only xml files are updated
        StringUtil.replaceString(xmlFile, oldString, newString);
      }
    }
  }
  
}
