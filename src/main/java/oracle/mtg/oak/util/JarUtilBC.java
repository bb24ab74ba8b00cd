/*
 * Writes a jar file at jarPath from a list of absolute paths, in two passes over the same list.
 * The first pass builds a manifest with one named section per path, whose Date attribute is the
 * path's last-modified time. The second pass writes each regular file's bytes and an empty entry
 * for each directory. When outpath is given, its length is cut from the front of every path to get
 * relative entry names, and separators become '/'.
 */
package oracle.mtg.oak.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

public class JarUtilBC {

   String SEPERATOR = File.separator;

   /**
    * Without outpath, entry names keep the whole path, with separators turned to '/'.
    */
   public static void jar(String jarPath, Vector filelist){
        JarUtilBC.jar(jarPath, filelist,null);
   }

    public static void jar(String jarPath, Vector filelist, String outpath){
            try {
                  Manifest manifest = new Manifest();
                  manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION,"1.0");
                  Enumeration e = filelist.elements();
                  while( e.hasMoreElements() ) {
                     String fileName = (String)e.nextElement();
                     File file = new File(fileName);
                     Attributes attrs = new Attributes();
                     attrs.put(new Attributes.Name("Date"),new Date(file.lastModified()).toString());
                     String nameForManifest;
                     // Only outpath's length is used, so every listed path must begin with it; for
                     // outpath /w/out/ and /w/out/pkg/A.class the name is pkg/A.class.
                     if(outpath!=null)
                       nameForManifest = fileName.substring(outpath.length(),fileName.length());
                     else
                       nameForManifest = fileName;
                     manifest.getEntries().put(entryName(nameForManifest),attrs);
                 }
                 // The manifest is written as the first entry when the stream opens.
                 JarOutputStream jos = new JarOutputStream(new FileOutputStream(jarPath), manifest);
                 byte[] buf = new byte[1024];

                 Enumeration e0 = filelist.elements();
                 while( e0.hasMoreElements() ){
                   String fileName = (String)e0.nextElement();
                   File file = new File(fileName);
                   if(file.isFile()){
                     FileInputStream in = new FileInputStream(file);
                     String nameForJar;
                     if(outpath!=null)
                       nameForJar = entryName(fileName.substring(outpath.length(),fileName.length()));
                     else
                       nameForJar = entryName(fileName);
                     jos.putNextEntry(new JarEntry(nameForJar));
                     int length;
                     while( (length = in.read(buf))  >= 0 )
                       jos.write(buf, 0, length );
                     in.close();
                   }
                   else if(file.isDirectory()){
                     String nameForJar;
                     if(outpath!=null)
                       nameForJar = entryName(fileName.substring(outpath.length(),fileName.length()));
                     else
                     nameForJar = entryName(fileName);
                     // A trailing slash marks the entry as a directory.
                     jos.putNextEntry(new JarEntry(nameForJar+"/"));
                   }
                   }
                   jos.close();
                 }

                 // The failure goes on to the caller, which reports it.
                 catch(Exception e) {
                   // Any I/O or path error is rethrown unchecked, so callers see it without a
                   // throws clause.
                   throw new IllegalStateException(e);
                 }
}

     static String entryName(String name) {
       return name.replace(File.separatorChar,'/');
}
}
