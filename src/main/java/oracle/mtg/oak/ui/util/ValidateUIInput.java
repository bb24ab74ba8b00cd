package oracle.mtg.oak.ui.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.mtg.oak.util.SysInfo;

/**
 * Validates GUI input for applications.
 *
 */


public class ValidateUIInput {

  /**
   * Filled by validateAppName and validateDir with the invalid characters found, as one-character
   * Strings.
   */
  private Vector m_validateVector;
  /**
   * Result codes shared by dirExists and validateDir; VALVECNULL means no problem was found.
   */
  public static int DIREXISTS = 1; //for file user work directory
  public static int DIRNOTEXIST = 2; //for file user work directory
  public static int NOPERMISSION = 3; //for file user work directory
  public static int VALVECNULL = 4; //for file user work directory
  public static int DIRNAMEINVAL = 5; //for file user work directory
  public static int NOSTARTSLASH = 6; //for file user virtual directory
  public static int INVALIDCOLON = 7; //for file user work directory

  /**
   * Looked up under <home>/lib; both checkSer methods build the same path.
   */
  protected static String s_fileName = "AppNames.ser";

  /**
   * mutator
   *
   */
  public void setVector(Vector v) {
    m_validateVector = v;
  }

  /**
   * accessor
   * @return a copy of the invalid characters found
   */
  public Vector getVector() {
    // Copies the elements so callers cannot change the internal list. Throws if no validation has
    // run and setVector was never called.
    Vector v = new Vector();
    Enumeration e = m_validateVector.elements();
    while (e.hasMoreElements()) {
      v.addElement(e.nextElement());
    }
    return v;
  }

  /**
   * Check if the serialized object file exists
   *
   * @return true/false
   *
   */
  public boolean checkSerObjectExists() {
    boolean result = false;
    File f = null;

    //get home dir
    String home = SysInfo.getHomeDir();

    // Without a home directory the file is reported as absent.
    if (home != null) {
      String absPath =
          home + File.separator + "lib" + File.separator + s_fileName;

      f = new File(absPath);
      if (f.exists()) {
        result = true;
      }
      else {
        result = false;
      }
    }

    return result;

  }

  /**
   * If serialized object exists checks if there is an entry
   * for the same file name
   *
   * @param String fileName
   * @return true/false
   *
   */
  public boolean checkSerInfo(String name) {
    boolean result = false;
    //get home dir
    String home = SysInfo.getHomeDir();

    // Unlike checkSerObjectExists, a null home is not checked; it becomes the text "null" in the
    // path and the open then fails into the catch.
    String absPath =
        home + File.separator + "lib" + File.separator + s_fileName;

    // Any failure, including a missing file, a read error or a wrong stored type, yields false.
    try {
      FileInputStream fis = new FileInputStream(absPath);
      ObjectInputStream ois = new ObjectInputStream(fis);
      // The stored object must be an AppNameSerialized, which this cast treats as a Vector of
      // names.
      Vector names = (AppNameSerialized) (ois.readObject());
      fis.close();
      //vector is not null
      if (names != null) {
        //checks for file name in list
        if (names.contains(name)) {
          result = true;

        }
        else {
          result = false;
        }
      }
      else {
        result = false;
      }
    }
    catch (Exception ex) {
      result = false;
    }
    return result;
  }

  /**
   * Validates the name entered against invalid
   * characters defined in the ValidCharacters class
   *
   * @param String name
   * @return true/false
   *
   */
  public boolean validateAppName(String name) {
    // Throws NullPointerException on a null name.
    boolean result = true;
    // Reset on every call so getVector reports only this name's findings.
    m_validateVector = new Vector();

    // An empty name is invalid, with nothing added to the vector.
    if (name.length() > 0) {
      for (int i = 0; i < ValidCharacters.INVALIDAPPNAME.length(); i++) {
        char a = ValidCharacters.INVALIDAPPNAME.charAt(i);
        for (int j = 0; j < name.length(); j++) {
          if (a == name.charAt(j)) {
            result = false;
            char[] temp = {
                name.charAt(j)};
            // One entry per occurrence, so "a**" with '*' invalid adds "*" twice.
            m_validateVector.add(new String(temp));
          }
        }
      }
    }
    else {
      result = false;
    }
    return result;
  }

  /**
   * @param   String fileName
   * @return DIREXISTS, NOPERMISSION or DIRNOTEXIST
   *
   */
  public int dirExists(String fileName) {
    // The -1 start is always overwritten; one of the three codes is always returned.
    int result = -1;
    File f = new File(fileName);
    // A path that exists as a plain file counts as DIRNOTEXIST.
    if (f.exists() && f.isDirectory()) {
      if (f.canWrite()) {
        result = DIREXISTS;
      }
      else {
        result = NOPERMISSION;
      }
    }
    else {
      result = DIRNOTEXIST;
    }
    return result;
  }

