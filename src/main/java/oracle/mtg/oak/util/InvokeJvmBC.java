package oracle.mtg.oak.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.StringTokenizer;
import java.util.Vector;

//Parses the input string to differentiate paths for initilizing the variables

public class InvokeJvmBC {
private  static final String SEPERATOR = File.separator;
private  JarUtilBC jU;
private  String beanOutput;
private String SEPARATOR = File.separator;
private  String lineSep;
private  File logBC;
public   RandomAccessFile writeBC;
private String dir;
private String packageDir;
private String outputPackageSrc;
private String interfaceLs;
private String[] outputDir = new String[2];
private Vector vcInterfaceList;
private CompileBC compile;
private static boolean ifErrors;

  /**
   * Expects "outputDir;packageName"; copies the listed interface sources into
   * outputDir/packageName, compiles them into outputDir, jars outputDir/packageName as
   * outputDir/packageName.jar, then removes the sources and the package directory.
   */
  public InvokeJvmBC(String input) {

    StringTokenizer interFile = new StringTokenizer(input,";");
    lineSep = System.getProperty("line.separator");
    int filesToProcess = interFile.countTokens();
    // outputDir holds two entries, so a third token throws ArrayIndexOutOfBoundsException outside
    // any try block.
    for(int i=0;i<filesToProcess;i++){
      if(interFile.hasMoreTokens())
       outputDir[i] = interFile.nextToken();
    }
    try {

      String packagen = outputDir[1];
      this.outputPackageSrc = outputDir[0]+SEPARATOR+packagen; // directory to where the java files go to see InterfaceList.ls

      new CopyDirBC(outputDir[0], outputPackageSrc, packagen); // goto CopyDir with outputDir[0] and the package directory
    }
    catch(Exception e){
      outputDir[0] = null;
      outputDir[1] = null;
      e.printStackTrace();
    }

//-COMPILE THE JAVA FILES--------------------------------------------------------//
    try {
      compile = new CompileBC();
      // The class output root is outputDir[0], so compiled classes land under their package path
      // beneath it.
      ifErrors = compile.compileJavaBean(outputPackageSrc,outputDir[0]);
    }
    catch(Exception e){
      outputPackageSrc=null;
      outputDir[0] = null;
      outputDir = null;
      e.printStackTrace();
    }

//-JAR THE .CLASS FILES-------------------------------------------------------------------//
    try {

     Vector filelist = this.fileList(outputPackageSrc); // create filelist with Java classes
     // The loop assigns the same path each time; with an empty list, dir stays null and the jar
     // call fails inside JarUtilBC, which main reports like a compile error.
     for (int i=0;i<filelist.size();i++) // begins with outputDir
     {
       this.dir = outputDir[0]+SEPARATOR+outputDir[1]+".jar"; // specify the jar path here
     }
     this.packageDir = outputDir[0]+SEPARATOR+outputDir[1]; // output to where class reside
     // Passing outputDir[0] as outpath makes entry names relative to it, so they start with the
     // package directory.
     JarUtilBC.jar(this.dir, filelist, outputDir[0]+SEPARATOR); // Goto JarUtilBC and jar package
    }
      catch(Exception e){
        ifErrors = true;
        outputDir[0] = null;
        outputDir[1] = null;
        e.printStackTrace();
      }

 try{
   // Only files named in InterfaceList.ls and the list itself are removed; the list must still be
   // present, since it is read again here.
   deleteFiles(outputDir[0]); // delete the listed interface files and InterfaceList.ls from outputDir[0]
   deletePackageDir(packageDir); // delete the package directory and its contents
  }
   catch(Exception e){
      this.packageDir=null;
      this.outputDir=null;
      e.printStackTrace();
   }

}

// creates a filelist of classes within the direcotry c: jarPath
   public static Vector fileList(String jarPath){
   Vector filelist = new Vector();

   File dir = new File(jarPath);
   // listFiles returns null for a missing directory, which makes the loop throw.
   File[] children = dir.listFiles();

   for(int i=0;i<children.length;i++){
     File childFile = children[i];

      if(childFile.isFile()){
         if(children[i].getName().endsWith(".jar")) //skip jar files
            continue;
         else
           filelist.add(children[i].getAbsolutePath());
      }
      else{
         filelist.add(children[i].getAbsolutePath());
         filelist.addAll(fileList(children[i].getAbsolutePath()));
      }
      }// end for
     return filelist;
   }

//checks InterfaceList.ls and reads the file names it lists into a vector

  public void checkInterfaceList(){ // reads InterfaceList.ls
    try{
      this.interfaceLs = outputDir[0]+SEPARATOR+"InterfaceList.ls"; // InterfaceList.ls within outputDir[0]
      File fileInterface = new File(interfaceLs);

      if(fileInterface.exists()){
        BufferedReader fileInterfaceIn = new BufferedReader(new FileReader(interfaceLs));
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

  public void deleteFiles(String jarPath){
   File dir = new File(jarPath); // load path
   File[] children = dir.listFiles(); // create a File with an array of files

   checkInterfaceList();
   for(int i=0; i<children.length;i++){
     if(children[i].isFile()){
       String childFileName;
       childFileName = children[i].getName();
       for (int j=0; j<vcInterfaceList.size(); j++){
         String elementList =(String)vcInterfaceList.elementAt(j); // get items from InterfaceList.ls
         // InterfaceList.ls is deleted only when at least one list line exists, because the check
         // sits inside the loop over the lines.
         if((childFileName.equals(elementList)) || (childFileName.equals("InterfaceList.ls"))){  // delete listed files and the list itself
          children[i].delete();
         break;
         }

       }
     }
   }
 }

// delete the package

  public  void deletePackageDir(String packageDir){

    try {
          new DeleteDirBC().delete(packageDir); // delete any files in dir and the dir
          }
    catch(IOException ex) {
    ex.printStackTrace();
    }
  }

  // the application main method
  public  static void main(String args[]) throws IOException {

    try {
      String interFile = args[0]; // output directory and package name separated by ';'
      InvokeJvmBC invokeJvm = new InvokeJvmBC(interFile);

      // Exit code 5 signals compile or jar errors or a startup failure, 0 success.
      if(ifErrors){
        System.exit(5);
      }
      else if(!ifErrors){
        System.exit(0);
      }
    }
    catch(Exception e) {
      System.exit(5);
    }
  }
}
