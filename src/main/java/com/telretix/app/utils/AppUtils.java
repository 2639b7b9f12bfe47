/*
 * Treats a null collection the same as an empty one.
 */
package com.telretix.app.utils;

import java.util.Collection;

public class AppUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
