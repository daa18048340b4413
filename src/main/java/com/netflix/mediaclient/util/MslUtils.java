/*
 * Helpers for MSL error headers and string lists. hasErrorCode logs a header's fields and compares
 * its internal code, not its error code, with the given value. A null header gives false.
 */
package com.netflix.mediaclient.util;

import com.netflix.mediaclient.Log;
import com.netflix.msl.d.ErrorHeader;

import java.util.List;

public final class MslUtils {

    public static boolean hasErrorCode(ErrorHeader error, int errorCode) {
        if (error == null) {
            return false;
        }

        Log.log("nf_msl_utils", "Error message: " + error.getErrorMessage());
        Log.log("nf_msl_utils", "Error code: " + error.getErrorCode());
        Log.log("nf_msl_utils", "Error user message: " + error.getUserMessage());
        Log.log("nf_msl_utils", "Error internal code: " + error.getInternalCode());

        // Only getInternalCode is matched; a header whose getErrorCode equals errorCode still
        // returns false.
        if (error.getInternalCode() == errorCode) {
            return true;
        }
        return false;
    }

    public static String join(List<String> values) {
        // The separator goes before every value except the first, so ["a","b","c"] gives "a;b;c",
        // an empty list gives "", and a null list throws.
        boolean isFirst = true;
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            if (isFirst) {
                isFirst = false;
            } else {
                result.append(";");
            }
            result.append(values.get(i));
        }
        return result.toString();
    }
}
