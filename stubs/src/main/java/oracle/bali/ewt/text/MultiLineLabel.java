/*
 * Stand-in for the UI library's multi-line label (outside code no registry serves): paints its text
 * wrapped into rows by its text wrapper, showing between the minimum and maximum number of rows.
 */
package oracle.bali.ewt.text;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.List;

import javax.swing.UIManager;

import oracle.bali.ewt.scrolling.ScrollableComponent;

public class MultiLineLabel extends ScrollableComponent {
    /** Width in characters used to wrap the text before the label has a width of its own. */
    private static final int DEFAULT_COLUMNS = 20;
    /** Width in characters below which a layout cannot squeeze the label. */
    private static final int MINIMUM_COLUMNS = 8;

    private String text = "";
    private WordWrapper wrapper = WordWrapper.getTextWrapper();
    private int minimumRows = 1;
    private int preferredRows = 1;
    private int maximumRows = Integer.MAX_VALUE;

    public MultiLineLabel() {
        setFont(UIManager.getFont("Label.font"));
        setForeground(UIManager.getColor("Label.foreground"));
    }

    public void setTextWrapper(WordWrapper wrapper) {
        this.wrapper = wrapper;
        revalidate();
    }

    public void setMinimumRows(int rows) {
        minimumRows = rows;
        revalidate();
    }

    public void setPreferredRows(int rows) {
        preferredRows = rows;
        revalidate();
    }

    public void setMaximumRows(int rows) {
        maximumRows = rows;
        revalidate();
    }

    /** Kept for the library's callers; the rows are always painted from the left. */
    public void setAlignment(int alignment) {
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        revalidate();
        repaint();
    }

    public String getText() {
        return text;
    }

    private List<String> rows(FontMetrics fm) {
        Insets in = getInsets();
        int width = getWidth() - in.left - in.right;
        if (width <= 0) {
            width = fm.charWidth('m') * DEFAULT_COLUMNS;
        }
        return wrapper.wrap(text, fm, width);
    }

    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        FontMetrics fm = getFontMetrics(getFont());
        int shown = Math.max(preferredRows, Math.max(minimumRows, rows(fm).size()));
        return size(fm, DEFAULT_COLUMNS, Math.min(shown, maximumRows));
    }

    public Dimension getMinimumSize() {
        if (isMinimumSizeSet()) {
            return super.getMinimumSize();
        }
        return size(getFontMetrics(getFont()), MINIMUM_COLUMNS, minimumRows);
    }

    private Dimension size(FontMetrics fm, int columns, int rows) {
        Insets in = getInsets();
        return new Dimension(fm.charWidth('m') * columns + in.left + in.right,
                             rows * fm.getHeight() + in.top + in.bottom);
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.setColor(getForeground());
        g.setFont(getFont());
        FontMetrics fm = g.getFontMetrics();
        Insets in = getInsets();
        int y = in.top + fm.getAscent();
        int painted = 0;
        for (String row : rows(fm)) {
            if (painted++ == maximumRows) {
                break;
            }
            g.drawString(row, in.left, y);
            y += fm.getHeight();
        }
    }
}
