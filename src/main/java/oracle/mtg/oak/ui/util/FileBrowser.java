/*
 * A JFileChooser subclass with two ways to open a single-selection dialog: one sets the file
 * selection mode, the other sets an extension filter. Each returns showDialog's result.
 */
package oracle.mtg.oak.ui.util;

import java.awt.Component;

import javax.swing.JFileChooser;

public class FileBrowser extends JFileChooser
{
 public FileBrowser()
 {
 }
 public int CreateFileChooser(int fileChooserType,int dialogType, Component c)
     {
       setMultiSelectionEnabled(false);
       // 0, 1 and 2 are FILES_ONLY, DIRECTORIES_ONLY and FILES_AND_DIRECTORIES; any other value
       // keeps the previous mode, and the dialog type is treated the same way.
       if ((fileChooserType ==0) || (fileChooserType==2) || (fileChooserType==1))
         setFileSelectionMode(fileChooserType);
       if ((dialogType == 0) || (dialogType==1) || (dialogType==2))
         setDialogType(dialogType);
       // A null approve text keeps the chosen dialog type; the result is APPROVE_OPTION,
       // CANCEL_OPTION or ERROR_OPTION.
       int returnVal = showDialog(c,null);
       return (returnVal);
     }
 
 public int CreateFileChooser(String ext, int dialogType,String description, Component c)
     {
       setMultiSelectionEnabled(false);
       if ((dialogType == 0) || (dialogType==1) || (dialogType==2))
         setDialogType(dialogType);
       setFileFilter( new FilterExtension(ext, description) );
       // With the accept-all filter removed, only directories and files with the extension are
       // offered.
       setAcceptAllFileFilterUsed(false);
       int returnVal = showDialog(c,null);
       return (returnVal);
     }
}
