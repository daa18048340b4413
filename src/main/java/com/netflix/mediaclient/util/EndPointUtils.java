/*
 * Picks the edge stack. It is always PROD in release builds; in debug builds a stored
 * "api_stack_preference" overrides it.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.deviceauth.EdgeStack;

public final class EndPointUtils {

    public static EdgeStack getEdgeStack(Context context) {
        EdgeStack edgeStack = EdgeStack.PROD;
        if (DebugUtils.isDebugBuild()) {
            int apiPref = PreferenceUtils.getInt(context, "api_stack_preference", -1);
            // The default of -1 means no preference is set, so PROD stays.
            if (apiPref >= 0) {
                edgeStack = EdgeStack.fromValue(apiPref);
            }
        }
        Log.logf("endPointUtils", "edgeStack : %s", edgeStack);
        return edgeStack;
    }
}
