/*
 * Collects a new virtual path and the physical directory it maps to in a modal dialog, checks
 * both, and reports the outcome through isOKButPressed, getVirPath and getPhyDir. jbInit builds
 * the form, binds Enter to OK and Escape to Cancel, and attaches the two InputVerifier classes,
 * which check a field when focus tries to leave it. m_okButton_actionPerformed repeats those
 * checks and adds a length limit, a duplicate test against the paths held by DependPanel, and
 * Windows path rules. It hides the dialog with okButPressed set only when every check passes. The
 * verifiers and the OK handler share the showDialog flag, so a duplicate-path error the verifier
 * has just reported is not shown a second time.
 */
package oracle.mtg.oak.ui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.io.File;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.InputMap;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.SoftBevelBorder;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.button.PushButton;
import oracle.jdeveloper.layout.GridBagConstraints2;
import oracle.mtg.oak.resources.UIResConsts;
import oracle.mtg.oak.ui.util.FileBrowser;
import oracle.mtg.oak.ui.util.DialogType;
import oracle.mtg.oak.ui.util.ShowDialog;
import oracle.mtg.oak.ui.util.ValidateUIInput;
import oracle.mtg.oak.util.SysInfo;

public class NewDetailsJDialog extends JDialog
{
    /**
     * Both fields are 30 columns wide, and the virtual path is also held to 30 characters, but
     * that limit is enforced only when OK is pressed.
     */
    private JTextField m_virPathTxtField = new JTextField(30);
    private JTextField m_phyDirTxtField = new JTextField(30);
    private JLabel m_virPathLabel = new JLabel();
    private JLabel m_phyDirLabel = new JLabel();
    private JButton m_browseButton = new JButton();
    private PushButton m_okButton = new PushButton();
    private PushButton m_cancelButton = new PushButton();
    /**
     * Set to true only in the two accept branches of the OK handler and back to false by Cancel or
     * Escape; it is read through isOKButPressed once the modal dialog has been hidden.
     */
    private boolean okButPressed = false;
      
    Container contentPane = getContentPane();
    InputMap inputMap = new InputMap();
    InputMap inputMap2 = new InputMap();
    
    
  
    /**
     * Supplies the virtual paths that already exist for the duplicate check; each element of its
     * vector is itself a Vector whose first element is the path String, so it must be set before
     * OK is pressed with a non-empty virtual path.
     */
    DependPanel m_depend = null;
    DependModel m_model = null;
    GuiFrame m_frame = null;
    /**
     * Loaded once per class with the default locale; the title, labels, tooltips, mnemonics and
     * key bindings all come from it, so a missing key makes getString throw while the form is
     * being built.
     */
    private static ResourceBundle s_res =
            ResourceBundle.getBundle("oracle.mtg.oak.resources.UIResourceBundle", Locale.getDefault());
    
