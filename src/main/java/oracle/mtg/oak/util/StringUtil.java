package oracle.mtg.oak.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * String 에 대한 유틸리티를 제공함
 */
public class StringUtil {
    /**
     * target 문자열을 찾아서 교체함.
     * 예)
     * String source = "testtesttesttesttest";
     * replace(source,"test","tt");    // return value
     * replace(source,"tt","test");    // return value
     * replace(source, "tt", ""); // return value
     *
     * @param source target 문자열과 교체 문자열을
     *               포함하는 문자열
     * @param target 출력 문자열의 포함된 교체 대상
     *               문자열
     * @param replacement 교체할 문자열
     * @return 교체된 문자열
     */
    public static String replace(String source, String target, String replacement) {
        // work and source shrink in step: each pass drops everything up to and including the match
        // from both, so pos is always valid in source too. An empty target matches at 0 forever
        // and never shrinks either string, so the loop does not end.
        String work = source;
        StringBuffer result = new StringBuffer();
        int pos = 0;
        while((pos = work.indexOf(target)) != -1) {
            work = work.substring(pos + target.length(), work.length());
            result.append(source.substring(0, pos) + replacement);

            source = source.substring(pos + target.length(), source.length());
        }
        // Whatever follows the last match is appended unchanged; with no match the result equals
        // the input.
        result.append(source.substring(0, source.length()));

        return result.toString();
    }

    /**
     * 대소문자를 무시한채로, target 문자열을 찾아서 교체함.
     *
     * @param source target 문자열과 교체 문자열을
     *               포함하는 문자열
     * @param target 출력 문자열의 포함된 교체 대상
     *               문자열
     * @param replacement 교체할 문자열
     * @return 교체된 문자열
     */
    public static String ignoreCase_replace(String source, String target, String replacement) {
        // Matching runs on a lowercased copy while text is cut from source, so the original case
        // of the kept text survives. The index into work is used on source, which assumes
        // lowercasing keeps every character at the same position.
        String work = source.toLowerCase();
        String lowerTarget = target.toLowerCase();

        StringBuffer result = new StringBuffer();
        int pos = 0;
        while((pos = work.indexOf(lowerTarget)) != -1) {
            // Advances by target.length(), not lowerTarget.length(), so both strings are cut by
            // the same count.
            work = work.substring(pos + target.length(), work.length());
            result.append(source.substring(0, pos) + replacement);

            source = source.substring(pos + target.length(), source.length());
        }
        result.append(source.substring(0, source.length()));

        return result.toString();
    }

    /**
     * 배열(vector)에 담긴 문자열의 값을 알파벳 순으로 소팅함.
     *
     * @param vector 소팅할 문자열
     * @throws NullPointerException Vector에 담긴 문자열에
     *                              null 값이 있을 때 발생함.
     */
    public static void sortStrings(Vector vector) {
        // An empty vector gives r = -1, which the r > l test in the range sort turns into a no-op.
        StringUtil.sortStrings(vector, 0, vector.size()-1);
    }

    /**
     * 배열(vector)에 담긴 문자열의 값을 알파벳 순으로 소팅함.
     * quick sort 알고리즘을 사용함.
     *
     * @param strings 소팅할 문자열
     * @param l 처음 인덱스
     * @param r 마지막 인덱스
     * @throws NullPointerException Vector에 담긴 문자열에
     *                              null 값이 있을 때 발생함.
     */
    private static void sortStrings(Vector strings, int l, int r) {
        // Ranges of zero or one element are already sorted and end the recursion.
        if(r > l) {
            int index = StringUtil.partition(strings, l, r);
            StringUtil.sortStrings(strings, l, index - 1);
            StringUtil.sortStrings(strings, index+1, r);
        }
    }

    /**
     * 비교 결과에 따라 값을 return함.
     *
     * @param first 첫번째 비교 대상
     * @param second 두번째 비교 대상
     */
    protected static int compare(String first, String second) {
        int result = first.compareTo(second);

        // Clamps compareTo to -1, 0 or 1, because partition tests for exactly 1 and -1.
        return result < 0 ? -1 : result > 0 ? 1 : 0;
    }

    /**
     * quick sort 알고리즘의 partitioning을 담당함.
     *
     * @param strings 소팅할 문자열
     * @param l 처음 인덱스
     * @param r 마지막 인덱스
     * @return 기준 값이 놓인 인덱스
     * @throws NullPointerException Vector에 담긴 문자열에
     *                              null 값이 있을 때 발생함.
     */
    protected static int partition(Vector strings, int l, int r) {
        // The last element is the pivot; elements equal to it stop both scans, so runs of equal
        // strings still split.
        String key   = (String)strings.elementAt(r);
        int leftBar  = l - 1;
        int rightBar = r;

        while(true) {
            // The leftBar != r test stops the scan at the pivot slot, which holds key itself, so
            // leftBar never passes r.
            while(StringUtil.compare(key, (String)strings.elementAt(++leftBar)) == 1 && leftBar != r)
                ;
            // The rightBar != l test stops the scan at the left end of the range, so it never
            // reads below l.
            while((StringUtil.compare(key, (String)strings.elementAt(--rightBar)) == -1) && rightBar != l)
                ;
            if(leftBar >= rightBar) break;
            else StringUtil.swap(strings, leftBar, rightBar);
        }
        // Puts the pivot in its final place; everything left of leftBar sorts before it and
        // everything right does not.
        StringUtil.swap(strings, leftBar, r);
        return leftBar;
    }

    /**
     * 두 문자열의 값을 변경함.
     *
     * @param strings 소팅할 문자열
     * @param a swap 될 첫번째 대상
     * @param b swap 될 두번째 대상
     */
    protected static void swap(Vector strings, int a, int b) {
        Object tmp = strings.elementAt(a);
        strings.setElementAt(strings.elementAt(b), a);
        strings.setElementAt(tmp, b);
    }

    /**
     * 문자열 교체.
     *
     * @param filePath file path
     * @param from 교체를 원하는 문자열
     * @param to 교체할 문자열
     */
    public static void replaceString(String filePath, String from, String to){

        // The file is first copied line by line to filePath + ".back", then rewritten from that
        // copy. Any existing file with that name is overwritten. Each line is replaced separately,
        // so a from that spans a line break is never matched. Line endings become the platform
        // default.
        String backup = new StringBuffer(filePath).append(".back").toString();

        try {
            BufferedReader br = new BufferedReader(new FileReader(filePath));
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(backup)));

            String tmp = null;
            for (;(tmp = br.readLine()) != null;) {
                pw.println(tmp);
            }
            br.close();
            pw.close();

            br = new BufferedReader(new FileReader(backup));
            pw = new PrintWriter(new BufferedWriter(new FileWriter(filePath)));

            for (;(tmp = br.readLine()) != null;) {
                pw.println(StringUtil.replace(tmp, from, to));
            }
            br.close();
            pw.close();

            File file = new File(backup);
            // The backup is removed only after a full rewrite. After an I/O error it stays, and
            // the error is printed, not thrown.
            file.delete();

        } catch (FileNotFoundException fne) {
            System.out.println("File not found: " + fne);

        } catch (IOException e) {
            System.out.println("input output exception: " + e);
        }
    }
}
