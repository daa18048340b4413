/*
 * Declares a metrics sink for social operations: request, start, lookup, cancel and end markers
 * keyed by plugin name, result records for friends, profiles, presence and set calls with their
 * duration in milliseconds, and error, failure and timed-error records. The four static helpers
 * fill the optional trailing arguments with null, so callers can log with only a duration and
 * plugin name.
 */
package com.netflix.games.social.logging;

import com.netflix.games.NetflixResult;
import com.netflix.games.player.profiles.Profile;
import com.netflix.games.social.PresenceInfoResult;
import com.netflix.games.social.PresenceStatus;
import com.netflix.games.social.db.SocialPlayerEntry;

import java.util.List;
import java.util.Map;

/**
 * Reports social event metrics.
 */
public interface SocialEventReporter {
    /**
     * Passes pluginName in the traceKey slot and null for tag and error, so the record carries no
     * Error object.
     */
    static void reportTimedError(SocialEventReporter obj, long durationMs, String pluginName) {
        obj.logTimedError(durationMs, pluginName, null, null);
    }
    /**
     * Same shape as reportTimedError but routed to logFailure.
     */
    static void reportFailure(SocialEventReporter obj, long durationMs, String pluginName) {
        obj.logFailure(durationMs, pluginName, null, null);
    }

    /**
     * Same shape again, routed to logError.
     */
    static void reportError(SocialEventReporter obj, long durationMs, String pluginName) {
        obj.logError(durationMs, pluginName, null, null);
    }

    /**
     * Forwards to logSetResult with a null traceKey; because result is a raw NetflixResult, its
     * String payload type is not checked at compile time.
     */
    static void reportSetResult(SocialEventReporter obj, String originTag, NetflixResult result, long durationMs, String pluginName) {
        obj.logSetResult(originTag, result, durationMs, pluginName, null);
    }
    void logError(long durationMs, String traceKey, String tag, com.netflix.games.Error error);

    void logFriendsResult(NetflixResult<List<Profile>> result, long durationMs, String pluginName);

    void logRequest(String pluginName);

    void logBatch(List<String> entryList, String pluginName);

    void logClose(String pluginName);

    void logFailure(long durationMs, String traceKey, String tag, com.netflix.games.Error error);

    void logPair(String pluginName, String traceKey);

    void logPlayers(String pluginName, List<SocialPlayerEntry> entryList);

    void logPresenceResult(NetflixResult<Map<String, PresenceInfoResult>> result, long durationMs, String pluginName);

    void logStart(String pluginName);

    void logStartWith(String pluginName, String traceKey);

    void logEnd(String pluginName);

    void logLookup(String pluginName);

    void logStatus(String pluginName, PresenceStatus presenceStatus);

    void logCancelWith(String pluginName, String traceKey);

    void logCancel(String pluginName);

    void logLookupWith(String pluginName, String traceKey);

    void logTimedError(long durationMs, String traceKey, String tag, com.netflix.games.Error error);

    void logSetResult(String originTag, NetflixResult<String> result, long durationMs, String pluginName, String traceKey);

    void logProfilesResult(NetflixResult<List<Profile>> result, long durationMs, String pluginName);
}
