/*
 * Stand-in for the UI library's word wrapper (outside code no registry serves): breaks a text into
 * rows that fit a width, at spaces where it can and inside a word only when one word is too long.
 */
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WordWrapper {
    private static final WordWrapper s_wrapper = new WordWrapper();

    public static WordWrapper getTextWrapper() {
        return s_wrapper;
    }

    /** Rows of the text, each no wider than width; line breaks in the text always start a row. */
    public List<String> wrap(String text, FontMetrics fm, int width) {
        List<String> rows = new ArrayList<String>();
        for (String line : text.split("\n", -1)) {
            String row = "";
            for (String word : line.split(" ")) {
                String next = row.isEmpty() ? word : row + " " + word;
                if (fm.stringWidth(next) <= width) {
                    row = next;
                    continue;
                }
                if (!row.isEmpty()) {
                    rows.add(row);
                }
                row = word;
                while (row.length() > 1 && fm.stringWidth(row) > width) {
                    int cut = row.length() - 1;
                    while (cut > 1 && fm.stringWidth(row.substring(0, cut)) > width) {
                        cut--;
                    }
                    rows.add(row.substring(0, cut));
                    row = row.substring(cut);
                }
            }
            rows.add(row);
        }
        while (rows.size() > 1 && rows.get(rows.size() - 1).isEmpty()) {
            rows.remove(rows.size() - 1);
        }
        return rows;
    }
}