    /**
     * Cleared by VirPathVerifier right after it reports a duplicate virtual path, so the OK
     * handler skips its own duplicate message once; the OK handler and both missing-directory
     * branches set it back to true.
     */
    private boolean showDialog = true;
    //Construct the dialog
    public NewDetailsJDialog(GuiFrame frame, DependPanel depend)
    {
        super(frame);
        m_frame = frame;
        m_depend = depend;
        // Modal, so a caller's setVisible(true) blocks until an OK or Cancel path hides the
        // dialog, after which isOKButPressed and the two getters hold the result.
        setModal(true);
        try
        {
            // A failure while building the form is only printed, so the constructor still
            // completes with a partly built dialog.
            jbInit();
            // pack sizes the dialog to the preferred sizes of the components jbInit added, so it
            // has to follow jbInit.
            pack();
        }
        catch(java.lang.Exception ex)
        {
            ex.printStackTrace();
        }
    }
    //Component initialization
    private void jbInit() throws Exception  {
        // The form is a blue-grey outer panel holding a bevelled inner panel, with the labels in
        // column 0, the text fields in column 2 and Browse in column 3, and an OK/Cancel row below
        // it in the outer panel.
        setTitle(s_res.getString(UIResConsts.ADD_DIALOG_TITLE));
        setResizable(false);
        
        // Place on the desktop
        Dimension DesktopSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension JDialogSize = this.getSize();
        
        // Clamping to the screen keeps the offsets computed next from going negative.
        if (JDialogSize.height > DesktopSize.height) JDialogSize.height = DesktopSize.height;
        if (JDialogSize.width > DesktopSize.width) JDialogSize.width = DesktopSize.width;
        // The top-left corner sits a third of the free space from the left and top; for example, a
        // 1200-pixel-wide screen and a 300-pixel-wide dialog give x = (1200 - 300) / 3 = 300.
        this.setLocation((DesktopSize.width - JDialogSize.width)/3, (DesktopSize.height - JDialogSize.height)/3);      
        contentPane.setLayout(new GridBagLayout());
        
        JPanel outerPanel = new JPanel ();
        Color myGreyBlue = new Color(90,117,148);
        outerPanel.setBackground(myGreyBlue);
        JPanel innerPanel = new JPanel ();
        
        outerPanel.setLayout(new GridBagLayout());
        innerPanel.setBackground(Color.lightGray);
        innerPanel.setBorder(new SoftBevelBorder(SoftBevelBorder.RAISED));
        innerPanel.setLayout(new GridBagLayout());
       
        contentPane.add(outerPanel, new GridBagConstraints2 (0, 0, 0, 0, 0.0, 0.0,
        GridBagConstraints2.CENTER, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));
        outerPanel.add(innerPanel, new GridBagConstraints2 (0, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints2.CENTER, GridBagConstraints.BOTH,
        new Insets(6, 6, 0, 6), 0, 0));
        
        // PHYSICALDIR-VIRTUAL PATH LABELS
        
        Container LabelPanel = new JPanel();
        // Labels stack top to bottom with the virtual path first, the same order as the text
        // fields in column 2.
        LabelPanel.setLayout(new BoxLayout(LabelPanel,BoxLayout.Y_AXIS));
                
        m_virPathLabel.setAlignmentX(LEFT_ALIGNMENT);
        m_virPathLabel.setText(s_res.getString(UIResConsts.VIR_PATH_LBL));
        // The mnemonic is the first character of the bundle string, so that string must not be
        // empty, and setLabelFor makes the mnemonic move focus into the matching text field.
        m_virPathLabel.setDisplayedMnemonic((s_res.getString(UIResConsts.VIRPATH_MNEMONIC)).charAt(0));
        m_virPathLabel.setLabelFor(m_virPathTxtField);
        m_virPathLabel.setToolTipText(s_res.getString(UIResConsts.VIR_PATH_LBL_TIP));
        
        m_phyDirLabel.setDisplayedMnemonic((s_res.getString(UIResConsts.PHYPATH_MNEMONIC)).charAt(0));
        m_phyDirLabel.setLabelFor(m_phyDirTxtField);
        m_phyDirLabel.setToolTipText(s_res.getString(UIResConsts.PHY_DIR_LBL_TIP));
        m_phyDirLabel.setAlignmentX(LEFT_ALIGNMENT);
        m_phyDirLabel.setText(s_res.getString(UIResConsts.PHY_DIR_LBL));
        
        LabelPanel.add(Box.createVerticalStrut(10));
        LabelPanel.add(m_virPathLabel);
        LabelPanel.add(Box.createGlue());
        LabelPanel.add(Box.createVerticalStrut(5));
        LabelPanel.add(m_phyDirLabel);
        LabelPanel.add(Box.createGlue());
                        
        innerPanel.add(LabelPanel, new GridBagConstraints2 (0, 1, 1, 1, 1.0, 1.0,
        GridBagConstraints2.NORTHWEST, GridBagConstraints.BOTH,
        new Insets(0, 0, 6, 0), 0, 0));  
        
        // PHYSICALDIR-VIRTUAL PATH TEXTFIELDS
          
        Container TextfieldsPanel = new JPanel();  
        TextfieldsPanel.setLayout(new BoxLayout(TextfieldsPanel,BoxLayout.Y_AXIS));
        m_virPathTxtField.setToolTipText(s_res.getString(UIResConsts.VIR_PATH_TXT_TIP));
        // Only focus gain does anything, selecting existing text; leaving the field is handled by
        // the InputVerifier installed next.
        m_virPathTxtField.addFocusListener(new java.awt.event.FocusListener() {
                    public void focusGained(FocusEvent e) {
                        m_virPathTxtField_focusGained(e);
                    }
                    public void focusLost(FocusEvent e) {
                    }
                 });
        // The verifier runs when focus tries to leave the field, and a false result keeps focus in
        // it.
        m_virPathTxtField.setInputVerifier(new VirPathVerifier(this));
        m_phyDirTxtField.setToolTipText(s_res.getString(UIResConsts.PHY_DIR_TXT_TIP));
        // The directory field gets the same treatment with its own verifier, which tests that the
        // directory exists.
        m_phyDirTxtField.setInputVerifier(new PhyDirVerifier(this));
        m_phyDirTxtField.addFocusListener(new java.awt.event.FocusListener() {
                    public void focusGained(FocusEvent e) {
                        m_phyDirTxtField_focusGained(e);
                    }
                    public void focusLost(FocusEvent e) {
                    }
                 });

        TextfieldsPanel.add(Box.createVerticalStrut(8));
        TextfieldsPanel.add(Box.createGlue());
        TextfieldsPanel.add(m_virPathTxtField);
        TextfieldsPanel.add(Box.createVerticalStrut(5));    
        TextfieldsPanel.add(m_phyDirTxtField);
        
        innerPanel.add(TextfieldsPanel, new GridBagConstraints2 (2, 1, 1, 1, 1.0, 1.0,
        GridBagConstraints2.CENTER, GridBagConstraints.BOTH,
        new Insets(0, 0, 6, 0), 0, 0));  
              
        Container BrowsePanel = new JPanel();
        (m_browseButton).setToolTipText(s_res.getString(UIResConsts.BROWSE_TIP3));
        BrowsePanel.setLayout(new BoxLayout(BrowsePanel,BoxLayout.Y_AXIS));
        m_browseButton.setText(s_res.getString(UIResConsts.BROWSEBUTTON));
        m_browseButton.setMnemonic((s_res.getString(UIResConsts.BROWSE_MNEMONIC)).charAt(0));
        // With verification off when Browse takes focus, the chooser can be opened even while the
        // focused field holds text its verifier rejects.
        m_browseButton.setVerifyInputWhenFocusTarget(false);
        m_browseButton.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        m_browseButton_actionPerformed(e);
                    }
                });
        BrowsePanel.add(Box.createGlue());
        BrowsePanel.add(Box.createGlue());
        BrowsePanel.add(Box.createVerticalStrut(35));
        BrowsePanel.add(Box.createHorizontalStrut(10));
        BrowsePanel.add(m_browseButton);
        
        
        innerPanel.add(BrowsePanel, new GridBagConstraints2 (3, 1, 1, 1, 1.0, 1.0,
        GridBagConstraints2.NORTHEAST, GridBagConstraints.BOTH,
        new Insets(0, 0, 6, 6), 0, 0));
               
        // OK and Cancel Buttons
        
        Container ButtonPanel = new JPanel();  
        ButtonPanel.setLayout(new GridBagLayout());
        m_okButton.setText(s_res.getString(UIResConsts.OK_BUTTON));
        m_okButton.setMaximumSize(new Dimension(60,27));
        m_okButton.setMinimumSize(new Dimension(60,27));
        m_okButton.setLeftmost(true);
        m_okButton.setRightmost(true);
          m_okButton.setToolTipText(s_res.getString(UIResConsts.ADD_OK_BUTTON_TIP));
        String enterAction = (s_res.getString(UIResConsts.ENTER_ACTION_KEY));
        KeyStroke enterKey = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.ENTER_KEY));
        // Enter is bound in the window-wide input map, so it fires OK from any focused component;
        // this path runs the handler without moving focus, so no verifier runs first and the
        // handler has to repeat the checks itself.
        m_okButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(enterKey, enterAction);
        m_okButton.getActionMap().put((s_res.getString(UIResConsts.ENTER_ACTION_KEY)), new AbstractAction(s_res.getString(UIResConsts.ENTER_ACTION_KEY)) {
        public void actionPerformed(ActionEvent e) {
        m_okButton_actionPerformed(e);
        }
    });
    m_okButton.addActionListener(new java.awt.event.ActionListener() {
                   public void actionPerformed(ActionEvent e) {
                        m_okButton_actionPerformed(e);
                    }
                });

        m_cancelButton.setText(s_res.getString(UIResConsts.CANCEL_BUTTON));
        m_cancelButton.setMaximumSize(new Dimension(60,27));
        m_cancelButton.setMinimumSize(new Dimension(60,27));
        m_cancelButton.setLeftmost(true);
        m_cancelButton.setRightmost(true);
        m_cancelButton.setToolTipText(s_res.getString(UIResConsts.ADD_CANCEL_BUTTON_TIP));
        // As with Browse, Cancel skips the focused field's verifier, so a dialog holding rejected
        // text can still be dismissed.
        m_cancelButton.setVerifyInputWhenFocusTarget(false);
        String escapeAction = (s_res.getString(UIResConsts.ESCAPE_ACTION_KEY));
        KeyStroke escapeKey = KeyStroke.getKeyStroke(s_res.getString(UIResConsts.ESCAPE_KEY));
        // Escape is bound the same window-wide way and cancels from any component.
        m_cancelButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escapeKey, escapeAction);
        m_cancelButton.getActionMap().put((s_res.getString(UIResConsts.ESCAPE_ACTION_KEY)), new AbstractAction(s_res.getString(UIResConsts.ESCAPE_ACTION_KEY)) {
        public void actionPerformed(ActionEvent e) {
        m_cancelButton_actionPerformed(e);
        }
    });

     m_cancelButton.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        m_cancelButton_actionPerformed(e);
                    }
                });
                    
        // OK takes all the spare horizontal weight plus 25 pixels of internal width, which pushes
        // both buttons toward the right edge.
        ButtonPanel.add(m_okButton, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(8,0,8,10), 25, 0));
        ButtonPanel.add(m_cancelButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, new Insets(8,0,8,16), 0, 0));
        
        outerPanel.add(ButtonPanel, new GridBagConstraints2 (0, 2, 1, 2, 0.0, 0.0,
        GridBagConstraints2.SOUTHEAST, GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));
        
    }
    
    //Validate the entries and close the dialog once they are accepted
    void m_okButton_actionPerformed(ActionEvent e)
        {
          // doExit drops to 0 for errors found in a non-empty virtual path so later checks are
          // skipped; errorDialog becomes 1 for the empty-field outcomes, including the silent
          // close when both fields are empty, and that also skips the directory checks.
          int errorDialog = 0, doExit =1 ;
          ValidateUIInput inputPass = new ValidateUIInput();
       
          
          // These locals shadow the text-field members of the same names; this.m_virPathTxtField
          // and this.m_phyDirTxtField below still reach the components.
          String m_virPathTxtField =  getVirPath() ;
          String m_phyDirTxtField  =  getPhyDir();
         
          
           // Both fields empty closes the dialog without touching okButPressed.
           if (m_virPathTxtField.equals("") && m_phyDirTxtField.equals(""))
           {
            this.setVisible(false);
            doExit = 1;
            errorDialog = 1;
           }
             
           // A directory with no virtual path is an error, and focus goes back to the virtual path
           // field.
           if (m_virPathTxtField.equals("") && !(m_phyDirTxtField.equals("")))
           {
            this.m_virPathTxtField.requestFocus();
            ShowDialog.errorDialog(DialogType.VIRPATH_NONE_ERROR,this);
            this.setVisible(true);
            errorDialog = 1;
           }
           // The length test reads the live field text; a 31-character path stops here and clears
           // doExit, and since errorDialog stays 0, the empty-directory message further down is
           // skipped too.
           if (getVirPath().length() > 30)
                   {
                       ShowDialog.errorDialog(DialogType.VIRPATH_LEN_ERROR, this);
                       this.m_virPathTxtField.requestFocus();
                       this.setVisible(true);
                       showDialog = true;
                       doExit = 0;
                   }        
          
             // Runs only when no earlier step failed; validateDir returns a result code, and each
             // branch below handles one code.
             if ((doExit == 1) && (errorDialog == 0) )
           {
                   if (!(m_virPathTxtField.equals(""))) 
                       {
                           int VirVal = inputPass.validateDir(m_virPathTxtField, 2); 
                           // A missing leading slash is added to the field instead of being
                           // reported, so docs becomes /docs; the duplicate scan below reads
                           // getVirPath and therefore compares the prefixed text.
                           if (VirVal == ValidateUIInput.NOSTARTSLASH)
                           { String virtualPart = ("/"+ (this.m_virPathTxtField.getText() ));
                                  this.m_virPathTxtField.setText(virtualPart);
                                        doExit = 1;
                                       
                            }
                           if (VirVal == ValidateUIInput.DIRNAMEINVAL)
                       { String invalidNames = (inputPass.getVector()).toString();
                                // The space test reads the local copy taken before any slash was
                                // added; a path with a space gets its own message parented to the
                                // main frame, otherwise the invalid parts collected in getVector
                                // are listed.
                                if ((m_virPathTxtField.indexOf(" "))!= -1)  
                                {
                                ShowDialog.errorDialog(DialogType.INVALIDCHARACTERS_VIRPATH_SPACE, m_frame);
                                this.m_virPathTxtField.requestFocus();
                                this.setVisible(true);          
                                doExit = 0;
                                } 
                                else
                                  {
                                  ShowDialog.errorDialogParam(DialogType.INVALIDCHARACTERS_VIRPATH, invalidNames, this);
                                  this.m_virPathTxtField.requestFocus();
                                  this.setVisible(true);
                                  doExit = 0;
                                 } 
                      }
                   // VALVECNULL counts as a valid virtual path and lets the later checks run.
                   if (VirVal == ValidateUIInput.VALVECNULL)
                       {
                        doExit = 1;
                        }
           
                      // checks if duplicate virtual path name
                      
                      Enumeration virPaths = m_depend.getVirtualPathVec().elements();
                      
                      while (virPaths.hasMoreElements())
                      
                       {
                            // Matching ignores case, so /Docs collides with an existing /docs, and
                            // the scan keeps going through every entry after a match.
                            String existingVirPath = ( (String) (((Vector)virPaths.nextElement()).elementAt(0)));
                            if ((existingVirPath.equalsIgnoreCase(getVirPath())))
                           { 
                             // If the verifier has just shown this error, showDialog is false and
                             // the message is skipped; resetting it to true makes the next press
                             // report again.
                             if (showDialog == true)
                               {
                               ShowDialog.errorDialog(DialogType.VIRPATH_TWICE_ERROR,this);
                               }
                               
                           this.m_virPathTxtField.requestFocus();
                           this.setVisible(true);
                           showDialog = true;
                           doExit = 0;
                           }
                       }
                    } 
                  }
                  //b. no physical dir? give msg.
                 
                 if ((doExit == 1) 
                       && !(m_virPathTxtField.equals("")) && m_phyDirTxtField.equals(""))
                
             {
                    // With a virtual path that passed, an empty directory field is an error that
                    // sets errorDialog and skips the directory checks.
                    this.m_phyDirTxtField.requestFocus();
                    ShowDialog.errorDialog(DialogType.PHYDIR_NONE_ERROR,this);
                    this.setVisible(true);
                    errorDialog = 1;
                   
                }
                
                //c checking for physical Directory  

           if ((errorDialog ==0) && (doExit ==1))
            {
                 // dirName is non-empty here, because every case that leaves a field empty sets
                 // errorDialog; that gives charAt(0) further down a character to read.
                 String dirName = getPhyDir();
                 int DirExist = 0;
                 // dirExists returns a code that picks one of the four branches below; a code
                 // matching none of them leaves the dialog visible and okButPressed unchanged.
                 int PhyVal =  inputPass.dirExists(dirName);
                    
                    if(PhyVal == ValidateUIInput.DIREXISTS)
                    {
                       // On Windows a directory containing a forward slash is rejected even though
                       // it exists; elsewhere '/' is the separator.
                       if ((dirName.indexOf("/")) != -1 && SysInfo.isWindows())
                       {
                       ShowDialog.errorDialog(DialogType.PHYSICALPATH_FORWARDSLASH_ERROR,this);
                       this.setVisible(true);
                       DirExist = 0;
                       
                       }
                       else
                           { 
                           // Accept: hiding the dialog ends the caller's modal wait, and
                           // okButPressed tells it the input passed.
                           this.setVisible(false);
                           okButPressed = true;
                           DirExist = 1;
                           }
                    }
                    // A missing directory keeps the dialog open with focus on the directory field.
                    if(PhyVal == ValidateUIInput.DIRNOTEXIST)
                    {
                       this.m_phyDirTxtField.requestFocus();
                       ShowDialog.errorDialog(DialogType.PHYDIR_INVALID_ERROR,this);
                       this.setVisible(true);
                       DirExist = 0;
                       showDialog = true;
                    }
                    // A permission failure names the directory in the message and keeps the dialog
                    // open.
                    if( PhyVal == ValidateUIInput.NOPERMISSION)
                    {
                       
                       this.m_phyDirTxtField.requestFocus();
                       ShowDialog.errorDialogParam(DialogType.SECURITY_ERROR, dirName, this);
                       this.setVisible(true);
                       DirExist = 0;
                    }
                    
                    // VALVECNULL is accepted like an existing directory, but without the
                    // forward-slash test.
                    if( PhyVal == ValidateUIInput.VALVECNULL)
                    {
                      okButPressed = true;
                      this.setVisible(false);
                      
                      DirExist = 1;
                    }
             // on Windows a root-relative path gets the drive of the working directory
             if((dirName.charAt(0) == File.separatorChar) && SysInfo.isWindows() )
                    { 
                       String now = System.getProperty("user.dir");
                      		if (now != null) {
                      		   // The first three characters of the working directory serve as the
                      		   // drive prefix.
                      		   String drive = now.substring(0,3);
                      		   // below case handled for Dir Exists case only
                      		   if (PhyVal == ValidateUIInput.DIREXISTS)
                               {
                      		       // For example, user.dir C:\work with field text \data gives
                      		       // C:\data, and a lone \ gives C:\; only the existing-directory
                      		       // case is rewritten, so getPhyDir then returns the
                      		       // drive-qualified text.
                      		       if(dirName.length() > 1)
                      		         this.m_phyDirTxtField.setText(drive+dirName.substring(1)); 
                      		       else
                      		        	this.m_phyDirTxtField.setText(drive);          
                               }
                      		}
                     
                    }
                      }
    }

    
    void m_cancelButton_actionPerformed(ActionEvent e)
    {
        // Clearing the flag before hiding makes isOKButPressed report false after Cancel or
        // Escape, even if an earlier OK had accepted.
        okButPressed = false;
        this.setVisible(false);
        
    }
 
    void m_browseButton_actionPerformed(ActionEvent e)
    { 

      FileBrowser fileBrowser = new FileBrowser();
      int val;
      fileBrowser.setApproveButtonToolTipText(s_res.getString(UIResConsts.BROWSE_BUTTON_OPEN_TIP3));
      val = fileBrowser.CreateFileChooser(1,0,this);
     
      // Only an approved choice with a selected file changes the directory field; the path is
      // stored in absolute form and is not run through the verifier at this point.
      if (val == JFileChooser.APPROVE_OPTION)
      {
         
         if(fileBrowser.getSelectedFile()!= null)
          setPhyDir( (fileBrowser.getSelectedFile()).getAbsolutePath());
         
      } 
    }
        
  
   
    public void setVirPath(String virPath)
     {
          // Sets the text without validating it; checks run only when focus leaves the field or OK
          // is pressed.
          m_virPathTxtField.setText(virPath);
     }
    public void setPhyDir(String phyDir)
     {
            m_phyDirTxtField.setText(phyDir);
     }
    
     /**
      * Checks the virtual path when focus tries to leave its field: empty text and a VALVECNULL
      * result pass, any other code returns false and keeps focus there, and unlike the OK handler
      * a missing leading slash is reported instead of being added.
      */
     static class VirPathVerifier extends InputVerifier {
     
      private final NewDetailsJDialog dialog;
      
      VirPathVerifier(NewDetailsJDialog dialog)
      {
       this.dialog = dialog;
      }
          public boolean verify(JComponent input){
          
          // The cast requires that the verifier is installed only on a JTextField.
          JTextComponent jtf = (JTextField)input;
          boolean doVirPathTxt = false;
          ValidateUIInput VerifyOps = new ValidateUIInput();  
          String m_virPathTxtField = jtf.getText();            
                {
                      if(m_virPathTxtField.equals(""))
                        
                       {
                            doVirPathTxt = true;
                      
                       }
                      if (!(m_virPathTxtField.equals("")))
                          {
                             int VirVal = VerifyOps.validateDir(m_virPathTxtField, 2); 
                              if (VirVal == ValidateUIInput.NOSTARTSLASH)
                       		   {
                       		      ShowDialog.errorDialog(DialogType.VIR_PATH_NOSLASH_ERROR, jtf );
                       		      dialog.m_virPathTxtField.requestFocus();
                       		      doVirPathTxt = false;
                       		   }
                              if (VirVal == ValidateUIInput.DIRNAMEINVAL)
                              {
                       		      String invalidNames = (VerifyOps.getVector()).toString();
                       		      ShowDialog.errorDialogParam(DialogType.INVALIDCHARACTERS, invalidNames, jtf);
                       		      dialog.m_virPathTxtField.requestFocus();
                       		      doVirPathTxt = false;
                               
                       			 } 
                       			 if (VirVal == ValidateUIInput.VALVECNULL)
                       		   {
                       		      doVirPathTxt = true;
                        		}
                              // checks for duplicate virtual path
                              
                              Enumeration virPaths = dialog.m_depend.getVirtualPathVec().elements();
                              while (virPaths.hasMoreElements())
                                   {
                                     String existingVirPath = ( (String) (((Vector)virPaths.nextElement()).elementAt(0)));
                                    
                                     if ((existingVirPath.equalsIgnoreCase( dialog.getVirPath())))
                                     { 
                                     
                                            ShowDialog.errorDialog(DialogType.VIRPATH_TWICE_ERROR,jtf);
                                            dialog.setVisible(true);
                                            dialog.m_virPathTxtField.requestFocus();
                                            dialog.showDialog = false;
                                     }
                                  }
                              }
               
                   return doVirPathTxt;
                }
            
    }
        }    

