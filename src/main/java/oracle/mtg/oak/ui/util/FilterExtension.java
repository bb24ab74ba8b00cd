package oracle.mtg.oak.ui.util;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** File filter allowing directories and files with the given extension.
  */

public class FilterExtension extends FileFilter {
  
  private String ext, desc;
  
  public FilterExtension() { }
  
  public FilterExtension(String ext, String desc) {
    this.ext = ext;
    this.desc = desc;
  }
 
  //Accept all directories and all files ending with the extension.
  
  public boolean accept(File file) {
    boolean accept = false;
    
    // Directories are always accepted so the user can navigate into them.
    if (file.isDirectory())
     accept = true;
    if (!accept) {
     // The name is lowercased but the extension is not, so an extension with capitals never
     // matches a file.
     if (file.toString().toLowerCase().endsWith(ext))
       accept = true;
     else 
       accept = false;
    }
    return accept;
}
   
    
  public String getDescription() {  
    return desc;
   }
  }
