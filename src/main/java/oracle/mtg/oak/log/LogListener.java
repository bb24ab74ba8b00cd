package oracle.mtg.oak.log;

/**
 * Receives the log messages sent through Log.
 */
public interface LogListener {

    /**
     * Called on the Messenger thread with the original message, not the prefixed text written to
     * the file.
     */
    void sendMessage(LogMessage lm);
    
}