/**
 * Checks the directory field when focus tries to leave it: empty text, an existing directory and
 * VALVECNULL pass, a missing directory or a permission failure shows a message and keeps focus,
 * and the Windows forward-slash and drive rules are left to the OK handler.
 */
static class PhyDirVerifier extends InputVerifier {
     
      private final NewDetailsJDialog dialog;
      
      PhyDirVerifier(NewDetailsJDialog dialog)
      {
       this.dialog = dialog;
      }
      public boolean verify(JComponent input){
          JTextComponent jtf = (JTextField)input;
          
          String m_phyDirTxtField = jtf.getText();
          
          ValidateUIInput inputPass = new ValidateUIInput();
          boolean doPhyDirTxt = false;
         
                {
                     if (m_phyDirTxtField.equals(""))
                        {
                         doPhyDirTxt = true;
                        }
                   //b. checking for physical Directory 
                   
                     if (!(m_phyDirTxtField.equals("")))
                        {
                         int DirExist = 0;
                         // This is the same dirExists call the OK handler makes, so both see the
                         // same result codes.
                         int PhyVal =  inputPass.dirExists(m_phyDirTxtField);
                    
                          if(PhyVal == ValidateUIInput.DIREXISTS)
                        
                             { doPhyDirTxt = true;
                              }
                      
                          if(PhyVal == ValidateUIInput.DIRNOTEXIST)
                        
                        {
                         ShowDialog.errorDialog(DialogType.PHYDIR_INVALID_ERROR,jtf);
                         dialog.m_phyDirTxtField.requestFocus();
                         doPhyDirTxt = false;
                         dialog.showDialog = true;
                        }
                   if( PhyVal == ValidateUIInput.NOPERMISSION)
                      {
                          ShowDialog.errorDialogParam(
                                    DialogType.SECURITY_ERROR, m_phyDirTxtField, jtf);
                           dialog.m_phyDirTxtField.requestFocus();
                           doPhyDirTxt = false;
                      }
                   if( PhyVal == ValidateUIInput.VALVECNULL)
                      {
                       doPhyDirTxt = true;
                     }
                     } 
                   }
                    
                   return doPhyDirTxt;
                    
            
        
    }
   }

	/**
	 * True once an OK press has accepted the input and no Cancel has followed it.
	 */
	public boolean isOKButPressed() {
		return okButPressed;
	}

   /**
    * Both getters read the live field text, so after an accept they include any slash or drive
    * prefix the OK handler added.
    */
   public String getVirPath()
   {
       return m_virPathTxtField.getText();
   }
   public String getPhyDir()
   {
       return m_phyDirTxtField.getText();
   }

	/**
	 * Selecting the existing text on focus lets typing replace the whole value; an empty field is
	 * left as it is.
	 */
	void m_virPathTxtField_focusGained(FocusEvent e) {
		if (!this.getVirPath().equals("")) { this.m_virPathTxtField.selectAll(); }
	}

	void m_phyDirTxtField_focusGained(FocusEvent e) {
	   if (!this.getPhyDir().equals("")) { this.m_phyDirTxtField.selectAll(); }
	}

}
