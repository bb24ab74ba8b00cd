/*
 * Deletes a directory tree depth first, and deletes a plain file as well; a missing path is
 * reported to a Log at the log-file-only level.
 */
package oracle.mtg.oak.util.io;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.resources.MessageBuilder;

public class DeleteDir {

    /**
     * Replaced on every call; the recursive calls pass the same log along.
     */
    private Log m_log;
    private String inputSrc;

    private static ResourceBundle s_res =
    ResourceBundle.getBundle("oracle.mtg.oak.resources." +
            "LogResourceBundle",
            Locale.getDefault());

    /**
     * Deletes inputSrc and everything under it, depth first, because File.delete() only removes
     * empty directories; a regular file is simply deleted. Failed deletes are ignored. A missing
     * path only logs message "5".
     */
    public void delete(String inputSrc, Log log) throws IOException{

        try {
            m_log = log;
            File f1 = new File(inputSrc);

            // 디렉토리가 존재하는지 확인
            if (f1.exists()) {

                File[] arrayFiles = f1.listFiles();
                // For a regular file, listFiles returns null, so the loop is skipped and the
                // delete below removes the file itself.
                int fileSize = (arrayFiles == null) ? 0 : arrayFiles.length;

                for(int i=0;i<fileSize;i++){
                    String fileName = arrayFiles[i].getName();
                    String sourceLoc = arrayFiles[i].getAbsolutePath();
                    if ( arrayFiles[i].isFile() ){
                        arrayFiles[i].delete();
                    }
                    else if(((new File(sourceLoc)).listFiles()).length == 0){
                        arrayFiles[i].delete();
                    }
                    else{
                        // The recursive call already deletes sourceLoc, so the delete that follows
                        // returns false and has no effect.
                        delete(sourceLoc, m_log);
                        arrayFiles[i].delete();
                    }
                }
                // Runs after the loop so the directory is empty; otherwise File.delete would
                // refuse to remove it.
                f1.delete();

            }
            else {
                Object[] obj = new Object[] { inputSrc };
                String messageFrom = new MessageBuilder(
                        "oracle.mtg.oak.resources.LogResourceBundle").getMessage(LogResConsts.NOSUCHDIR, obj);

                // A missing path is only logged; no exception reaches the caller.
                LogMessage logMessage = new LogMessage(LogMessage.LOGFILEONLY, messageFrom);
                m_log.sendMessage(logMessage);
            }
        }
        catch (IOException ex) {
            LogMessage logMessage = new LogMessage(LogMessage.LOGFILEONLY,s_res.getString(LogResConsts.UNKNOWNIO));
            m_log.sendMessage(logMessage );
        }
    }
}
