/*
 * Sends social screens either to the web view or to native activities, depending on a cached
 * social config, and converts GraphQL social types into app models. The config sits in one mutable
 * field. isFeatureEnabled or isWebViewExperience fill it from the game features agent on first
 * use, and featureFlags returns defaults until then. Every show method checks isWebViewExperience
 * first, so its first call may trigger that fetch.
 */
package com.netflix.games.social

import android.content.Context
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiExperience
import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.provider.SocialConfig
import com.netflix.games.social.ui.webview.SocialWebViewActivity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerEvidenceFragment
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.EvidenceType
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.OnlineStatus
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object SocialUtil {

    private const val TAG = "nf_socialUtil"

    /**
     * Null until an is-method fetches a config; nothing in this object clears it once it is set.
     */
    private var uiMetrics: SocialConfig? = null

    /**
     * On the native path this opens the player card directly on its report confirmation screen,
     * passing true for the error flag.
     */
    fun showReportConfirmation(context: Context, initialPlayerUcid: String) {
        if (isWebViewExperience()) {
            SocialWebViewActivity.showReportConfirmation(
                context,
                initialPlayerUcid
            )
        } else {
            PlayerCardActivity.launch(
                context,
                initialPlayerUcid,
                AppView.gameSocialInGamePlayerCard,
                PlayerCardActivity.Screen.REPORT_CONFIRMATION,
                true
            )

        }
    }

    fun showBlockConfirmation(context: Context, initialPlayerUcid: String) {
        if (isWebViewExperience()) {
            SocialWebViewActivity.showBlockConfirmation(
                context,
                initialPlayerUcid
            )
        } else {
            PlayerCardActivity.launch(
                context,
                initialPlayerUcid,
                AppView.gameSocialInGamePlayerCard,
                PlayerCardActivity.Screen.BLOCK_CONFIRMATION,
                true
            )
        }
    }

    fun showFriendsList(context: Context) {
        if (isWebViewExperience()) {
            SocialWebViewActivity.showFriendsList(context)
        } else {
            FriendsListActivity.launch(context)
        }
    }

    /**
     * isSocialError is passed only on the native path; the web view call ignores it.
     */
    fun showPlayerCard(context: Context, initialPlayerUcid: String, isSocialError: Boolean = false) {
        if (isWebViewExperience()) {
            SocialWebViewActivity.showPlayerCard(
                context,
                initialPlayerUcid
            )
        } else {
            PlayerCardActivity.launch(
                context,
                initialPlayerUcid,
                AppView.gameSocialInGamePlayerCard,
                PlayerCardActivity.Screen.SOCIAL_PLAYER,
                isSocialError
            )
        }
    }

    /**
     * The formatter that each parse copies. The quoted 'Z' is a literal, so the zone is never read from the
     * input and UTC is set before every parse.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

    /**
     * Works on a clone because SimpleDateFormat keeps mutable state while parsing and so must not
     * be shared across calls. Input must match the pattern exactly, including the fractional
     * seconds; a timestamp without them fails to parse and falls back.
     */
    fun convertRfc3339ToUnixTime(rfc3339: String): Long {
        val format = dateFormat.clone() as SimpleDateFormat
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            // parse reads from the beginning of the string, so text after the matched pattern is
            // ignored.
            format.parse(rfc3339).time
        } catch (error: Exception) {
            Log.w("nf_friendsUtil", "convertRfc3339ToUnixTime exception $rfc3339", error)
            // A fixed value in milliseconds; callers cannot tell it apart from a real parse
            // result.
            1689231600L * 1000L // fallback when the timestamp can't be parsed
        }
    }

    /**
     * ONLINE maps to Available and OFFLINE maps to Away.
     */
    fun toAvailability(status: PresenceStatus): Availability = when (status) {
        PresenceStatus.ONLINE -> Availability.Available
        PresenceStatus.OFFLINE -> Availability.Away
        else -> Availability.NA
    }

    /**
     * Items of unknown type are dropped. The result holds one SAME_ACCOUNT entry per matching
     * item, so duplicates are kept.
     */
    fun toSocialEvidence(fragment: PlayerEvidenceFragment): List<SocialEvidence> =
        fragment.evidence.mapNotNull { item ->
            when (item.type) {
                EvidenceType.SAME_ACCOUNT -> SocialEvidence.SAME_ACCOUNT
                EvidenceType.UNKNOWN__ -> null
            }
        }.filter { it != SocialEvidence.NONE }

    fun toSocialRelationship(
        states: List<EvidenceType>,
        friendshipStatus: FriendshipStatus,
        playerShapeType: BlockStatus
    ): SocialRelationship {
        // Blocking takes precedence, so a blocked player who is also a friend comes back as
        // BLOCKED.
        if (playerShapeType == BlockStatus.BLOCKED) return SocialRelationship.BLOCKED

        return when (friendshipStatus) {
            FriendshipStatus.NONE -> {
                // Example: with no friendship but SAME_ACCOUNT among the states, the result is
                // SUGGESTED; with an empty list it is NONE.
                if (states.contains(EvidenceType.SAME_ACCOUNT)) SocialRelationship.SUGGESTED
                else SocialRelationship.NONE
            }

            FriendshipStatus.FRIENDS -> SocialRelationship.CONNECTED
            FriendshipStatus.RECEIVED_FRIEND_INVITE -> SocialRelationship.INCOMING_INVITE
            FriendshipStatus.SENT_FRIEND_INVITE -> SocialRelationship.OUTGOING_INVITE
            FriendshipStatus.UNKNOWN__ -> SocialRelationship.NONE
        }
    }

    /**
     * Both null and any status other than ONLINE map to OFFLINE.
     */
    fun toPresenceStatus(cachedStatusPlayerAsideLevel: OnlineStatus?): PresenceStatus =
        when (cachedStatusPlayerAsideLevel) {
            OnlineStatus.ONLINE -> PresenceStatus.ONLINE
            else -> PresenceStatus.OFFLINE
        }

    /**
     * Returns milliseconds. It returns null when the player is offline or the timestamp is null;
     * an unparseable timestamp yields the fallback value, not null.
     */
    fun expirationTime(
        remoteStatus: PresenceStatus,
        expirationTimestampRfc3339: String?
    ): Long? {
        // only an online status carries an expiration time
        return if (remoteStatus == PresenceStatus.ONLINE) {
            expirationTimestampRfc3339
                ?.let { convertRfc3339ToUnixTime(it) }
        } else null
    }

    /**
     * Returns default flags until one of the is-methods has cached a config.
     */
    fun featureFlags(): SocialFeatureFlags =
        uiMetrics?.getFeatureFlags() ?: SocialFeatureFlags()

    /**
     * If the platform, its service manager or the agent is missing, the method returns false
     * without caching anything, so the next call tries to fetch again.
     */
    fun isFeatureEnabled(): Boolean {
        val config = uiMetrics
        val cachedEnabled = config?.isSocialFeatureEnabled()
        if (cachedEnabled != null) {
            return cachedEnabled
        }
        // No cached config yet: fetch it from the game features agent
        val gameFeaturesAgent = NetflixPlatformProvider.netflixPlatformProperty
            ?.serviceManager
            ?.getAgent("GameFeaturesAgent")
            ?: return false
        // The agent must be a GameFeaturesAgent; otherwise this cast throws.
        val socialConfig = (gameFeaturesAgent as GameFeaturesAgent).getSocialConfig()
        // Caching here also serves isWebViewExperience and featureFlags.
        uiMetrics = socialConfig
        val featureEnabled = socialConfig.isSocialFeatureEnabled()
        Log.d(TAG, "isFeatureEnabled $featureEnabled")
        return featureEnabled
    }

    /**
     * Same cache-then-fetch pattern as isFeatureEnabled, but the cached config is trusted only
     * when it returns a non-null experience; a null experience leads to a fresh fetch on each
     * call.
     */
    fun isWebViewExperience(): Boolean {
        val config = uiMetrics
        val primarySocialEntry = config?.getSocialUiExperience()
        if (primarySocialEntry != null) {
            Log.d(TAG, "socialUiExperience $primarySocialEntry")
            return SocialUiExperience.WEBVIEW == primarySocialEntry
        }
        // No cached config yet: fetch it from the game features agent
        val gameFeaturesAgent = NetflixPlatformProvider.netflixPlatformProperty
            ?.serviceManager
            ?.getAgent("GameFeaturesAgent")
        if (gameFeaturesAgent == null) {
            return false
        }
        val socialConfig = (gameFeaturesAgent as GameFeaturesAgent).getSocialConfig()
        uiMetrics = socialConfig
        val socialUiExperience = socialConfig.getSocialUiExperience()
        Log.d(TAG, "socialUiExperience $socialUiExperience")
        return SocialUiExperience.WEBVIEW == socialUiExperience
    }

    /**
     * Logs nothing for a null or empty list; otherwise it writes a header followed by one line per
     * entry.
     */
    fun logPlayerEntries(playerEntries: List<SocialPlayerEntry>?, currentProfileUcid: String, caller: String?) {
        playerEntries?.takeIf { it.isNotEmpty() }?.let {
            Log.d(TAG, "--------------------------------------------------")
            Log.d(TAG, "CurrentProfile: $currentProfileUcid, entries.size = ${it.size}, source = $caller")
            it.forEach { entry ->
                val rowText =
                    "${entry.ucid} : ${entry.handle} - ${entry.relationship}, ${entry.notificationState} <--  ${entry.profileUcid} "
                Log.d(TAG, rowText)
            }
        }
    }

}
