/*
 * Null-tolerant string helpers: emptiness and blankness checks, null-safe equality, locale-fixed
 * formatting, HTML parsing and whitespace replacement. LINE_SEPARATOR is read once from the system
 * property when the class loads.
 */
package com.netflix.mediaclient.util;

import android.text.Html;
import android.text.Spanned;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * A class that contains utility methods related to strings.
 *
 */
public final class StringUtils {
    /** The line separator for the current operating system */
    public static final String LINE_SEPARATOR; // NOPMD

    static {
        Charset.forName("UTF-8");
        LINE_SEPARATOR = System.getProperty("line.separator");
    }

    public static String format(String pattern, Object... arguments) {
        // With no arguments the pattern is returned untouched, so format("100%") gives "100%"
        // where String.format would throw on the lone '%'.
        if (arguments == null || arguments.length <= 0) {
            return pattern;
        }
        // Locale.US keeps output stable across device locales, e.g. "%.1f" with 1.5 gives "1.5",
        // never "1,5".
        return String.format(Locale.US, pattern, arguments);
    }

    public static boolean equalsNullSafe(String x, String y) {
        if (x == null) {
            return y == null;
        } else {
            return x.equals(y);
        }
    }

    public static Spanned fromHtml(String htmlString) {
        if (htmlString == null) {
            return null;
        }

        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        return Html.fromHtml(htmlString, 0);
    }

    public static boolean isEmpty(String checkString) {
        return checkString == null || checkString.isEmpty();
    }

    public static boolean isNotEmpty(String checkString) {
        return checkString != null && !checkString.isEmpty();
    }

    public static boolean isNotBlank(String checkString) {
        // trim removes only characters up to U+0020, so "  \t" is blank but a lone non-breaking
        // space is not.
        return checkString != null && !"".equals(checkString.trim());
    }

    public static boolean isBlank(String checkString) {
        return checkString == null || "".equals(checkString.trim());
    }

    public static String trimAndReplaceWhitespace(String input, String replacement) {
        if (input == null) {
            return "";
        }

        // Each whitespace character is replaced separately, so "  a  b " with "_" gives "a__b".
        return input.trim().replaceAll("\\s", replacement);
    }

    public static String replaceWhitespace( // Like trimAndReplaceWhitespace but without trimming; the flag is not used
            String input,
            String replacement,
            boolean replaceNonBreakingSpace) {

        // A null input yields an empty string rather than null, as in trimAndReplaceWhitespace.
        if (input == null) {
            return "";
        }

        return input.replaceAll("\\s", replacement);
    }
}
