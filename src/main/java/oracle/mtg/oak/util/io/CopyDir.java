/*
 * Recursively copies a directory tree. Each copying constructor lists the source directory's
 * entries and handles each one: regular files are copied byte for byte by copyFile, subdirectories
 * are handled by building a nested CopyDir for the matching target path, and anything else is
 * logged through the supplied Log. One constructor checks a Controllable before each step, so a
 * stopped controller halts directory creation, logging and copying. The other constructor copies
 * without such checks. All the work happens inside the constructors, and the instance only carries
 * the log that copyFile reports to.
 */
package oracle.mtg.oak.util.io;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.mtg.oak.controller.Controllable;
import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.resources.MessageBuilder;

public class CopyDir {

    /**
     * Receives progress and error messages. Each copying constructor assigns it before doing any
     * work and hands it to every nested CopyDir; copyFile reports failures through it, so it must
     * be set before copyFile runs.
     */
    private Log m_log;
    private String SEPARATOR = File.separator;
    /**
     * Number of bytes copyFile reads and writes per loop pass.
     */
    private static final int FILEBUFSIZE = 1024;

    /**
     * Loaded once per class for the default locale and used only for the fixed runtime-exception
     * message in the constructors' catch blocks.
     */
    private static ResourceBundle s_res =
    ResourceBundle.getBundle("oracle.mtg.oak.resources." +
            "LogResourceBundle",
            Locale.getDefault());

    /**
     * Creates an instance that copies nothing and has no log assigned.
     */
    public CopyDir() {
    }

