/*
 * Stand-in for the ASP runtime's variant (outside code no registry serves): a value and its kind.
 */
package runtime.datatype;

public class HalcType {
    public static final int EMPTY = 0;
    public static final int BYTE = 1;
    public static final int INTEGER = 2;
    public static final int LONG = 3;
    public static final int FLOAT = 4;
    public static final int DOUBLE = 5;
    public static final int CURRENCY = 6;
    public static final int DATE = 7;
    public static final int BOOLEAN = 8;
    /** The kind of a string, which the runtime's callers also use for item names. */
    public static final int STRING = 9;

    public Object obj;
    public int type;

    public HalcType() {
        this(null, EMPTY);
    }

    public HalcType(Object obj, int type) {
        this.obj = obj;
        this.type = type;
    }
}
