/*
 * Emptiness checks over any object. isNotEmpty is simply the negation of isEmpty.
 */
package com.example.tomasyb.baselib.util;

import java.util.Collection;
import java.util.Map;

public class ObjectUtils {

    /**
     * Null, an empty char sequence, collection or map, and an empty array are empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map) obj).isEmpty();
        }
        // Reflection measures arrays of any element type, primitive ones like int[] included. Any
        // other non-null object counts as not empty, for example the Integer 0.
        return obj.getClass().isArray() && java.lang.reflect.Array.getLength(obj) == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
