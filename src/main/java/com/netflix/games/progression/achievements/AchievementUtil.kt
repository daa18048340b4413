/*
 * Static helpers for achievement code: a feature-flag lookup through the platform's agent
 * registry, time helpers built on Clock, parsing of UTC timestamp text into epoch milliseconds,
 * and random id creation. The only shared state is the date format template, and each parse works
 * on a clone of it.
 */
package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.internal.Clock
import com.netflix.games.progression.achievements.reporting.AchievementReporter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class AchievementUtil {

    companion object Helper {
        // RFC 3339 timestamps in UTC with milliseconds.
        private val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

        // Asks the GameFeaturesAgent whether achievements are enabled.
        private fun checkFeatureEnabled(): Boolean {
            // The result stays false if there is no platform, no registry, no agent, an agent that
            // is not a GameFeaturesAgent, or no features. The debug line is logged only once an
            // agent is found.
            val platform: NetflixPlatformImpl? = NetflixPlatformProvider.netflixPlatformProperty
            var enabled = false
            if (platform != null) {
                val registry = platform.agentRegistry()
                if (registry != null) {
                    val agent: Agent? = registry.findAgent("GameFeaturesAgent")
                    if (agent != null) {
                        val features = (agent as? GameFeaturesAgent)?.achievementFeatures()
                        if (features != null) {
                            enabled = features.isEnabled()
                        }
                        Log.debug("nf_achievementUtil", "isFeatureEnabled $enabled")
                    }
                }
            }
            return enabled
        }

        fun now(): Long = Clock.currentTimeMillis()

        fun atLeastTen(l: Int) = l >= 10

        /**
         * A null timestamp is never expired. Because the check uses >=, a timestamp exactly that
         * old already counts as expired.
         */
        fun isExpired(timestamp: Long?): Boolean {
            // 259200000 ms are three days
            return timestamp != null && now() - timestamp >= 259200000L
        }

        fun parseRfc3339(
            text: String,
            actionType: AchievementActionType,
            id: String,
            callback: AchievementReporter
        ): Long {
            // SimpleDateFormat is not thread-safe, and setting its time zone changes it, so each
            // call uses its own clone.
            val format = dateFormat.clone() as SimpleDateFormat
            // The 'Z' in the pattern is a quoted literal and sets no zone, so forcing UTC here
            // makes the text read as UTC.
            format.timeZone = TimeZone.getTimeZone("UTC")
            return try {
                format.parse(text).time
            } catch (error: Exception) {
                Log.error("nf_achievementUtil", "convertRfc3339ToUnixTime exception $text", error)
                // A parse failure is logged and reported to the callback, and the method still
                // returns a value instead of throwing.
                callback.reportError(ResultCode.ERROR_INTERNAL, actionType, 0, id, error, null)
                // Fallback timestamp when the text cannot be parsed.
                1689231600L * 1000L
            }
        }

        fun toDate(l: Long): Date {
            return Date(l)
        }

        fun isFeatureEnabled(): Boolean {
            return checkFeatureEnabled()
        }

        fun newId(): String {
            return UUID.randomUUID().toString()
        }
    }
}
