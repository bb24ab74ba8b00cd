/*
 * Modal progress dialog for a migration run. It registers itself as a listener on a Log, moves a
 * progress bar on each phase-completion message, and shows the latest info, warning or error text
 * next to a matching icon. The Cancel button, the Escape key (through CancelAction), the close box
 * and the Continue button act on the Controller; Continue resumes a controller that an interrupt
 * message has paused. The static GuiFrame.m_processing flag is shared state: the handlers read it
 * to decide whether to ask for confirmation, and completion, critical errors and cancellation
 * clear it. On controller completion the dialog detaches from the log, hides itself and serializes
 * the application name from the ApplicationDetailsPanel to a file under the home directory.
 */
package oracle.mtg.oak.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.KeyStroke;
import javax.swing.border.SoftBevelBorder;

import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.mtg.oak.controller.Controller;
import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogListener;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.resources.UIResConsts;
import oracle.mtg.oak.ui.util.AppNameSerialized;
import oracle.mtg.oak.ui.util.DialogType;
import oracle.mtg.oak.ui.util.ShowDialog;
import oracle.mtg.oak.util.SysInfo;

public class MigrateDialog extends JDialog
                           implements LogListener, WindowListener, MouseListener {
    GridBagLayout m_gridBagLayout = new GridBagLayout();
    JPanel m_jPanel1 = new JPanel();
    GridBagLayout m_gridBagLayout1 = new GridBagLayout();
    JPanel m_jPanel2 = new JPanel();
    GridBagLayout m_gridBagLayout2 = new GridBagLayout();
    JPanel m_jPanel3 = new JPanel();
    GridBagLayout m_gridBagLayout3 = new GridBagLayout();
    JPanel m_jPanel4 = new JPanel();
    GridBagLayout m_gridBagLayout4 = new GridBagLayout();
    JPanel m_jPanel5 = new JPanel();
    GridBagLayout m_gridBagLayout5 = new GridBagLayout();
    PushButton m_cancelButton = new PushButton();
    PushButton m_continueButton = new PushButton();
  /**
   * Supplies the application name that writeSerObject saves, and the root field that gets focus
   * after one particular critical error.
   */
  ApplicationDetailsPanel m_appPanel = null;

    private static ResourceBundle s_res = ResourceBundle.getBundle(
      "oracle.mtg.oak.resources.UIResourceBundle", Locale.getDefault());
    private static ResourceBundle s_resLog = ResourceBundle.getBundle(
      "oracle.mtg.oak.resources.LogResourceBundle", Locale.getDefault());
    /**
     * Path of the serialized application-name file. writeSerObject sets it and resets it to null
     * on failure, and the completion handler reads null as the failure signal.
     */
    String m_appFileObject = null;
    /**
     * These four icons stay null when no home directory is known, so setIcon calls then clear the
     * label instead.
     */
    ImageIcon errorIcon;
    ImageIcon warnIcon;
    ImageIcon infoIcon;
    ImageIcon invIcon;
    Log m_log = null;
    WordWrapper m_WordWrapper;
    MultiLineLabel m_multiLineLabel = new MultiLineLabel();
    /**
     * Count of phase-completion messages received so far; it is the progress bar value, and the
     * bar's maximum is 4.
     */
    int m_count;
    JProgressBar m_jProgressBar1 = new JProgressBar();
    InputMap inputMap = new InputMap();
    JLabel m_progressLabel = new JLabel();
    /**
     * Set to null once the controller is exited or stopped, so later cancel paths skip it rather
     * than stopping it twice.
     */
    Controller m_cont = null;
    JLabel m_iconLabel = new JLabel();
    /**
     * Removed from the log together with this dialog when the dialog detaches.
     */
    LogWindow m_logWindow = null;

  /**
   * Any exception thrown while the dialog is built is only printed, so the dialog can still open
   * partly built.
   */
  public MigrateDialog(GuiFrame frame, Log log, Controller cont, LogWindow logWindow,
                        ApplicationDetailsPanel appPanel) {
        super(frame);
        m_log = log;
        m_cont = cont;
        m_logWindow = logWindow;
        setModal(true);
        m_appPanel = appPanel;
        // The close box does nothing by itself; windowClosing decides, after a confirmation,
        // whether to close.
        this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        m_count = 0;
        try {
            jbInit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
 
    /**
     * Builds the icons, the nested panels and the key and mouse bindings. The steps have a
     * required order: size before centering, and the icon label replaced before it is added to the
     * layout.
     */
    private void jbInit() throws Exception {
        
        this.setTitle(s_res.getString(UIResConsts.MIGRATE_TITLE));
        this.setSize(new Dimension(320, 222));
        
        // showCenter uses the size set just above, so setSize must come first. The parent frame
        // must be showing on screen, because getLocationOnScreen requires it.
        showCenter();
  String homeDir = SysInfo.getHomeDir();
  // The icons exist only when a home directory is known; with a null home, m_iconLabel shows no
  // icon.
  if (homeDir != null) {
            String str =
                homeDir + File.separator + s_res.getString(UIResConsts.IMAGE_DIR) + File.separator +
                s_res.getString(UIResConsts.MIGRATE_ERROR_ICON);
            errorIcon = new ImageIcon(str);

            str =
                    homeDir + File.separator + s_res.getString(UIResConsts.IMAGE_DIR) + File.separator +
                    s_res.getString(UIResConsts.MIGRATE_WARN_ICON);
            warnIcon = new ImageIcon(str);

            str =
                    homeDir + File.separator + s_res.getString(UIResConsts.IMAGE_DIR) + File.separator +
                    s_res.getString(UIResConsts.MIGRATE_INFO_ICON);
            infoIcon = new ImageIcon(str);

            str =
                    homeDir + File.separator + s_res.getString(UIResConsts.IMAGE_DIR) + File.separator +
                    s_res.getString(UIResConsts.MIGRATE_INV_ICON);
            invIcon = new ImageIcon(str);

            // This replaces the label created with the field, and it must happen before the label
            // is added to m_jPanel5 further down; otherwise the panel would hold the old, iconless
            // label.
            m_iconLabel = new JLabel(invIcon);
        }
        m_jPanel1.setLayout(m_gridBagLayout1);
        m_jPanel1.setPreferredSize(new Dimension(340, 222));
        m_jPanel1.setMinimumSize(new Dimension(340, 222));
        m_jPanel1.setBackground(new Color(90, 117, 148));
        m_jPanel2.setPreferredSize(new Dimension(328, 167));
        m_jPanel2.setMinimumSize(new Dimension(328, 167));
        m_jPanel2.setBackground(new Color(90, 117, 148));
        m_jPanel2.setLayout(m_gridBagLayout2);
        m_jPanel3.setPreferredSize(new Dimension(328, 47));
        m_jPanel3.setMinimumSize(new Dimension(328, 47));
        m_jPanel3.setLayout(m_gridBagLayout3);
        m_jPanel3.setBackground(new Color(90, 117, 148));
        m_jPanel3.setMaximumSize(new Dimension(Integer.MAX_VALUE, 53));
        m_cancelButton.setPreferredSize(new Dimension(60, 27));
        m_cancelButton.setMaximumSize(new Dimension(60, 27));
        m_cancelButton.setText(s_res.getString(UIResConsts.MIGRATE_CANCEL_BUTTON));
        m_cancelButton.setMinimumSize(new Dimension(60, 27));
        m_cancelButton.setRightmost(true);
        m_cancelButton.setLeftmost(true);
        m_cancelButton.setToolTipText(s_res.getString(UIResConsts.MIGRATE_CANCEL_BUTTON_TIP));
        m_continueButton.setRightmost(true);
        m_continueButton.setLeftmost(true);
        m_continueButton.setPreferredSize(new Dimension(70, 27));
        m_continueButton.setMaximumSize(new Dimension(70, 27));
        m_continueButton.setText(s_res.getString(UIResConsts.MIGRATE_CONTINUE_BUTTON));
        m_continueButton.setEnabled(false);
        m_continueButton.setMinimumSize(new Dimension(70, 27));
        m_continueButton.setToolTipText(s_res.getString(UIResConsts.MIGRATE_CONTINUE_BUTTON_TIP));
       
        // Only the first character of the resource string is used as the mnemonic.
        m_continueButton.setMnemonic(s_res.getString(UIResConsts.MIGRATE_CONTINUE_BUTTON_MNEMONIC).charAt(0));
        m_jPanel4.setPreferredSize(new Dimension(328, 50));
        m_jPanel4.setMinimumSize(new Dimension(328, 50));
        m_jPanel4.setBackground(new Color(206, 207, 206));
        m_jPanel4.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        m_jPanel4.setLayout(m_gridBagLayout4);
        m_jPanel5.setPreferredSize(new Dimension(328, 117));
        m_jPanel5.setMinimumSize(new Dimension(328, 80));
   
        m_jPanel5.setBackground(new Color(206, 207, 206));
        m_jPanel5.setLayout(m_gridBagLayout5);
        m_jPanel5.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        m_progressLabel.setText(s_res.getString(UIResConsts.MIGRATE_PROGRESS_LABEL));
        m_progressLabel.setLabelFor(m_jProgressBar1);
        m_progressLabel.setToolTipText(s_res.getString(UIResConsts.MIGRATE_PROGRESSLABEL_TIP));
        m_multiLineLabel.setTextWrapper(WordWrapper.getTextWrapper());
        m_multiLineLabel.setMaximumRows(8);
        m_multiLineLabel.setMinimumRows(4);
        m_multiLineLabel.setPreferredRows(4);
        m_multiLineLabel.setToolTipText(s_res.getString(UIResConsts.MIGRATE_MULTILABEL_TIP));
           
        // From here on, every log message reaches sendMessage, including phase completions sent
        // while the dialog is still being built.
        m_log.addLogListener(this); 
        
        this.getContentPane().setLayout(m_gridBagLayout);
        // Layout: m_jPanel1 fills the dialog. Inside it, m_jPanel2 holds the progress row
        // (m_jPanel4) above the message row (m_jPanel5), and m_jPanel3 holds the buttons along the
        // bottom.
        this.getContentPane().add(m_jPanel1,
                                  new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                         GridBagConstraints.CENTER,
                                                         GridBagConstraints.BOTH,
                                                         new Insets(0, 0, 0, 0),
                                                         0, 0));
        m_jPanel1.add(m_jPanel2,
                      new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                             GridBagConstraints.NORTH,
                                             GridBagConstraints.BOTH,
                                             new Insets(6, 6, 0, 6), 0, 0));
        m_jPanel2.add(m_jPanel4,
                      new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                             GridBagConstraints.SOUTH,
                                             GridBagConstraints.BOTH,
                                             new Insets(0, 0, 5, 0), 0, 0));
        m_jPanel4.add(m_jProgressBar1,
                        new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.CENTER,
                                               GridBagConstraints.NONE,
                                               new Insets(0, 2, 0, 0), 0, 0));
        m_jPanel4.add(m_progressLabel,
                      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                             GridBagConstraints.CENTER,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 0, 0, 4), 0, 0));
        m_jPanel2.add(m_jPanel5,
                      new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                             GridBagConstraints.CENTER,
                                             GridBagConstraints.HORIZONTAL,
                                             new Insets(0, 0, 0, 0), 0, 0));
        m_jPanel5.add(m_multiLineLabel,
                      new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                                             GridBagConstraints.CENTER,
                                             GridBagConstraints.HORIZONTAL,
                                             new Insets(0, 0, 0, 10), 0, 0));
        m_jPanel5.add(m_iconLabel,
                      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                             GridBagConstraints.NORTHWEST,
                                             GridBagConstraints.NONE,
                                             new Insets(0, 25, 0, 20), 0, 0));
        m_jPanel1.add(m_jPanel3,
                      new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                             GridBagConstraints.SOUTH,
                                             GridBagConstraints.BOTH,
                                             new Insets(0, 0, 8, 0), 0, 0));
        // Continue takes all the spare width (weightx 1) and anchors SOUTHEAST, which pushes it
        // right against Cancel in the second column.
        m_jPanel3.add(m_continueButton,
                      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                             GridBagConstraints.SOUTHEAST,
                                             GridBagConstraints.NONE,
                                             new Insets(8, 0, 8, 10), 0, 0));
        m_jPanel3.add(m_cancelButton,
                      new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                             GridBagConstraints.EAST,
                                             GridBagConstraints.NONE,
                                             new Insets(8, 0, 8, 10), 0, 0));
        m_jProgressBar1.setMinimum(0);
        // The maximum of 4 matches the four message types that increment m_count: PREPCOMPLETE,
        // CONVERTCOMPLETE, CLEANCOMPLETE and CONTROLLERCOMPLETE.
        m_jProgressBar1.setMaximum(4);
        m_jProgressBar1.setStringPainted(true);
        m_jProgressBar1.setToolTipText(s_res.getString(UIResConsts.MIGRATE_PROGRESSBAR_TIP));
        m_iconLabel.setToolTipText(s_res.getString(UIResConsts.MIGRATE_ICON_TIP));
        // The same resource key names the keystroke's entry in the input map and the action in the
        // action map, which links the two. Binding WHEN_IN_FOCUSED_WINDOW makes Escape work
        // whichever component has focus.
        String cancelKey = s_res.getString(UIResConsts.ESCAPE_ACTION_KEY);
        KeyStroke cancelKeyStroke = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.ESCAPE_KEY));
        m_cancelButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(cancelKeyStroke, cancelKey);
        m_cancelButton.getActionMap().put(s_res.getString(UIResConsts.ESCAPE_ACTION_KEY),
                                          new CancelAction(this, s_res.getString(UIResConsts.ESCAPE_ACTION_KEY)));
        m_continueButton.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        m_continueButton_ActionPerformed(e);
                    }
        });
        m_cancelButton.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        m_cancelButton_ActionPerformed(e);
                    }
        });
        // The dialog listens to its own mouse events to show a wait cursor, and the two hover
        // listeners undo that over the buttons.
        this.addWindowListener(this);
  this.addMouseListener(this);
  m_continueButton.addMouseListener(new ContinueHoverListener(this));
  m_cancelButton.addMouseListener(new CancelHoverListener(this));
    }

    /**
     * Acts only while processing. The interrupt wakes a controller paused by an INTERRUPT message,
     * and resume clears its paused state. The button is then disabled until the next INTERRUPT
     * message enables it.
     */
    void m_continueButton_ActionPerformed(ActionEvent e) {
        if (GuiFrame.m_processing) {
            m_cont.interrupt();
            m_cont.resume();
            m_continueButton.setEnabled(false);                     
        }
    }

    /**
     * While processing, cancelling needs confirmation, and only a return of 0 from the confirm
     * dialog closes the dialog. When nothing is running, Cancel closes at once.
     */
    void m_cancelButton_ActionPerformed(ActionEvent e) {
        int ret;
        if (GuiFrame.m_processing) {
            ret = ShowDialog.confirmDialog(DialogType.EXIT_PROCESSING_WARN, this);
            if (ret == 0) 
                cancelWindow();             
        } else {
            cancelWindow();
        }  
    }
    /**
     * The user-cancel message goes out before detachFromLog, so this dialog and the log window
     * still receive it. The controller is exited at most once, because m_cont is nulled
     * afterwards; a second call finds both m_cont and m_log null and only hides the dialog again.
     */
    public void cancelWindow(){
        LogMessage info = new LogMessage(LogMessage.INFO, s_resLog.getString(LogResConsts.USERCANCELLEDLOG)); 
        if (m_log!=null)
        m_log.sendMessage(info);
        GuiFrame.m_processing = false;
          if(m_cont!=null){
            m_cont.exit();
            m_cont=null;
          }   
          detachFromLog();
          this.setVisible(false);
    }

    /**
     * Unregisters this dialog and the log window from the log and lets it go, so later messages
     * reach neither.
     */
    private void detachFromLog() {
        if (m_log != null) {
            m_log.removeLogListener(this);
            m_log.removeLogListener(m_logWindow);
            m_log = null;
        }
    }

    /**
     * Dispatches on the message type. Four completion types advance the progress bar, and the text
     * types replace the message label with a localized prefix plus the text, each with its own
     * icon.
     */
    public void sendMessage(LogMessage msg) {
        String message;
        switch (msg.getMsgType()) {
        // Each phase completion adds one step. For example, after PREPCOMPLETE and CONVERTCOMPLETE
        // the bar shows 2 of 4.
        case LogMessage.PREPCOMPLETE:
            m_count++;
            m_jProgressBar1.setValue(m_count);
            break;
        // Completion: stops the controller, unregisters this dialog and the log window from the
        // log, hides the dialog, then saves the application name.
        case LogMessage.CONTROLLERCOMPLETE:
            {
                m_count++;
                m_jProgressBar1.setValue(m_count);
                m_iconLabel.setIcon(infoIcon);
                String str = s_resLog.getString(LogResConsts.STATUS) + msg.getMsgText();
                m_multiLineLabel.setText(str + "\n");
                GuiFrame.m_processing = false;
                if (m_cont!=null)
                m_cont.stop();
                m_cont=null;
                detachFromLog();
                this.setVisible(false);
                // Runs after the dialog is hidden. A null m_appFileObject afterwards means either
                // the write failed or no home directory exists, and the block below tells the two
                // apart.
                writeSerObject();
                // Saving failed: report the expected file path, or that the home directory is unknown
                if (m_appFileObject == null) {
                    String home = SysInfo.getHomeDir();
                    if (home != null) {
                        // Rebuilds the same path that writeSerObject uses, so the error dialog
                        // names the file it tried to write.
                        m_appFileObject = home + File.separator + s_res.getString(UIResConsts.LIBDIR_NAME) +
                                                   File.separator +
                                                   s_res.getString(UIResConsts.APPNAME_SER_NAME);
                        ShowDialog.errorDialogParam(DialogType.APPNAME_SEROBJECT_ERROR,m_appFileObject,this);                       
                    } else 
                        ShowDialog.errorDialog(DialogType.APPNAME_SEROBJECT_NOLOC_ERROR,this);
                }
                break;
            }
        case LogMessage.CONVERTCOMPLETE:
            m_count++;
            m_jProgressBar1.setValue(m_count);
            break;
        case LogMessage.CLEANCOMPLETE:
            m_count++;
            m_jProgressBar1.setValue(m_count);
            break;
        case LogMessage.INFO:
            m_iconLabel.setIcon(infoIcon);
            message= s_resLog.getString(LogResConsts.INFOMSG) + msg.getMsgText();
            m_multiLineLabel.setText(message +"\n");
            break;
        case LogMessage.WARNING:
            m_iconLabel.setIcon(warnIcon);
            message = s_resLog.getString(LogResConsts.WARNINGMSG) + msg.getMsgText() ;
            m_multiLineLabel.setText(message +"\n");
            break;
        case LogMessage.ERROR:
            m_iconLabel.setIcon(errorIcon);
            message = s_resLog.getString(LogResConsts.ERRORMSG) + msg.getMsgText() ;
            m_multiLineLabel.setText(message + "\n");
            break;
        // Handled only while processing, so a critical error that arrives after a cancellation or
        // completion is ignored. Two specific texts get the ordinary error prefix instead of the
        // critical one.
        case LogMessage.CRITICALERR:
            if (GuiFrame.m_processing) {
                m_iconLabel.setIcon(errorIcon);
                String str = "";
                if (msg.getMsgText().equals(s_resLog.getString(LogResConsts.TOOMANYASA))) {
                    str = s_resLog.getString(LogResConsts.ERRORMSG);
                } else {
                        if (msg.getMsgText().equals(s_resLog.getString(LogResConsts.NOASPFILES))) {
                            str = s_resLog.getString(LogResConsts.ERRORMSG);
                            // Moves focus to the application root field so the user can correct it
                            // there.
                            m_appPanel.getAppRootField().requestFocus();
                        } else 
                            str= s_resLog.getString(LogResConsts.CRITICALERRMSG);
                }
                String s = str + msg.getMsgText() ;
                m_multiLineLabel.setText(s + "\n");
                GuiFrame.m_processing = false;
                // Unregistered first, so the messages of a phase that is still stopping do not
                // replace this one.
                detachFromLog();
                m_cont.exit();
                m_cont=null;
            }
            break;
        // Acts only when the interrupt menu option is selected. When it is not, control falls into
        // default and the message is ignored.
        case LogMessage.INTERRUPT:
            if (GuiFrame.m_menuOptionsInterrupt.isSelected()) {
              String str = msg.getMsgText();
              // The text is shown as it arrives, without a prefix, unlike the INFO, WARNING and
              // ERROR cases.
              m_multiLineLabel.setText(str);
              m_iconLabel.setIcon(infoIcon);
              m_continueButton.setEnabled(true);
              // Pauses the controller until Continue resumes it; the flag is set before the
              // interrupt wakes the control thread, so it cannot start the next phase first.
              m_cont.suspend();
              m_cont.interrupt();
              break;
            }
        default:
            break;
        }
    }
    /**
     * Saves the application name to the serialized application file.
     */    
    public void writeSerObject() {
        String home = SysInfo.getHomeDir();
        if (home != null) {
            m_appFileObject = home + File.separator + s_res.getString(UIResConsts.LIBDIR_NAME) +
                                       File.separator +
                                       s_res.getString(UIResConsts.APPNAME_SER_NAME);
           File f = new File(m_appFileObject);
            try {
                if (!f.exists())
                     f.createNewFile();
                // AppNameSerialized is used as a Vector, and the written object holds a single
                // element: the current application name text.
                Vector initFile = new AppNameSerialized();
                initFile.add(m_appPanel.getAppNameText());
                // FileOutputStream replaces any existing content, so the file always holds only
                // the latest name.
                FileOutputStream fos = new FileOutputStream(m_appFileObject);
                ObjectOutputStream dos = new ObjectOutputStream(fos);
                dos.writeObject(initFile);
                // Closing the ObjectOutputStream flushes its buffer and closes the file.
                dos.flush();
                dos.close();
            } catch (Exception ex) {
                m_appFileObject = null;
                ex.printStackTrace();           
            }
        }
    }

    /**
     * Both branches ask for confirmation with a different warning, and only a return of 0 closes
     * through cancelWindow.
     */
    public void windowClosing(WindowEvent e) {
        int i;
        if (GuiFrame.m_processing) {
            i = ShowDialog.confirmDialog(DialogType.EXIT_PROCESSING_WARN, this);
            if (i == 0)  
                cancelWindow();                           
        } else {
            if (!GuiFrame.m_processing){                   
                int s = ShowDialog.confirmDialog(DialogType.EXIT_WARN, this);
                if (s == 0)
                    cancelWindow();    
          }
    }
    }

    /**
     * The remaining window and mouse methods are required by the listener interfaces and do
     * nothing here.
     */
    public void windowClosed(WindowEvent e) {

    }

    public void windowOpened(WindowEvent e) {

    }

    public void windowIconified(WindowEvent e) {

    }

    public void windowDeiconified(WindowEvent e) {

    }

    public void windowActivated(WindowEvent e) {

    }

    public void windowDeactivated(WindowEvent e) {

    }

    void displayMessage(String messageString, WindowEvent e) {

    }

    public void mouseClicked(MouseEvent e) {

    }

    public void mousePressed(MouseEvent e) {

    }

    public void mouseReleased(MouseEvent e) {

    }

    /**
     * Shows the wait cursor while the pointer is over the dialog; the hover listeners switch back
     * to the default cursor over the buttons.
     */
    public void mouseEntered(MouseEvent e) {
      this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void mouseExited(MouseEvent e) {
      this.setCursor(Cursor.getDefaultCursor());
    }
    /**
     * Centers the dialog over its parent, then keeps it on screen. For example, a parent of
     * 800x600 at (100, 50) and a dialog of 320x222 give x = 100 + (800 - 320) / 2 = 340 and y = 50
     * + (600 - 222) / 2 = 239.
     */
    public void showCenter() {
        // The cast assumes the parent is a Frame, which holds for the GuiFrame that the
        // constructor passes to super.
        Frame parent = (Frame)this.getParent();
        Dimension max = parent.getSize();
        Point loc = parent.getLocationOnScreen();
        Dimension size = this.getSize();
        loc.x += (max.width - size.width)/2;
        loc.y += (max.height - size.height)/2;
        // A negative offset occurs when the dialog is larger than the parent or the parent lies
        // partly off screen; it is clamped to the screen's top-left corner.
        if (loc.x < 0) {
            loc.x = 0;
        }
        if (loc.y < 0) {
            loc.y = 0;
        }
        max = this.getToolkit().getScreenSize();
        // The size is first limited to the screen, so the shifts below cannot push the origin
        // negative. For example, with a 1024-wide screen, x = 900 and width 320, the right edge of
        // 1220 exceeds 1024, so x becomes 704.
        if (size.width > max.width) size.width = max.width;
        if (size.height > max.height) size.height = max.height;
        if (loc.x+size.width > max.width) {
            loc.x = max.width - size.width;
        }
        if (loc.y+size.height > max.height) {
            loc.y = max.height - size.height;
        }
        // Position and size are applied together, so any shrinking above also takes effect.
        this.setBounds(loc.x, loc.y, size.width, size.height);
    }
}
