package com.netflix.mediaclient.util;

import com.netflix.cl.Logger;
import com.netflix.cl.model.Data;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.games.internal.TimeProvider;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.logging.EventQueue;

public final class ExceptionUtils {

    static {
        final StackTraceElement whoCreatedMe[] = Thread.currentThread().getStackTrace();

        int i = 0;
        while (i < whoCreatedMe.length && !whoCreatedMe[i++].getClassName().equals(ExceptionUtils.class.getName())) {

        }
    }

    private ExceptionUtils() {
    }

    /**
     * Asks for a collection first to regain memory before allocating the event. Any failure while
     * logging is swallowed so this handler never throws.
     */
    public static void logOutOfMemory(OutOfMemoryError error) {
        System.gc();
        try {
            final Data errorData = ExtCLUtils.toError("handledException", null, error);
            if (errorData != null) {
                final ExceptionOccurred event = new ExceptionOccurred(Boolean.FALSE, errorData.toJSONObject().toString());
                Logger.INSTANCE.logEvent(event);
            }
        } catch (Throwable ignored) {
            Log.logError("nf_log", ignored, "Failed to add handled exception, just drop it!");
        }
    }

    /**
     * Drop events that are more than #days old
     * @param event CL event to check
     * @param maxAgeMs number of days in ms
     * @return true if event should not be shipped
     */
    public static boolean shouldDrop(EventQueue.Event event, long maxAgeMs) {
        // A null event is always dropped.
        if (event == null) {
            return true; // Empty means we should not ship it
        }

        long eventTime = event.getCreatedTime();
        long now = TimeProvider.clock.currentTimeMillis();
        // Drops once the age reaches maxAgeMs exactly: created at 0 with maxAgeMs 3,600,000, it is
        // dropped at now 3,600,000.
        if (now >= eventTime + maxAgeMs) {
            if (Log.isLoggable()) {
                // Hours use integer division, so ages under one hour print as 0.
                Log.log("nf_log", "Drop event created " + (((TimeProvider.clock.currentTimeMillis() - event.getCreatedTime())) / (1000*60*60)) + " hours ago. Older than " + (maxAgeMs / (1000*60*60)) + " hours.");
            }
            return true; // Dropping it
        }
        return false;
    }
}
