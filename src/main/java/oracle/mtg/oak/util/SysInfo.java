package oracle.mtg.oak.util;

import java.io.File;
import java.net.URL;

/**
 * 시스템의 환경과 관련된 정보를 제공함.
 */
public class SysInfo {

    public final static String OS;

    /**
     * 시스템의 OS 정보를 저장.
     */
    static {
        OS = System.getProperty("os.name");
    }

    /**
     * 클래스가 있는 디렉토리 정보를 제공. 
     * 예)
     * 클래스 이름이 "aaa/bbb/ccc/Ddd.class" / 클래스 디렉토리 정보가 "/home/xxx/yyyy/classes"            인 경우 
     * "/home/xxx/yyyy/classes/aaa/bbb/ccc/Ddd.class"을 리턴함. 
     * 클래스 이름이 "aaa/bbb/ccc/Ddd.class" / 클래스 jar 파일 정보가 "/home/xxx/yyyy/lib/jar_file.jar" 인 경우 
     * "/home/xxx/yyyy/lib/jar_file.jar"을 리턴함.
     *
     * @param className 클래스 이름 ("bbb/ccc/Ddd.class")
     * @return 클래스의 전체 이름
     */
    public static String getJarFromClassName(String className) {

        String jarFile = null;        

        try {
            URL url = ClassLoader.getSystemResource(className);
            if (url != null) {

                // For a class inside a jar the URL looks like jar:file:/x/a.jar!/p/C.class.
                // getFile() gives file:/x/a.jar!/p/C.class; removing "file:" and the part from "!"
                // leaves /x/a.jar.
                jarFile = url.getFile();

                if ( jarFile.startsWith("file:") ) {
                    jarFile = jarFile.substring("file:".length(), jarFile.length());
                }

                if ( jarFile.lastIndexOf("!") != -1 ) {
                    jarFile = jarFile.substring(0, jarFile.lastIndexOf("!"));
                }

                if (isWindows()) {
                    // On Windows the path starts as /C:/...; the leading slash is dropped and
                    // slashes become the platform separator.
                    jarFile = StringUtil.replace(jarFile.substring(1, jarFile.length()), "/", File.separator);
                }
            }
        }
        catch (Exception ex) {
            // Any failure makes the result null, the same as a class that cannot be found.
            jarFile = null;
        }

        return jarFile;
    }

    /**
     * 시스템의 설치 디렉토리를 리턴함.
     * "/home/xxx/yyyy/classes 또는 /home/xxx/yyyy/lib" 형태를 "/home/xxx/yyyy"형태로 변환함.
     *
     * @return 시스템의 설치 디렉토리
     */
    public static String getHomeDir() {

        String homeDir = null;

        try {

            URL url = ClassLoader.getSystemResource("oracle/mtg/oak/util/SysInfo.class");
            if (url != null) {
                
                homeDir = url.getFile();

                if ( homeDir.startsWith("file:") ) {
                    homeDir = homeDir.substring("file:".length(), homeDir.length());
                }

                // Checks the ending after the "!..." entry path has been added, so this branch
                // runs only when the resource path itself ends in jar or zip.
                if ( homeDir.endsWith("jar") || homeDir.endsWith("zip") ) {
                    homeDir = homeDir.substring(0, homeDir.lastIndexOf("!"));
                }

                int idx = 0;

                // Prefers the last "/classes" and falls back to "/lib"; for example
                // /home/a/lib/x.jar becomes /home/a.
                if ( ( idx = homeDir.lastIndexOf("/classes") ) == -1 ) {
                    idx = homeDir.lastIndexOf("/lib");
                }

                if (idx != -1) {
                    homeDir = homeDir.substring(0, idx);
                } 
                else {
                    // If neither directory name is found, homeDir becomes null, and the Windows
                    // step below then throws; the catch turns this into null as well.
                    homeDir = null;
                }
                
                if (isWindows()) {
                    homeDir = StringUtil.replace(homeDir.substring(1, homeDir.length()), "/", File.separator);
                }
            }
        }
        catch (Exception ex) {
            homeDir = null;
        }

        return homeDir;
    }

    /**
     * 시스템이 Windows 계열인지의 여부를 반환함.
     *
     * @return windows 계열 여부
     */
    public static boolean isWindows() {
        return OS.toLowerCase().startsWith("win");
    }

    public static void main(String[] args) {
        System.out.println(getJarFromClassName("convert/servlet/IspServlet.class"));
        System.out.println(getHomeDir());
    }
}
