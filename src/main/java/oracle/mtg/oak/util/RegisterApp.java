/*
 * Command-line tool that registers or unregisters a named application through ApplicationUtil,
 * prints a localized message for each result code, and returns one of the constants below. After a
 * successful change it updates the modification time of orion-application.xml under an
 * application-deployments/oak directory, found from the location of a server class. If that file
 * or that class location cannot be found, the operation is reported as failed even though the
 * registry call succeeded. main ignores the returned codes.
 */
package oracle.mtg.oak.util;

import admin.ApplicationUtil;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;
import oracle.mtg.oak.resources.AppRegResConsts;

public class RegisterApp
{
  /**
   * Return codes of register and unregister; USAGE is declared but returned by neither method.
   */
  public static final int REGSUCC   = 0;
  public static final int REGFAIL   = 1;
  public static final int UNREGSUCC = 3;
  public static final int UNREGFAIL = 4;
  public static final int USAGE = 5;

  private static ResourceBundle s_res = ResourceBundle.getBundle("oracle.mtg.oak.resources.AppRegResourceBundle", Locale
                                                .getDefault());

/**
 * @param AppName                      application name
*/
  public static int register(String AppName){
    // Starts as failure, so every path that does not reach case 0 returns REGFAIL.
    int RetCode = REGFAIL;

    String oakHomeDir = SysInfo.getHomeDir();
    if (oakHomeDir != null){

      // The application is expected beside the home directory: for home /opt/tools/oak and name
      // Shop, the path is /opt/tools/Shop.
      String parentDir = new File(oakHomeDir).getParent().toString();
      String appPath = parentDir + File.separator + AppName;
      System.out.println("AppPath:"+appPath);

      // Its result is not used; it runs before the add call.
      ApplicationUtil.ServerManagerGetApplication_Info();
      // Only code 0 counts as success; codes 1 to 8 and any other value all give REGFAIL and
      // differ only in the message printed.
      switch(ApplicationUtil.AddOneApplicationByNameAndPathName(AppName, appPath).succ){
        case 0:
          System.out.println(s_res.getString(AppRegResConsts.REGSUCCESS));
          RetCode = REGSUCC;
          break;
        case 1:
          System.out.println(s_res.getString(AppRegResConsts.REGFAIL));
          RetCode = REGFAIL;
          break;
        case 2:
          System.out.println(s_res.getString(AppRegResConsts.PATHERROR));
          RetCode = REGFAIL;
          break;
        case 3:
          System.out.println(s_res.getString(AppRegResConsts.PATHNOEXIST));
          RetCode = REGFAIL;
          break;
        case 4:
          System.out.println(s_res.getString(AppRegResConsts.PATHISFILE));
          RetCode = REGFAIL;
          break;
        case 5:
          System.out.println(s_res.getString(AppRegResConsts.SAMENAME));
          RetCode = REGFAIL;
          break;
        case 6:
          System.out.println(s_res.getString(AppRegResConsts.SAMEPATH));
          RetCode = REGFAIL;
          break;
        case 7:
          System.out.println(s_res.getString(AppRegResConsts.NOCHAGECOMM));
          RetCode = REGFAIL;
          break;
        case 8:
          System.out.println(s_res.getString(AppRegResConsts.COMMEXISTS));
          RetCode = REGFAIL;
          break;
        default:
          System.out.println(s_res.getString(AppRegResConsts.REGFAIL));
          RetCode = REGFAIL;
          break;
     }

     if(RetCode == REGSUCC){
       String appHome;
       String orionAppXmlPath;

       // The parent directory of the returned path is taken as the server home.
       appHome = SysInfo.getJarFromClassName("com/evermind/server/ApplicationServer.class");

       if (appHome!=null) {
         appHome = new File(appHome).getParent();
         // touch orion-application.xml so the server picks up the change
         orionAppXmlPath = appHome + File.separator +
                          "application-deployments" + File.separator +
                          "oak" + File.separator + "orion-application.xml";
        File orionAppXmlFile = new File(orionAppXmlPath);
        if(orionAppXmlFile.exists()){
          orionAppXmlFile.setLastModified(System.currentTimeMillis());
        }
        else{
          System.out.println(s_res.getString(AppRegResConsts.DEPXMLNOTFOUND));
          RetCode = REGFAIL;
        }
     }
     else{
       // The registration call has already succeeded at this point, yet the method still returns
       // REGFAIL.
       System.out.println(s_res.getString(AppRegResConsts.OC4JNOTFOUND));
       RetCode = REGFAIL;
     }
   }
    }
    else
    {
      // RetCode stays REGFAIL here.
      System.out.println(s_res.getString(AppRegResConsts.OAKHOMENOTFOUND));
    }
    return RetCode;
  }

  public static int unregister(String AppName){

    int RetCode = UNREGFAIL;
    // Code 2 has no case, so it falls to the generic failure message; unregister does not check
    // the home directory first.
    switch(ApplicationUtil.DeleteOneNodeByName(AppName).succ){
        case 0:
          System.out.println(s_res.getString(AppRegResConsts.UNREGSUCC));
          RetCode = UNREGSUCC;
          break;
        case 1:
          System.out.println(s_res.getString(AppRegResConsts.APPNOEXIST));
          RetCode = UNREGFAIL;
          break;
        case 3:
          System.out.println(s_res.getString(AppRegResConsts.NOCHAGECOMM));
          RetCode = UNREGFAIL;
          break;
        default:
          System.out.println(s_res.getString(AppRegResConsts.UNREGFAIL));
          RetCode = UNREGFAIL;
          break;
    }

    if(RetCode == UNREGSUCC){
      String appHome;
      String orionAppXmlPath;

      appHome = SysInfo.getJarFromClassName("com/evermind/server/ApplicationServer.class");

      if (appHome!=null) {
        appHome = new File(appHome).getParent();
        // touch orion-application.xml so the server picks up the change
        orionAppXmlPath = appHome + File.separator + "application-deployments" + File.separator +
                         "oak" + File.separator + "orion-application.xml";

        File orionAppXmlFile = new File(orionAppXmlPath);
        if(orionAppXmlFile.exists()){
          orionAppXmlFile.setLastModified(System.currentTimeMillis());
        }
        else{
          System.out.println(s_res.getString(AppRegResConsts.DEPXMLNOTFOUND));
          RetCode = UNREGFAIL;
        }
      }
    }
    return RetCode;
  }

  /**
   * Exactly two arguments are accepted: -r or -u followed by the application name; anything else
   * prints the usage text.
   */
  public static void main(String[] args){

    if (args.length == 2){
      if(args[0].equals("-r"))
        register(args[1]);
      else if (args[0].equals("-u")){
        unregister(args[1]);
      }
      else{
        System.out.println(s_res.getString(AppRegResConsts.USAGE));
      }
    }
    else{
      System.out.println(s_res.getString(AppRegResConsts.USAGE));
    }

  }
}
