/*
 * Stand-in for the ASP runtime's conversion of Java values into variants (outside code no registry
 * serves). Currency keeps four decimal places, as a fixed-point amount.
 */
package runtime.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import runtime.datatype.HalcType;

public class NativeToVariant {
    public static HalcType getVariant(String value) {
        return value == null ? new HalcType() : new HalcType(value, HalcType.STRING);
    }

    public static HalcType getVariant(int value) {
        return new HalcType(Integer.valueOf(value), HalcType.INTEGER);
    }

    public static HalcType getVariant(long value) {
        return new HalcType(Long.valueOf(value), HalcType.LONG);
    }

    public static HalcType getVariant(float value) {
        return new HalcType(Float.valueOf(value), HalcType.FLOAT);
    }

    public static HalcType getVariant(double value, boolean isCurrency) {
        if (isCurrency) {
            return new HalcType(BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_EVEN),
                                HalcType.CURRENCY);
        }
        return new HalcType(Double.valueOf(value), HalcType.DOUBLE);
    }

    public static HalcType getVariant(boolean value) {
        return new HalcType(Boolean.valueOf(value), HalcType.BOOLEAN);
    }

    public static HalcType getVariant(Date value) {
        return value == null ? new HalcType() : new HalcType(new Date(value.getTime()), HalcType.DATE);
    }

    public static HalcType getVariant(byte value) {
        return new HalcType(Byte.valueOf(value), HalcType.BYTE);
    }
}
