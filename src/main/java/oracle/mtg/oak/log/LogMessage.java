/*
 * Holds one log entry as an integer type code and its text, both fixed at construction; Messenger
 * picks the text's prefix from the type code.
 */
package oracle.mtg.oak.log;

/**
* This class contains :
* the message type and 
* the text of the log message. 
*/
public class LogMessage {
	public static final int INFO = 0;
	public static final int WARNING = 1;
	public static final int ERROR = 2;
	public static final int CRITICALERR = 3;
	public static final int COMPLETE = 4;
	/**
	 * COMPLETE, INTERRUPT and LOGFILEONLY have no case in Messenger's switch, so their text is
	 * logged with no prefix.
	 */
	public static final int INTERRUPT = 5;
	public static final int LOGFILEONLY = 6;
	public static final int PREPCOMPLETE = 7;
	public static final int CONVERTCOMPLETE = 8;
	public static final int CLEANCOMPLETE = 9;
	public static final int PREDEPLOYCOMPLETE = 10;
	public static final int CONTROLLERCOMPLETE = 11;

	private int m_msgType;
	private String m_msgText;
	private String m_msgFile;
	private int m_msgLineNo;

	public LogMessage(int t, String text) {
		m_msgType = t;
		m_msgText = text;
	}

	public int getMsgType() {
		return m_msgType;
	}

	public String getMsgText() {
		return m_msgText;
	}
}
