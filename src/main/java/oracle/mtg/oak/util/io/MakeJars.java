/*
 * Builds a jar by running the JDK's jar tool with the arguments from getJarArguments, printing its
 * output to the console; main makes one fixed example.
 */
package oracle.mtg.oak.util.io;

import sun.tools.jar.Main;

public class MakeJars {

    public static void makeJars(String jName, String sDir){

        // Output goes straight to the console.
        Main myMain = new Main(System.out, System.err, "jar");
        myMain.run(getJarArguments(jName, sDir));
        System.out.println();
    }

    public static String[] getJarArguments(String jarNameCL, String sourceDirNameCL) {
        System.out.println("Names:" + jarNameCL + sourceDirNameCL); 
        String[] args = new String[3];
        // The c flag creates an archive, v lists each added entry, and f takes the jar name from
        // args[1].
        args[0] = "-cvf";
        args[1] = jarNameCL;
        args[2] = sourceDirNameCL;
        return args;
    }

  public static void main(String[] args) {
    
    makeJars("Tiger.jar", "C:/jar/");

  }
}