    public CopyDir (String inputSrc, String targetSrc, Log log, Controllable controllableObject) {

        try {

            String sourceDir = inputSrc;
            String targetDir = targetSrc;
            m_log = log;

            File sourceFile  = new File(sourceDir);
            File targetFile  = new File(targetDir);

            // The target and its missing parents are created only while the controller is running;
            // if the directory is absent, each later file copy fails in copyFile and is logged
            // there.
            if( !targetFile.exists() ){
                if(controllableObject.isRunning()){
                    targetFile.mkdirs();
                    }
            }
            
            if(sourceFile.exists()) {

                File[] arrayFiles = sourceFile.listFiles();
                // If sourceDir names a regular file, listFiles returns null; the exception this
                // raises is caught below and logged as the runtime-exception message.
                int fileSize = arrayFiles.length;

                for(int i=0;i<fileSize;i++){

                    String fileName = arrayFiles[i].getName();
                    String sourceLoc = arrayFiles[i].getAbsolutePath();
                    // The path is built by concatenation with the platform separator, so target
                    // "/t" and name "a.txt" give "/t/a.txt".
                    String targetLoc  = targetDir + SEPARATOR + fileName;

                    // isRunning is checked here and again just before the copy, so a stop that
                    // happens after logging still skips the copy.
                    if ( arrayFiles[i].isFile() && controllableObject.isRunning() ){
                        //파일인 경우 카피
                        File inputO = new File(sourceLoc);
                        File outputO = new File(targetLoc);

                        Object[] obj = new Object[] { sourceLoc };
                        String messageFrom = new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.COPYINGFILES, obj);

                        LogMessage logMessage = new LogMessage(LogMessage.INFO, messageFrom);
                        m_log.sendMessage(logMessage);

                        if(controllableObject.isRunning())
                            copyFile(inputO, outputO);
                    }
                    else if( arrayFiles[i].isDirectory() && controllableObject.isRunning() ){
                        //폴더인 경우 카피
                        String targetPath = targetDir + SEPARATOR + fileName;
                        // The nested constructor copies the whole subtree and logs its own errors;
                        // nothing propagates back to this loop.
                        if(controllableObject.isRunning())
                            new CopyDir(sourceLoc, targetPath, m_log,controllableObject);
                    }
                    else{
                        // Both isFile and isDirectory are false for an entry that no longer
                        // exists. Such entries are reported as critical errors rather than copied.
                        if(controllableObject.isRunning()){
                            //파일이 아니거나 폴더가 아닐경우에 메시지를 찍는다.
                            Object[] obj = new Object[] { sourceLoc };
                            String messageFrom = new MessageBuilder(
                                    "oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.UNKNOWNFILETYPE, obj);
                            LogMessage logMessage = new LogMessage(LogMessage.CRITICALERR, messageFrom);
                            m_log.sendMessage(logMessage);
                        }
                    }
                }
            }
            else{
                // 디렉토리가 존재하지 않을 경우의 메시지 
                Object[] obj = new Object[] { sourceDir };
                // Nothing is copied, but the target directory may already have been created above.
                String messageFrom = new MessageBuilder(
                        "oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.NOSUCHDIR, obj);
                LogMessage logMessage = new LogMessage(LogMessage.CRITICALERR, messageFrom);
                m_log.sendMessage(logMessage);
            }
        }
        catch (Exception ex) {
            // Any exception ends this directory level, so the remaining entries are skipped. The
            // message is the fixed bundle text and does not include the path.
            LogMessage logMessage = new LogMessage(LogMessage.CRITICALERR,s_res.getString(LogResConsts.RUNTMEXCEPTION));
            m_log.sendMessage( logMessage);
        }
    }

    /**
     * Copies the bytes of src into dest, creating or overwriting dest; the parent directory of
     * dest must already exist. An IOException is logged with the absolute path of src and is not
     * rethrown.
     */
    public void copyFile(File src, File dest) { // C:\k\b.exe, C:\f\b.exe

        try {
            // 원본 화일
            FileInputStream fis = new FileInputStream(src);
            // 복사할 화일 (C:\f 폴더가 존재해야 한다.)
            FileOutputStream fos = new FileOutputStream(dest);

            // 버퍼링을 위해

            BufferedInputStream bfis = new BufferedInputStream(fis);
            BufferedOutputStream bfos = new BufferedOutputStream(fos);

            byte[] bb = new byte[FILEBUFSIZE];
            int length = 0;
            // read returns -1 at end of stream, which ends the loop; a return of 0 only writes
            // nothing.
            while ((length = bfis.read(bb)) >= 0)
                bfos.write(bb, 0, length);

            // Closing the buffered output stream flushes its remaining bytes into fos. The later
            // closes of fis and fos repeat a close, which these streams allow.
            if( bfis != null )
                bfis.close();
            if( bfos != null )
                bfos.close();
            if( fis != null )
                fis.close();
            if( fos != null )
                fos.close();
        }
        catch (IOException e) {
            Object[] obj = new Object[] { src.getAbsolutePath() };
            String messageFrom = new MessageBuilder(
                    "oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.UNKNOWNIOCOPYDIR, obj);
            LogMessage logMessage = new LogMessage(LogMessage.CRITICALERR, messageFrom);
            m_log.sendMessage(logMessage);
        }
    }

    /**
     * Follows the same walk without a controller: the target is always created, and every file and
     * subdirectory is copied.
     */
    public CopyDir (String inputSrc, String targetSrc, Log log) {

        try {

            String sourceDir = inputSrc;
            String targetDir = targetSrc;
            m_log = log;

            File sourceFile  = new File(sourceDir);
            File targetFile  = new File(targetDir);

            if( !targetFile.exists() ){
                targetFile.mkdirs();
            }

            if(sourceFile.exists()) {

                File[] arrayFiles = sourceFile.listFiles();
                int fileSize = arrayFiles.length;

                for(int i=0;i<fileSize;i++){

                    String fileName = arrayFiles[i].getName();
                    String sourceLoc = arrayFiles[i].getAbsolutePath();
                    String targetLoc  = targetDir + SEPARATOR + fileName;

                    if ( arrayFiles[i].isFile() ){
                        //파일인 경우 카피
                        File inputO = new File(sourceLoc);
                        File outputO = new File(targetLoc);
                        copyFile(inputO, outputO);
                    }
                    else if( arrayFiles[i].isDirectory()){
                        // 폴더인 경우 카피
                        String targetPath = targetDir + SEPARATOR + fileName;
                        new CopyDir(sourceLoc, targetPath, m_log);
                    }
                    else{
                        //파일이 아니거나 폴더가 아닐경우에 메시지를 찍는다.
                        Object[] obj = new Object[] { sourceLoc };
                        String messageFrom = new MessageBuilder(
                                "oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.UNKNOWNFILETYPE, obj);
                        LogMessage logMessage = new LogMessage(LogMessage.CRITICALERR, messageFrom);
                        m_log.sendMessage(logMessage);
                    }
                }
            }
            else{
                // 디렉토리가 존재하지 않을 경우의 메시지 
                Object[] obj = new Object[] { sourceDir };
                String messageFrom = new MessageBuilder(
                        "oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.NOSUCHDIR, obj);
                LogMessage logMessage = new LogMessage(LogMessage.CRITICALERR, messageFrom);
                m_log.sendMessage(logMessage);
            }
        }
        catch (Exception ex) {
            LogMessage logMessage = new LogMessage(LogMessage.CRITICALERR,s_res.getString(LogResConsts.RUNTMEXCEPTION));
            m_log.sendMessage( logMessage);
        }
    }
}
