package oracle.mtg.oak.parser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.oak.controller.Controllable;
import oracle.mtg.oak.log.Log;
import oracle.mtg.oak.log.LogMessage;
import oracle.mtg.oak.resources.LogResConsts;
import oracle.mtg.oak.resources.MessageBuilder;
import oracle.mtg.oak.util.io.ExtensionFilter;
import oracle.mtg.oak.util.io.ListDirectory;

/**
 * Takes in a String which is a path to a directory which contains .asp
 * files, and parses through them replacing the expression .asp with .oak
 * Each processed file replaces the original, which is kept with an .old extension
 */
public class AspFileExtensionParser {

  //The logger
  private Log m_log;
  //The rootDirectory of the dir you want to change
  private String m_dir;
  //true if the extension parsing thread is busy
  private boolean threadBusy = false;
  //Vector of extensions for files we look in
  private Vector m_filters;
  //.asp string
  private static final String ASPSTRING = ".asp";
  //needed to shut off thread if necessary
  private static Controllable m_cont;

  //String that all .asp's will get replaced with
  private static final String OAKSTRING = ".oak";

  //log message bundle for looking up error messages
  private static ResourceBundle s_res =
    ResourceBundle.getBundle("oracle.mtg.oak.resources.LogResourceBundle",
                             Locale.getDefault());
  //If set to true will call parse on subdirectories
  private static final boolean DOSUBDIRS = true;

  /**
   * Constructor:
   * Creates a new parser to run on the argument passed in
   * @param dir Directory for the parser to parse
   * @param log Where to log the information
   * @param cont Controller for the running migration
   */
  public AspFileExtensionParser(String dir, Log log, Controllable cont) {
    // m_cont is static, so every parser built here, including the ones made for subdirectories,
    // replaces the controller that all instances share.
    m_log = log;
    m_dir = dir;
    m_cont = cont;
    
    // Only names matching these four extensions are listed, plus whatever ListDirectory returns
    // for subdirectories, which parse() then recurses into.
    m_filters = new Vector();
    m_filters.addElement(new ExtensionFilter ("inc"));
    m_filters.addElement(new ExtensionFilter ("asp"));
    m_filters.addElement(new ExtensionFilter ("htm"));
    m_filters.addElement(new ExtensionFilter ("html"));
    
  }
  /**
   * Given a String it replaces all occurances of .asp with .oak
   * @param textToParse String to replace .asp with .oak in
   * @return The modified string
   */
  static public String _replaceInAsp(String textToParse) {
    String original = ".asp";
    String newString = ".oak";
    String include = "#include";
    String aspGrid = "persits.aspgrid";
    // Matching is done on a lower-cased copy so ".ASP" and ".Asp" are also replaced. Offsets found
    // there are applied to the original text, which holds only while lower-casing keeps the
    // length.
    String lowerText = textToParse.toLowerCase();
    int index = 0, startNewIndex = 0;
    StringBuffer temp = new StringBuffer();

    //lines with an include or an AspGrid reference are left unchanged
    if((index = lowerText.indexOf(include)) != -1 || (index = lowerText.indexOf(aspGrid)) != -1){
      temp = temp.append(textToParse);
      lowerText = null;
      return temp.toString();
    }
    //start replaceing .asp with OAKSTRING
    while( (index = lowerText.indexOf(original)) != -1){
      // The search copy is cut past each match, so index is relative to the rest of the line.
      // startNewIndex carries the absolute offset into the original text.
      lowerText = lowerText.substring(index + original.length(), lowerText.length());
        temp.append(textToParse.substring(startNewIndex, (startNewIndex + index))
                    + newString);
      // For example, in "a.asp b.asp" the first match gives index 1 and startNewIndex 5. The
      // second match gives index 2 on " b.asp" and startNewIndex 10.
      startNewIndex = startNewIndex + index + original.length();
    }
    // This appends whatever follows the last match. A line with no match comes back unchanged.
    temp.append(textToParse.substring(startNewIndex, textToParse.length()));
    return temp.toString();
  }

