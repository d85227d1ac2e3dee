/*
 * Finds the first list item that a caller-supplied check accepts, and joins strings with a
 * separator.
 */
package com.zennovex.common.util;

import java.util.List;

public class ListUtil {
    public interface Inspector<T> {
        boolean check(T item);
    }

    public static <T> T find(List<T> items, Inspector<T> inspector) {
        // A null list, an empty list and no match all give null, and so does a matching null item.
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (T item : items) {
            if (inspector.check(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * For example, [a, b] joined with , gives a,b; an empty list gives an empty string.
     */
    public static String joinString(List<String> items, String joiner) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String item : items) {
            if (!first) {
                builder.append(joiner);
            }
            builder.append(item);
            if (first) {
                first = false;
            }
        }
        return builder.toString();
    }
}
