// Stand-in for the MSL client library (written from its callers): helpers of the MSL requesters.
package com.netflix.msl.client.util;

import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.client.MslClientContext;

import java.util.Map;

public final class MslUtils {
    private MslUtils() {}

    /** Releases the connections of a finished request and cancels its channel if still pending. */
    public static void cleanUp(final MslClientContext.PendingRequest pending) {
        if (pending == null) return;
        if (pending.future != null && !pending.future.isDone()) pending.future.cancel(true);
        if (pending.transport != null) pending.transport.releaseAll();
    }

    public static Map<String, Object> jsonToMap(final JSONObject object) throws JSONException {
        return JsonMapConverter.toMap(object);
    }
}
