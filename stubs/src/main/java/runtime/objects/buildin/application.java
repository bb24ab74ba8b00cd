/*
 * Stand-in for the ASP runtime's built-in Application object (outside code no registry serves):
 * application-wide items, named case-insensitively as in ASP.
 */
package runtime.objects.buildin;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import runtime.datatype.HalcType;
import runtime.exception.HalcExcep;

public class application {
    private final ConcurrentHashMap<String, HalcType> items = new ConcurrentHashMap<String, HalcType>();

    public void setItem(HalcType name, HalcType value) throws HalcExcep {
        items.put(key(name), value == null ? new HalcType() : value);
    }

    /** An item never set is an empty variant. */
    public HalcType getItem(HalcType name) throws HalcExcep {
        HalcType value = items.get(key(name));
        return value == null ? new HalcType() : value;
    }

    private static String key(HalcType name) throws HalcExcep {
        if (name == null || name.type != HalcType.STRING || name.obj == null) {
            throw new HalcExcep("An item name must be a string");
        }
        return name.obj.toString().toLowerCase(Locale.ROOT);
    }
}