  /**
   * Begins the parsing of the files
   */
  public void parse() throws IOException {
    String newName = null;
    //args index used for message bundles
    Object[] mes = {""};
    //message formatter initialized for this package
    MessageBuilder msgBuild = new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle");
    Vector files = null;
    LogMessage dbgMessage;
    String msg;

    try {
      // If listing fails, the error is logged and files stays null, so the method returns without
      // doing anything.
      files = ListDirectory.listFiles(m_dir,m_filters);
    } catch (IOException ex) {
      //set the message to Logger
      dbgMessage = new LogMessage(LogMessage.CRITICALERR, s_res.getString(LogResConsts.UNKNOWNIO));
      //log error message
      m_log.sendMessage(dbgMessage);

    }

    File rootDir=null;
    if (files != null){
      rootDir = new File(m_dir);
    }else{
      return;
    }

    //create the default file
    File file = null;
    //while there are more files to parse continue
    for (int i=0; i < files.size();i++){
      //if the thread has been stopped skip the file
      if(!m_cont.isRunning())
        continue;
      newName = (String)files.elementAt(i);
      file = new File(rootDir, newName);
      if(file.exists()){
        if(file.isFile()){
          parseFile(rootDir, newName);
        }else {
          if (m_cont.isRunning()){
            AspFileExtensionParser subDirParser = new AspFileExtensionParser(rootDir + File.separator +
                                                                             newName,
                                                                             m_log,
                                                                             m_cont);
            subDirParser.parse();
          }
        }
      }else{
        mes[0] = newName;
        //set message bundle message
        msg = msgBuild.getMessage(LogResConsts.ERROPENFILE, mes);
        //create the logger message
        LogMessage message = new LogMessage(LogMessage.ERROR, msg);
        //send the logger message
        m_log.sendMessage(message);

      }
    }
  }

  /**
   * Preprocesses a single file, replacing .asp with .oak on every line.
   * The original file is kept with an .old extension.
   * @param inputDirectory The directory containing the file
   * @param inputFile The name of the file to be preprocessed
   * @throws IOException If an io exception happens
   */
  public void parseFile(File inputDirectory, String inputFile) throws IOException{
    //args index used for message bundles
    Object[] mes = {""};
    //message formatter initialized for this package
    MessageBuilder msgBuild = new MessageBuilder("oracle.mtg.oak.resources.LogResourceBundle");
    File output = null;
    File tempOldFile = null;
    File tempOutputFile = null;
    FileInputStream fin = null;
    FileOutputStream fout = null;
    DataInputStream din = null;
    DataOutputStream dout = null;
    String line = null;
    String msg;
    File sourceFile = new File(inputDirectory, inputFile);

    //load the file--make sure it exists
    if(sourceFile.exists()){
      //if it is a file alter it
      if(sourceFile.isFile()){
        //open the input file to parse
        fin = new FileInputStream(sourceFile);
        StringBuffer outName = new StringBuffer();
        StringBuffer oldName = new StringBuffer();
        int index;
        // For a name without a dot, both buffers stay empty. Then output and backup resolve to
        // inputDirectory itself. The backup keeps the whole name, so "a.asp" and "a.htm" get
        // their own.
        if((index = inputFile.indexOf('.')) != -1){
          outName.append(inputFile.substring(0, index));
          outName.append(".out");
          oldName.append(inputFile);
          oldName.append(".old");
        }

        //set the message args to newName
        mes[0] = inputFile;
        //set message bundle message
        msg = msgBuild.getMessage(LogResConsts.PREPROCFILE, mes);
        //create the logger message
        LogMessage message = new LogMessage(LogMessage.INFO, msg);
        //send the logger message
        m_log.sendMessage(message);
        //open the output file to parse
        fout = new FileOutputStream(new File(inputDirectory,
                                             outName.toString()));
        tempOldFile = new File(inputDirectory, oldName.toString());
        tempOutputFile = new File(inputDirectory, outName.toString());
        //make input and output objects
        din = new DataInputStream(fin);
        dout = new DataOutputStream(fout);
        // Each line is written with the platform separator, so original line endings are replaced.
        String lineSeparator = System.getProperty("line.separator");
        try{
          //for every line in the file
          while ((line=din.readLine()) != null ){
            //reset it with .asp replaced with OAKSTRING
            line = _replaceInAsp(line);
            //write the new string out the the new file
            dout.writeBytes(line + lineSeparator);
          }
          //close the files
          fin.close();
          // Both streams must be closed before the renames, or the files may still be held open.
          fout.close();
          //delete the old file
          if (tempOldFile.exists())
            tempOldFile.delete();
          //rename the old file
          sourceFile.renameTo(tempOldFile);
          //rename the file to output/input file
          tempOutputFile.renameTo(sourceFile);
        }catch(IOException ioe){
          //set the message to Logger
          LogMessage dbgMessage = new LogMessage(LogMessage.CRITICALERR, s_res.getString(LogResConsts.UNKNOWNIO));
          //log error message
          m_log.sendMessage(dbgMessage);
        }
      }
    }else{
      mes[0] = inputFile;
      //file could not be opened so log the error
      msg = msgBuild.getMessage(LogResConsts.ERROPENFILE, mes);
      LogMessage message = new LogMessage(LogMessage.ERROR, msg);
      //send the logger message
      m_log.sendMessage(message);

    }
  }

  /**
   * Entry point; does nothing.
   * @param args
   */
  public static void main (String[] args) {
  }
}
