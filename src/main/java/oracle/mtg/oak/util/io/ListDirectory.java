package oracle.mtg.oak.util.io;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Builds one name list out of several filters, without duplicates.
 */
public class ListDirectory {
 
  /**
   * Returns the distinct names in dir accepted by any of the given
   * FilenameFilters, as listed by File.list(FilenameFilter).
   */
  public static Vector listFiles(String dir, Vector desire) throws IOException {
 
      String[] names = null;
      Vector v = new Vector();
      File directory = new File(dir); // open the dir
  
      if (!directory.isDirectory()) {
         throw new IOException("listFilesVect: no such directory "+dir);
      }
   
      Enumeration myE = desire.elements();
      while (myE.hasMoreElements()) {
         FilenameFilter myF = (FilenameFilter) myE.nextElement();
         // Names only, not full paths. File.list returns null on an I/O error.
         names = directory.list(myF);
         if (names == null) {
            throw new IOException("listFilesVect: cannot list directory "+dir);
         }
          // Goes from last to first, so within one filter the names come out in reverse listing
          // order.
          for (int i=names.length; i >0; i--) {
              if (!v.contains(names[i-1])){
                  v.addElement(names[i-1]);
              }
          }
      }
      return v;
  }  
}
