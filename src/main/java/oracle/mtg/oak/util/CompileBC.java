/*
 * Compiles each .java file found directly in one directory with the sun.tools.javac compiler,
 * writing classes under a second directory, and appends any compiler output to compileStatus.log
 * in the source directory. allowSourceFiles must run before compileJavaFiles, because the allowSrc
 * flag it sets decides whether each source is deleted after compiling. compileJavaFiles builds the
 * shared classpath field that sunCompile then passes to javac. It also records in comErr whether
 * any file produced output, and compileJavaBean returns that flag.
 */
package oracle.mtg.oak.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import sun.tools.javac.Main;

public class CompileBC {

  /**
   * classpath is built in compileJavaFiles and read by sunCompile; outputDir holds the sources and
   * clsPath receives the class files.
   */
  String compileState, classpath, outputSrc, clsPath, outputDir;
  /**
   * Once set by allowSourceFiles, allowSrc stays true for this object's lifetime; nothing resets
   * it.
   */
  boolean allowSrc = false;
  boolean comErr = false;
  String sep = File.separator;
  private File errLog;
  private String errFilePath;
  private RandomAccessFile compileOut = null; // error log file
  private RandomAccessFile writeBC;

  /**
   * Compiles at once; the outcome is left only in comErr, since a constructor returns no result.
   */
  public CompileBC(String outputDir, String clsPath) {
    this.clsPath = clsPath;
    this.outputDir = outputDir;
    errFilePath = outputDir+sep+"compileStatus.log";
    allowSourceFiles();
    compileJavaFiles();
  }

  public CompileBC() {
  }

  public boolean compileJavaBean(String outputDir, String clsPath) {

    this.clsPath = clsPath;
    this.outputDir = outputDir;
    comErr = false;
    errFilePath = this.outputDir + sep + "compileStatus.log" ;
    allowSourceFiles();
    compileJavaFiles();
    // True means at least one file wrote compiler output; false means none did, including when the
    // directory held no .java files.
    if (comErr) return true; else return false;
  }



  public void allowSourceFiles(){
    String homeDir = SysInfo.getHomeDir();
    String libDir = homeDir + sep + "lib";
    System.out.println("Home Directory:-" + libDir);
    File homeLibDir = new File(libDir) ;
    if(homeLibDir.exists()){
      File libFiles[] = homeLibDir.listFiles();
      File currentFile;
      // Stops at the first file named exactly allow.src; subdirectories are not searched.
      for(int i = 0; i < libFiles.length; i++){
        currentFile = libFiles[i];
        if(currentFile.getName().equals("allow.src")){
          allowSrc = true;
          break;
        }
      }
    }else return;
  }

// compiles java files
  public void compileJavaFiles(){

    File compileFiles[] =     //get the handle to the directory
              new File(outputDir).listFiles();
    int len = compileFiles.length;  // get the number of files in that directory

    // Example: with a JVM class path of a.jar, outputDir /w/pkg and clsPath /w on a Unix system,
    // javac gets a.jar:/w/pkg:/w.
    classpath = System.getProperty("java.class.path") + File.pathSeparator + outputDir +
                File.pathSeparator + clsPath;
    try{
      for(int i = 0; i < len; i++){
        if (compileFiles[i].isFile() && compileFiles[i].getName().endsWith(".java")){
          try{
             compileState = sunCompile(compileFiles[i]);
             // compileJavaBean clears comErr, so each call reports its own files.
             if(compileState.equals("COMPILEERR"))
                comErr = true;
           errLog = null;
           // Sources are removed whether or not they compiled.
           if(!allowSrc){
             compileFiles[i].delete();
           }

          }
          catch (Exception e) {
            compileFiles[i] = null;
            compileFiles = null;
          }
        }
      }
    }
    catch (Exception e) {
      compileFiles = null;
      e.printStackTrace();
    }

  }

  // method to compile the .java file into class file

  protected String sunCompile(File p_javaSourceFile) throws IOException {

    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    sun.tools.javac.Main compileMainObj = new sun.tools.javac.Main(outStream, "javac");
    String lstrSourceFile = p_javaSourceFile.getPath();

    // -nowarn keeps warnings out of the output, so any text javac writes is taken as an error by
    // the check at the end.
    String javacCompilerArgs[] = new String[6];
        javacCompilerArgs[0] = "-nowarn";
        javacCompilerArgs[1] = "-classpath";
        javacCompilerArgs[2] = this.classpath;
        javacCompilerArgs[3] = "-d";
        javacCompilerArgs[4] = this.clsPath;
        javacCompilerArgs[5] = lstrSourceFile;


    try{
      compileMainObj.compile(javacCompilerArgs);
    }
     catch(Exception e){

      if(outStream.size() > 0){
        errLog = new File(errFilePath);

        // create error log file if it does not exists
        errLog.createNewFile();

        // output of javac compiler
        compileOut = new RandomAccessFile(this.errFilePath, "rw");
        long len = compileOut.length();

        // seek to end of file
        compileOut.seek(len);
        String msgBuffer = outStream.toString();
        compileOut.writeBytes(this.classpath);
        compileOut.writeBytes(msgBuffer);
        compileOut.close();

      }

      outputDir = null;
      clsPath = null;

    }
    try{
      if(outStream.size() > 0){
        errLog = new File(errFilePath);

        // create error log file if it does not exists
        errLog.createNewFile();

        // output of javac compiler
        compileOut = new RandomAccessFile(this.errFilePath, "rw");
        long len = compileOut.length();

        // seek to end of file
        compileOut.seek(len);
        String msgBuffer = outStream.toString();
        compileOut.writeBytes(msgBuffer);
        compileOut.close();
      }
    }
    catch (Exception e) {

      errLog = null;
      compileOut = null;
      e.printStackTrace();
    }
    // The result depends only on whether javac wrote anything, not on whether the log write
    // succeeded.
    if(outStream.size() > 0)
    return "COMPILEERR";         // return compileError code
    else
    return "NOCOMPILEERR";
  }

}
