package oracle.mtg.oak.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

//Copies Java Interfaces into new directory

public class CopyDirBC {

  private String SEPARATOR = File.separator;
  private static final int  FILEBUFSIZE = 1024;
  private Vector vcInterfaceList;
  private String inputfilesrc;
  private String outputfilesrc;
  private String interfaceList;
  private boolean foundFile;

  public CopyDirBC() {
  }

  /**
   * Copies into the output directory only those regular files of the input directory whose names
   * appear in InterfaceList.ls; packagen is not used.
   */
  public CopyDirBC(String inputfilesrc, String outputfilesrc,String packagen) {

    try {

     this.inputfilesrc = inputfilesrc;
     this.outputfilesrc = outputfilesrc;
     File fileSrc = new File(inputfilesrc);
     File fileOutput = new File(outputfilesrc);

     // mkdirs creates missing parents, so the output may be nested several levels deep.
     if(!fileOutput.exists())
       fileOutput.mkdirs(); // create a new directory rooted at output

     if (fileSrc.exists()){ // check if the input directory exists
       File [] fileArray;    // define an array of files

       fileArray = fileSrc.listFiles();
       int fileArrayLen = fileArray.length; // length of the file array

       for (int i =0; i<fileArrayLen; i++ ) {
         String fileName = fileArray[i].getName();
           String inputfilesrcdir = fileArray[i].getAbsolutePath();
           String outputfiledir = outputfilesrc+SEPARATOR+fileName;
           if (fileArray[i].isFile()){ // only regular files are copied
             File sourceFile = new File(inputfilesrcdir);
             File targetFile = new File (outputfiledir);
             String interfacejavafile = sourceFile.getName(); //get name of File
             // The list is reread for every file; if InterfaceList.ls is missing the vector stays
             // null and the size call below throws, ending the whole copy.
             checkInterfaceList(); // load the interface list
             for(int j=0; j<vcInterfaceList.size(); j++ ){
               String elementList =(String)vcInterfaceList.elementAt(j);
               // Matching is an exact, case-sensitive comparison of the bare file name with a
               // whole line, so stray spaces in the list stop a match.
               if(interfacejavafile.equals(elementList)) { // check if javafile is in vector
                 copyFile(sourceFile, targetFile);
                 break;
               }
             }
           }
         }
      }
    }
    //catch exception
    catch(Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Leaves vcInterfaceList untouched when the list file does not exist.
   */
  public void checkInterfaceList(){ // reads InterfaceList.ls
    try{
      interfaceList = inputfilesrc+SEPARATOR+"InterfaceList.ls"; // InterfaceList.ls within the input directory
      File fileInterface = new File(interfaceList);
      if(fileInterface.exists()){
        BufferedReader fileInterfaceIn = new BufferedReader(new FileReader(interfaceList));
        String readInterface;
        vcInterfaceList = new Vector(); // create new vector
        while((readInterface = fileInterfaceIn.readLine())!=null)  {
          vcInterfaceList.add(readInterface); // adds interfaces to vector from the file
      }
        fileInterfaceIn.close(); // close BR
      }
      fileInterface=null;
    }
    // catch FileNotFound and read/write error
    catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    catch (IOException e){
      e.printStackTrace();
    }
  }

  /**
   * An existing target is overwritten; read or write errors are swallowed, which can leave a
   * partial file.
   */
  public void copyFile(File copyfilename, File copytofilename){
    try{
    FileInputStream fis = new FileInputStream(copyfilename); // open source file
    FileOutputStream fos = new FileOutputStream(copytofilename); // create outputstream

    BufferedInputStream bis = new BufferedInputStream(fis);
    BufferedOutputStream bos = new BufferedOutputStream(fos);

    byte[] buf = new byte[FILEBUFSIZE];
    int i = 0;
    // read returns -1 at end of stream; a zero-length read simply writes nothing.
    while ((i=bis.read(buf)) >= 0) {	// read until end of stream
      bos.write(buf,0,i);	//write out
    }

    // Closing the buffered streams flushes and closes the wrapped file streams too, so the later
    // closes repeat them.
    if (bis != null)
     bis.close();	//close streams
    if (bos != null)
     bos.close();
    if (fis != null)
     fis.close();
    if (fos != null)
     fos.close();
  }catch(IOException e1){
    }
  }
}
