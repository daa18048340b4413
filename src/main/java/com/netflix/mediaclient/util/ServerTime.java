/*
 * Estimates the server's clock by pairing one server timestamp with the device time at which it
 * was recorded, then adding the device time that has passed since. recordServerTimeMs sets both
 * static fields and writes them to preferences. When the in-memory server time is zero,
 * estimateServerTimeMs reloads the pair before estimating, so an estimate can still be made after
 * the process restarts.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.CurrentPlatformContext;

public final class ServerTime {
    private static long serverTimeMs;
    private static long deviceTimeMs;

    @Deprecated
    public static long estimateServerTimeMs() {
        // Zero means nothing has been recorded in this process yet. Both values are then read back
        // under the keys that recordServerTimeMs(Context, long) writes.
        if (ServerTime.serverTimeMs == 0) {
            if (Log.isLoggable()) {
                Log.d("Time", "server time was never recorded.");
            }
            long currentTimeMs = com.netflix.games.internal.Clock.INSTANCE.currentTimeMillis();
            Context appContext = CurrentPlatformContext.get() != null ? CurrentPlatformContext.get().context() : null;
            // With no platform context, both fields stay zero, so the estimate below is simply the
            // current device time.
            if (appContext != null) {
                // The current time is passed as the default for both keys, so if nothing was
                // stored the elapsed time is near zero and the estimate starts from the device
                // clock.
                ServerTime.serverTimeMs = PreferenceUtils.getLongPref(appContext, "netflix_server_time_ms", currentTimeMs);
                ServerTime.deviceTimeMs = PreferenceUtils.getLongPref(appContext, "netflix_device_time_ms", currentTimeMs);
            }
        }
        // Example: server time 1,000,000 recorded at device time 400,000; at device time 400,500
        // the elapsed time is 500, and the estimate is 1,000,500.
        long currentSessionMs = com.netflix.games.internal.Clock.INSTANCE.currentTimeMillis() - deviceTimeMs;
        if (currentSessionMs >= 0) {
            return serverTimeMs + currentSessionMs;
        } else {
            // Negative elapsed time: measure against the service's reference time instead
            long elapsedMs = com.netflix.games.internal.Clock.INSTANCE.currentTimeMillis()
                    - (CurrentPlatformContext.get() != null ? CurrentPlatformContext.get().startTime() : 0);
            return serverTimeMs + elapsedMs;
        }
    }

    /** The estimated server time now, as events are stamped with it. */
    public static long currentTimestamp() { return estimateServerTimeMs(); }

    public static void recordServerTimeMs(Context applicationContext, long timeMs) {
        ServerTime.serverTimeMs = timeMs;
        ServerTime.deviceTimeMs = com.netflix.games.internal.Clock.INSTANCE.currentTimeMillis();
        // Both values are persisted so that a later process, whose fields start at zero, can
        // rebuild the same pair.
        PreferenceUtils.putLongPref(applicationContext, "netflix_server_time_ms", serverTimeMs);
        PreferenceUtils.putLongPref(applicationContext, "netflix_device_time_ms", deviceTimeMs);
        if (Log.isLoggable()) {
            Log.d("Time", "Time.recordServerTimeMs: currentMs: %d, serverTime: %d", ServerTime.deviceTimeMs, ServerTime.serverTimeMs);
        }
    }
}
