/*
 * Stand-in for the ASP runtime's conversion of variants back into Java values (outside code no
 * registry serves): the Java value of the variant's kind, null for an empty variant.
 */
package runtime.util;

import java.util.Date;

import runtime.datatype.HalcType;

public class VariantToNative {
    public static Object getNative(HalcType variant) {
        if (variant == null || variant.type == HalcType.EMPTY) {
            return null;
        }
        if (variant.type == HalcType.DATE) {
            return new Date(((Date) variant.obj).getTime());
        }
        return variant.obj;
    }
}
