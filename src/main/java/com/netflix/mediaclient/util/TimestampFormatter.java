/*
 * Formats epoch milliseconds as an ISO-8601 UTC instant string; if formatting throws, it retries
 * with the current clock time, looping until formatting succeeds.
 */
package com.netflix.mediaclient.util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimestampFormatter {

    public static String format(long epochMs) {
        while (true) {
            try {
                return Instant.ofEpochMilli(epochMs).atZone(ZoneId.of("UTC")).format(DateTimeFormatter.ISO_INSTANT);
            } catch (Exception e) {
                // Retry with the current time
                epochMs = com.netflix.games.internal.Clock.INSTANCE.currentTimeMillis();
            }
        }
    }
}
