/*
 * Checks an application name typed into a text field, shows a dialog for each problem, and returns
 * whether the name is accepted. Empty text returns false without any dialog.
 */
package oracle.mtg.oak.ui.util;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import oracle.mtg.oak.ui.GuiFrame;

public class AppNameVerifier {
 
 public AppNameVerifier() { }

 public boolean verify(JComponent input, GuiFrame dsf) {

  // The cast throws ClassCastException unless input is a JTextField.
  JTextComponent tf = (JTextField)input;

  boolean appNameInput = false;

  ValidateUIInput validate = new ValidateUIInput();

  String text = tf.getText();

  if (!(text.equals(""))) {

     //Check if *.ser file exists
     if ( (validate.checkSerObjectExists() == true) && validate.checkSerInfo(text) == true) {
	  int action = 0;
	  // A confirm answer of 0 lets a name that is already serialized go on to the character and
	  // length checks; any other answer rejects it at once.
	  action = ShowDialog.confirmDialog(DialogType.APPNAME_DUP,dsf);
	  if (action != 0) {
	     appNameInput = false;
	     return appNameInput;
	     }
	  }

	  
   boolean appNameCharValidation = validate.validateAppName(text);
   if (appNameCharValidation == true) {
      // A 31-character name with valid characters fails here with the APPNAME_LEN dialog.
      if (text.length() <= 30) {
	  appNameInput = true;
      }
      else {
	appNameInput=false;
	ShowDialog.errorDialog(DialogType.APPNAME_LEN,dsf);
      }
   }
   else {
     appNameInput=false;
     Vector oValue = validate.getVector();
     String sValue  = oValue.toString();
     int found=0;
     // A space gets its own dialog; otherwise the message shows the validator's vector as text, in
     // Vector.toString's bracketed form.
     found = text.indexOf(" ");
     if (found != -1) 
      ShowDialog.errorDialog(DialogType.INVALIDCHARACTERS_APPNAME_SPACE,dsf);
     else
      ShowDialog.errorDialogParam(DialogType.INVALIDCHARACTERS_APPNAME,
                   sValue,
                   dsf);
      }
  }
 return appNameInput;
 }
}
