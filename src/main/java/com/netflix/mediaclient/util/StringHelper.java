package com.netflix.mediaclient.util;

/** Null-safe string checks. */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /** True when both are null or both hold the same text. */
    public static boolean safeEquals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }
}
