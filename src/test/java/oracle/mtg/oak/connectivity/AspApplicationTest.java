/*
 * Checks that AspApplication stores and returns items per servlet context name, keeping each
 * value's type, and that it throws AspApplicationException for a null context name or a null item
 * name. The contexts are dynamic proxies, so no servlet container is needed.
 */
package oracle.mtg.oak.connectivity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Date;

import javax.servlet.ServletContext;

import org.junit.jupiter.api.Test;

/** Application items of converted pages, through the ASP runtime stand-in. */
class AspApplicationTest {

    private static ServletContext context(String name) {
        // The proxy answers getServletContextName with the given name and returns null for every
        // other method, so context(null) gives a context with no name.
        return (ServletContext) Proxy.newProxyInstance(ServletContext.class.getClassLoader(),
            new Class<?>[] {ServletContext.class},
            (proxy, method, args) -> method.getName().equals("getServletContextName") ? name : null);
    }

    @Test
    void storesAndReturnsEachValueType() {
        ServletContext shop = context("shop");
        // A fixed time value, so the returned Date can be compared with equals.
        Date opened = new Date(1000000L);
        AspApplication.setContentsItem(shop, "name", "Corner shop");
        AspApplication.setContentsItem(shop, "visits", Integer.valueOf(42));
        // 5000000000 is beyond the int range, which checks that a Long is kept as a Long.
        AspApplication.setContentsItem(shop, "stock", Long.valueOf(5000000000L));
        AspApplication.setContentsItem(shop, "rating", Float.valueOf(4.5f));
        AspApplication.setContentsItem(shop, "ratio", Double.valueOf(0.25));
        // With the extra true argument the double comes back as a BigDecimal. BigDecimal.equals
        // compares scale, so 9.99 must return with scale 4, as 9.9900.
        AspApplication.setContentsItem(shop, "price", Double.valueOf(9.99), true);
        AspApplication.setContentsItem(shop, "open", Boolean.TRUE);
        AspApplication.setContentsItem(shop, "opened", opened);
        AspApplication.setContentsItem(shop, "code", Byte.valueOf((byte) 7));

        assertEquals("Corner shop", AspApplication.getContentsItem(shop, "name"));
        assertEquals(Integer.valueOf(42), AspApplication.getContentsItem(shop, "visits"));
        assertEquals(Long.valueOf(5000000000L), AspApplication.getContentsItem(shop, "stock"));
        assertEquals(Float.valueOf(4.5f), AspApplication.getContentsItem(shop, "rating"));
        assertEquals(Double.valueOf(0.25), AspApplication.getContentsItem(shop, "ratio"));
        assertEquals(new BigDecimal("9.9900"), AspApplication.getContentsItem(shop, "price"));
        assertEquals(Boolean.TRUE, AspApplication.getContentsItem(shop, "open"));
        assertEquals(opened, AspApplication.getContentsItem(shop, "opened"));
        assertEquals(Byte.valueOf((byte) 7), AspApplication.getContentsItem(shop, "code"));
        assertNull(AspApplication.getContentsItem(shop, "never set"));
        // A context with another name sees none of the items stored under "shop".
        assertNull(AspApplication.getContentsItem(context("other"), "name"));
    }

    @Test
    void failuresRaiseAspApplicationException() {
        // A context without a name fails on both set and get. A null item name fails on set.
        assertThrows(AspApplicationException.class,
                     () -> AspApplication.setContentsItem(context(null), "name", "x"));
        assertThrows(AspApplicationException.class,
                     () -> AspApplication.getContentsItem(context(null), "name"));
        assertThrows(AspApplicationException.class,
                     () -> AspApplication.setContentsItem(context("shop"), null, "x"));
    }
}
