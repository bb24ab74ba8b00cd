package oracle.mtg.oak.util.io;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import sun.tools.jar.Main;

public class MakeJars {

    public static void makeJars(String jName, String sDir){

        String jNameCL = jName;
        String sDirCL = sDir;

        ByteArrayOutputStream bytesStdout = new ByteArrayOutputStream(); 
        ByteArrayOutputStream bytesErr = new ByteArrayOutputStream();
        PrintStream stdOut = new PrintStream(bytesStdout);
        PrintStream stdErr = new PrintStream(bytesErr);      

        // Output goes straight to the console; the byte-array streams above are never used.
        Main myMain = new Main(System.out, System.err, "jar");
        myMain.run(getJarArguments(jNameCL, sDirCL));
        System.out.println();
    }

    public static String[] getJarArguments(String jarNameCL, String sourceDirNameCL) {
        System.out.println("Names:" + jarNameCL + sourceDirNameCL); 
        // "-cvf": create, verbose, write to the named file, holding the source directory's
        // contents under its given path.
        String[] args = new String[3];
        args[0] = "-cvf";
        args[1] = jarNameCL;
        args[2] = sourceDirNameCL;
        return args;
    }

  public static void main(String[] args) {
    
    makeJars("Tiger.jar", "C:/jar/");

  }
}
