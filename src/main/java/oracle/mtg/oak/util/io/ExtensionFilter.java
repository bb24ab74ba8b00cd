package oracle.mtg.oak.util.io;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 파일 확장자 정보를 처리함.
 * dir 중에서 이 파일 필터가 지정하는 확장명으로 끝나는 이름인 파일만 유지하면서 파일의 
 * 목록을 다시 만든다.
 * 디렉토리가 반환 목록에 포함될지의 여부를 나타내는 선택적인 부울변수가 필터의 생성자에 전달된다.
 * 설정된 디렉토리를 생략하고 설정된 확장명으로 끝나는 파일만 유지하는 데 특히 적합한 File.list(FilenameFilter) 및 
 * File.listFiles(FilenameFilter)를 위한 필터 옵션을 제공한다.
 */
public class ExtensionFilter implements FilenameFilter {

    /**
     * 찾기 작업 시 사용되는 파일 확장자.
     */
    private String extension;

    /**
     * 확장명과 일치하지 않는 디렉토리도 결과에 포함할지의 여부를 나타내는 값.
     * 설정값이 false 이면 확장명 필터와 일치하는 파일만이 반환에 포함되어 진다. 
     */
    private boolean incDirs;

    /**
     * 지정된 찾기 작업 시 사용되는 파일 확장자를 이용한 생성자.
     * 디렉토리가 반환 목록에 포함될 지의 여부를 나타내는 필드는 기본으로 true 이다.
     *
     * @param ext 찾기 작업 시 사용되는 파일 확장자
     */
    public ExtensionFilter(String ext) {
        this.extension = ext;
        this.incDirs = true;
    }

    /**
     * 지정된 찾기 작업 시 사용되는 파일 확장자와
     * 디렉토리가 반환 목록에 포함될지를 나타내는 필드를 이용한 생성자.
     *
     * @param ext 찾기 작업 시 사용되는 파일 확장자
     * @param incDirs 디렉토리가 반환 목록에 포함될 지의 여부
     */
    public ExtensionFilter(String ext, boolean incDirs) {
        this.extension = ext;
        this.incDirs = incDirs;
    }

    /**
     * 주어진 디렉토리 안의 지정된 파일이 실제 찾기 결과에 포함될지의 여부를 파일 이름을 이용해서 결정한다.
     *
     * @param dir 찾기 작업 대상 디렉토리
     * @param name 찾기 작업 대상 파일 이름
     * @return 실제 찾기 결과에 포함될지의 여부
     */
    public boolean accept (File dir, String name) {
        // Only the name is lowercased, so an extension given with capitals never matches. The
        // extension is matched as a plain suffix, so "txt" also accepts "atxt".
        if (name.toLowerCase().endsWith(this.extension)) return true;
        // With incDirs, a directory is kept whatever its name, so a caller can recurse into it.
        if (incDirs) return (new File(dir, name)).isDirectory();
        return false;
    }

}
