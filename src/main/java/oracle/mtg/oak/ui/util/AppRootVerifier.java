package oracle.mtg.oak.ui.util;

import javax.swing.JComponent;
import javax.swing.JTextField;

import oracle.mtg.oak.ui.GuiFrame;
import oracle.mtg.oak.util.SysInfo;

public class AppRootVerifier {

 public AppRootVerifier() { }

 /**
  * Returns true only for an existing directory path, without '/' on Windows; empty text returns
  * false with no dialog.
  */
 public boolean verify(JComponent input, GuiFrame dsf) {


  // Throws ClassCastException unless the input is a JTextField.
  JTextField tf = (JTextField)input;

  String text = tf.getText();

  boolean appRootInput = false;

  //Check that the text field is not empty
  if (!(text.equals(""))) {

   ValidateUIInput validate = new ValidateUIInput();


   int found = 0;

   //Make sure directory exists 
   int retVal=-1;
   retVal = validate.dirExists(text);
   if (retVal == validate.DIREXISTS) {
	// The path must exist and, on Windows, also contain no forward slash to be accepted.
	found = text.indexOf("/"); 
	if (found != -1 && SysInfo.isWindows()) {
	   ShowDialog.errorDialog(DialogType.APPROOT_FORWARDSLASH_ERROR,dsf);
	   appRootInput = false;
	   }
      else {
     appRootInput = true;
}
   }

   if (retVal == validate.DIRNOTEXIST) {
        ShowDialog.errorDialog(DialogType.APPROOT_ERROR,dsf);
	 appRootInput=false;
        }

  // Any other return code from dirExists leaves the result false with no dialog.
  if (retVal==validate.NOPERMISSION) {
        ShowDialog.errorDialogParam(DialogType.SECURITY_ERROR,
                       text,
                       dsf);
        appRootInput=false;
        }
}

     return appRootInput;
 }
}
