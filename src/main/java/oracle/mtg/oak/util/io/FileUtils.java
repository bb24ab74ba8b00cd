package oracle.mtg.oak.util.io;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * 파일의 read/write 에 대한 유틸리티를 제공함
 */
public class FileUtils {

    /**
     * read 시 사용하는 buffer 의 사이즈
     */
    private static final int FILEBUFSIZE = 1024;

    /**
     *
     * @param reader Read 전용 Character stream
     * @return Reader에 의해 읽혀진 문자열
     * @throws IOException Reader로 부터 data를 읽을 수 없을때 발생함.
     */
    public static String readCharacterFile(Reader reader)
                                     throws IOException {
        // null is rejected before anything is read. Otherwise the reader is always closed, even
        // when reading fails.
        if (reader == null) {
            throw new IllegalArgumentException("supplied Reader object to readCharacterFile was null");
        }

        StringWriter sObject = new StringWriter();
        char[] inputBuffer = null;
        int len =0;
        try{
            inputBuffer = new char[FILEBUFSIZE];
            // Stops on -1 at the end of input. A read that returns 0 also ends the loop.
            while ((len = reader.read(inputBuffer, 0, FILEBUFSIZE)) > 0){
                sObject.write(inputBuffer, 0, len);
            }
        }
        finally
        {
            if(reader != null) reader.close();
        }

        return sObject.toString();
    }

    /**
     *
     * @param writer 문자열이 씌여질 문서의 Writer
     * @param s 문자열
     * @exception IOException 문서를 write 할 수 없을때 발생함.
     */
    public static void writeCharacterFile(Writer writer, String s)
                                     throws IOException {
        // The writer is closed when this returns or fails, so it cannot be used for later writes.
        if (writer == null) {
            throw new IllegalArgumentException("supplied FileWriter to writeCharacterFile was null");
        };
        char[] outputBuffer = null;
        int len = 0;
        try{
            StringReader sReader = new StringReader(s);
            outputBuffer=new char[FILEBUFSIZE];
            while((len = sReader.read(outputBuffer, 0, FILEBUFSIZE)) > 0)
            {
                writer.write(outputBuffer, 0, len);
            }
        }
        finally
        {
            if(writer != null) writer.close();
        }
    }

}