  /**
   * Validates the folder name entered against the
   * invalid characters for the given mode
   * @param   String Name
   * @return
   *
   */
  public int validateDir(String name, int mode) {
    // VALVECNULL is the success code returned when nothing is wrong.
    int result = VALVECNULL; //this indicates everything is ok
    // Keys are character positions, so each position is stored once even if it matches several
    // invalid characters.
    Hashtable h = new Hashtable(name.length());
    String invalidCharCheck = ValidCharacters.INVALIDFOLDERNAME;
    if (mode == ValidCharacters.VIRTUALDIR) {
      invalidCharCheck = ValidCharacters.INVALIDVIRTUAL;
    }

    for (int i = 0; i < invalidCharCheck.length(); i++) {
      char a = invalidCharCheck.charAt(i);
      char[] temp;
      for (int j = 0; j < name.length(); j++) {
        if (a == name.charAt(j)) {
          temp = new char[] {
              name.charAt(j)};
          h.put(new Integer(j), new String(temp));
        }
      } // for j < name.length()

    } //for i < invalid char check length

    //assertion h has elements with their position in dirName string
    //as an int as keys and the element (char) as value
    if (h.size() > 0) { //only if invalid chars exist carry out following

      // The vector is replaced only here; if no invalid chars are found, the previous call's
      // contents remain visible through getVector.
      m_validateVector = new Vector();

      Enumeration keys = null;

      if (mode == ValidCharacters.WORKINGDIR) {
        keys = h.keys();

        String indexVal = null;
        //add all invalid chars to a vector
        while (keys.hasMoreElements()) {
          int index = ( (Integer) keys.nextElement()).intValue();
          indexVal = (String) h.get(new Integer(index));
          //we're on windows OS
          if (SysInfo.isWindows()) {
            // On Windows a colon at index 1 is accepted as a drive letter, as in "C:\dir", only
            // when the separator follows at index 2; otherwise INVALIDCOLON.
            if (index == 1) {
              //is there a drive letter?
              if ( (h.get(new Integer(1))).equals(":")) {
                //if there is drive letter ensure char following
                //is a file separator
                String separator = (String) h.get(new Integer(2));
                //no separator after drive letter is an error
                if (separator != null) {
                  if (! (separator.equals(File.separator))) {
                    result = INVALIDCOLON;
                  }
                }
                else {
                  result = INVALIDCOLON;
                }
              }
              //no drive letter
              else {
                m_validateVector.add(h.get(new Integer(index)));
              }
            }
            else if (index == 2) {
              // A separator at index 2 is accepted only when preceded by the drive-letter colon.
              if ( (h.get(new Integer(2))).equals(File.separator)) {
                String preChar = (String) h.get(new Integer(1));
                //ok only if a colon precedes the separator
                if (preChar != null) {
                  if (! (preChar.equals(":"))) {
                    m_validateVector.add(h.get(new Integer(index)));
                  }
                }
                else {
                  m_validateVector.add(h.get(new Integer(index)));
                }
              }
              else {
                m_validateVector.add(h.get(new Integer(index)));
              }
            }
            else {
              //should add to err vec only if it is not file.sep
              if (!indexVal.equals(File.separator)) {
                m_validateVector.add(indexVal);
              }
            }
          }
          //if not on windows OS disregard file.sep else add
          else {
            //should add to err vec only if it is not file.sep
            if (!indexVal.equals(File.separator)) {
              m_validateVector.add(indexVal);
            }
          }
        }
      }
      else if (mode == ValidCharacters.VIRTUALDIR) {
        //special case for front slash in virtual dir
        keys = h.keys();
        while (keys.hasMoreElements()) {
          int index = ( (Integer) keys.nextElement()).intValue();
          // A single "/" is allowed; only the second of two adjacent slashes is reported, e.g.
          // "/a//b" reports the slash at index 3.
          if ( (h.get(new Integer(index))).equals("/")) {
            try {
              // When the next position is not in the table, get returns null and equals throws;
              // the catch treats this as allowed.
              if ( (h.get(new Integer(index + 1))).equals("/")) {
                //two adjacent slashes are invalid
                m_validateVector.add(h.get(new Integer(index + 1)));
              }
            }
            catch (NullPointerException npod) {
              //get element throws null ptr in 1st condition
              //if there is no following character which is ok
              //hence do nothing
            }
          }
          else { //else for if char is not frontslash
            m_validateVector.add(h.get(new Integer(index)));
          }
        }
        //virtual folder name must start with a slash
        if ( (!name.startsWith("/")) &&
            (m_validateVector.size() == 0)) {
          result = NOSTARTSLASH;
        }
      }

      /**
       * If vector with invalid characters exists check
       * to see if should really have returned an error
       */
      if (m_validateVector.size() > 0) {

        // A working directory keeps INVALIDCOLON and a virtual one keeps NOSTARTSLASH; any other
        // result with collected characters becomes DIRNAMEINVAL.
        if (result != NOSTARTSLASH) {
          if (mode == ValidCharacters.VIRTUALDIR) {
            result = DIRNAMEINVAL;
          }
        }

        if (result != INVALIDCOLON) {
          if (mode == ValidCharacters.WORKINGDIR) {
            result = DIRNAMEINVAL;
          }
        }
      } //End if >0
      else { //no invalid chars collected
        // With nothing collected, results other than NOSTARTSLASH and INVALIDCOLON are reset to
        // success.
        if (result != NOSTARTSLASH) {
          if (mode == ValidCharacters.VIRTUALDIR) {
            result = VALVECNULL;
          }
        }
        if (result != INVALIDCOLON) {
          if (mode == ValidCharacters.WORKINGDIR) {
            result = VALVECNULL;
          }
        }
      } // end else if number of invalid chars = 0

    } //end outer if hashtable size 0
    else { //no invalid chars found
      // Reached when no invalid character matched at all; a virtual name must still start with
      // "/".
      if ( (mode == ValidCharacters.VIRTUALDIR) &&
          (!name.startsWith("/"))) {
        result = NOSTARTSLASH;
      }
      else {
        result = VALVECNULL;
      }
    }
    return result;
  }

}
