package oracle.mtg.oak.controller;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Serializable, so every field it holds must be serializable too; the Hashtable and Vector hold
 * Strings here.
 */
public class AppInfo implements Serializable{      // containes the application specific information

	private String appName;                //holds the Application Name
	private String appPhysicalPath;        //holds the application physical Path
	private String workingDir;             //holds the working dir for conversio/validat
	private String migrationDir;           //holds the migration dir
	private Hashtable virtualPathInfo;     //holds the physical path corresponding to virtualPaths
	private Vector busySched;
    private String cluster;
	
	/**
	 * Fields start as empty strings and empty collections, so getters never return null until a
	 * setter passes null.
	 */
	public AppInfo(){
		appName = new String();
		appPhysicalPath = new String();
		workingDir = new String();
		migrationDir = new String();
		virtualPathInfo = new Hashtable();     //Key is Unique. So there wont be any conflicts
		busySched = new Vector();
        cluster = new String();
	}
	public void setAppName(String name){
		appName = name;
	}
	public String getAppName(){
		return appName;
	}
    public void setClustering(String clus){
        cluster = clus;
    }
    public String getClustering(){
        return cluster;
    }
	
    public void setAppPhysicalPath(String path){
		appPhysicalPath = path;
	}
	public String getAppPhysicalPath(){
		return appPhysicalPath;
	}
	
	public void setWorkingDir(String workingDir){
		this.workingDir = workingDir;
	}
	public String getWorkingDir(){
		return workingDir;
	}
	public void setMigrationDir(String migrationdir){
		migrationDir = migrationdir;
	}
	public String getMigrationDir(){
		return migrationDir;
	}
	/**
	 * A repeated virtual path replaces the earlier physical path; a null key or value throws
	 * NullPointerException from Hashtable.
	 */
	public void setVirtualPathInfo(String key,String value){
		virtualPathInfo.put(key,value);
	}
	public String getVirtualPathInfo(){
		// Each key is followed by " ;", so two paths "A","B" give "A ;B ; " minus the trailing
		// space: "A ;B ;". The order follows the Hashtable and is not insertion order.
		Enumeration keys = virtualPathInfo.keys();   //Returns the virtual paths as one " ;"-separated String
		String vPaths = "";

		while(keys.hasMoreElements()){
			vPaths = vPaths + keys.nextElement() + " ;";
		}
		return vPaths;
	}
	/**
	 * The live table is returned, so changes by the caller change this object.
	 */
	public Hashtable getVirtualPath(){
			return virtualPathInfo;
	}

    public Vector getVirPathVector(){
		return busySched;
	}

	public void setVirPathVector(Vector busy){
		busySched = busy;
	}

	/**
	 * Values use the same " ;" format; the order is not guaranteed to match getVirtualPathInfo.
	 */
	public String getPhysicalPathInfo(){
		Enumeration values = virtualPathInfo.elements();
		String pPaths = "";

		while(values.hasMoreElements()){
			pPaths = pPaths + values.nextElement()+ " ;";
		}
		return pPaths;
	}
	public String toString(){
		return "AppName:"+appName+"\n"+"WorkingDir:"+workingDir+"\n"+"MigratioDir:"+migrationDir+"\n";
	}
}
