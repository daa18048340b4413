/*
 * Holds one user profile, built either from a GraphQL ProfileFields fragment or from a JSONObject,
 * and serialises itself to a JSON string in toString. The JSON constructor reads the same keys
 * that toString writes, so toString output can be parsed back into an equivalent profile. Absent
 * or JSON-null keys become null, false, -1 or the placeholder ucid. The read-only UserProfile
 * properties expose private backing fields, while the gaming, handle, language and status values
 * are public mutable vars.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.ProfileFields
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import org.json.JSONException
import org.json.JSONObject

class UserProfileImpl : UserProfile {
    override lateinit var ucid: String

    private var guid: String? = null
    private var name: String? = null
    private var kids: Boolean = false
    private var pinLocked: Boolean = false
    private var primary: Boolean = false
    private var primaryLang: String? = null
    private var avatar: String? = null

    override var gamerProfileId: String? = null
    override var gamerAccessToken: String? = null

    override var fullHandle: String? = null
    override var gamePreferredLanguage: String? = null
    override var gameDefaultLanguage: String? = null

    override var handleConfiguration: HandleConfiguration? = null
    override var membershipStatus: MembershipStatus? = null

    /**
     * Each field is copied from a fragment accessor. Nullable Boolean accessors fall back to
     * false. The chained nested accessors leave avatar, fullHandle and the game languages null as
     * soon as any link returns null.
     */
    constructor(dispatcher: ProfileFields, status: MembershipStatus? = null) {
        guid = dispatcher.diff()
        ucid = dispatcher.set()
        name = dispatcher.putMetric()
        kids = dispatcher.getMetric() ?: false
        pinLocked = dispatcher.setIsValid() ?: false
        primary = dispatcher.CompositeMetrics() ?: false
        primaryLang = dispatcher.getMetrics()
        avatar = dispatcher.isValid()?.set()?.set()
        fullHandle = dispatcher.equals()?.CompositeMetrics()?.getMetric()
        gamePreferredLanguage = dispatcher.CompositeMetricsCollector()?.putMetric()
        gameDefaultLanguage = dispatcher.CompositeMetricsCollector()?.getMetric()
        // status defaults to null on this path, unlike the JSON path, which falls back to
        // UNKNOWN__ when the key is missing.
        membershipStatus = status
        // handleConfiguration is set only when min, max and pattern from the nested object are all
        // non-null; otherwise it keeps its null default.
        dispatcher.CompositeMetricsCollectorBuilder()?.diff()?.set()?.set()?.apply {
            val min = CompositeMetrics()
            val max = set()
            val pattern = getMetric()
            if (min != null && max != null && pattern != null) {
                handleConfiguration =
                    HandleConfiguration(min, max, pattern, putMetric())
            }
        }
    }

    /**
     * Keys are read in order inside one try. A JSONException, such as a wrong value type, is
     * logged and not rethrown, and fields after the failing key keep their defaults.
     */
    constructor(json: JSONObject) {
        try {
            guid = if (!json.isNull("guid")) json.getString("guid") else null
            name = if (!json.isNull("name")) json.getString("name") else null
            // A missing or null boolean key reads as false. For example, {"guid":"a"} gives
            // primary, pinLocked and kids all false.
            primary = if (!json.isNull("isPrimary")) json.getBoolean("isPrimary") else false
            pinLocked = if (!json.isNull("isPinLocked")) json.getBoolean("isPinLocked") else false
            kids = if (!json.isNull("isKids")) json.getBoolean("isKids") else false

            val jsonObject = if (!json.isNull("avatar")) json.getJSONObject("avatar") else null
            jsonObject?.let {
                avatar = if (!it.isNull("url")) it.getString("url") else null
            }
            gamerProfileId =
                if (!json.isNull("profileGamingId")) json.getString("profileGamingId") else null
            gamerAccessToken =
                if (!json.isNull("gamerAccessToken")) json.getString("gamerAccessToken") else null
            primaryLang =
                if (!json.isNull("primaryLanguage")) json.getString("primaryLanguage") else null
            fullHandle = if (!json.isNull("fullHandle")) json.getString("fullHandle") else null
            // placeholder value when the stored profile carries no ucid
            ucid = if (!json.isNull("ucid")) json.getString("ucid") else "BADUCID"
            val handleJO =
                if (!json.isNull("handleConfiguration")) json.getJSONObject("handleConfiguration") else null
            handleJO?.let {
                // Missing lengths become -1 and a missing isHandleRequired becomes false. For
                // example, {"handlePattern":"x"} yields HandleConfiguration(-1, -1, "x", false).
                val min = if (!it.isNull("minHandleLength")) it.getInt("minHandleLength") else -1
                val max = if (!it.isNull("maxHandleLength")) it.getInt("maxHandleLength") else -1
                val pattern = if (!it.isNull("handlePattern")) it.getString("handlePattern") else null
                val required =
                    if (!it.isNull("isHandleRequired")) it.getBoolean("isHandleRequired") else false
                handleConfiguration =
                    HandleConfiguration(min, max, pattern!!, required)
            }
            gamePreferredLanguage =
                if (!json.isNull("gamePreferredLanguage")) json.getString("gamePreferredLanguage") else null
            gameDefaultLanguage =
                if (!json.isNull("gameDefaultLanguage")) json.getString("gameDefaultLanguage") else null
            // Without the key, the string form of UNKNOWN__ from putMetric() is used. Either way,
            // the string goes through MembershipStatus.set.putMetric to produce the stored value.
            val statusStr =
                if (!json.isNull("membershipStatus")) json.getString("membershipStatus") else MembershipStatus.UNKNOWN__.putMetric()
            membershipStatus = MembershipStatus.set.putMetric(statusStr)

        } catch (e: JSONException) {
            Log.d("UserProfile", e, "Failed to extract data")
        }
    }

    /**
     * Precondition: guid must be non-null, since !! throws NullPointerException otherwise.
     * toString reads this first.
     */
    override val profileGuid: String
        get() = guid!!

    override val profileName: String?
        get() = name

    override val avatarUrl: String?
        get() = avatar

    override val primaryLanguage: String?
        get() = primaryLang

    override val isKidsProfile: Boolean
        get() = kids
    override val isPrimaryProfile: Boolean
        get() = primary
    override val isProfilePinLocked: Boolean
        get() = pinLocked

    override fun toString(): String {
        val json = JSONObject()
        try {
            json.put("guid", profileGuid)
            // Optional fields are written only when the StringUtils.isNotEmpty check passes. When
            // skipped, the JSON constructor treats them as absent and restores them as null.
            if (StringUtils.isNotEmpty(gamerProfileId))
                json.put("profileGamingId", gamerProfileId)
            if (StringUtils.isNotEmpty(gamerAccessToken))
                json.put("gamerAccessToken", gamerAccessToken)
            // name is put even when null. JSONObject.put with a null value removes the key, so the
            // JSON constructor later sees it as absent and restores null.
            json.put("name", profileName)
            json.put("isPrimary", isPrimaryProfile)
            json.put("isPinLocked", isProfilePinLocked)
            json.put("isKids", isKidsProfile)
            if (StringUtils.isNotEmpty(primaryLanguage))
                json.put("primaryLanguage", primaryLanguage)
            if (StringUtils.isNotEmpty(avatarUrl)) {
                val jsonObject = JSONObject()
                json.put("avatar", jsonObject)
                jsonObject.put("url", avatarUrl)
            }
            if (StringUtils.isNotEmpty(fullHandle)) {
                json.put("fullHandle", fullHandle)
            }
            // The two game languages use isNullOrBlank, so a whitespace-only value is also left
            // out. The other optional strings go through StringUtils.isNotEmpty instead.
            if (!gamePreferredLanguage.isNullOrBlank()) {
                json.put("gamePreferredLanguage", gamePreferredLanguage)
            }
            if (!gameDefaultLanguage.isNullOrBlank()) {
                json.put("gameDefaultLanguage", gameDefaultLanguage)
            }
            // ucid is always written, so a profile reloaded from this string keeps its ucid
            // instead of getting the placeholder.
            json.put("ucid", ucid)

            // The nested object uses the four key names the JSON constructor reads back. When
            // handleConfiguration is null, the key is omitted and reloads as null.
            handleConfiguration?.let {
                val handleJO = JSONObject()
                handleJO.put("minHandleLength", it.minLength)
                handleJO.put("maxHandleLength", it.maxLength)
                handleJO.put("handlePattern", it.pattern)
                handleJO.put("isHandleRequired", it.isHandleRequired)

                json.put("handleConfiguration", handleJO)
            }
            // A null membershipStatus is written as UNKNOWN__'s string, so the key is always
            // present for the reader.
            json.put(
                "membershipStatus",
                membershipStatus?.putMetric() ?: MembershipStatus.UNKNOWN__.putMetric()
            )
        } catch (e: JSONException) {
            Log.d("UserProfile", e, "failed in json string")
        }

        // the access token stays out of the log
        val logged = JSONObject(json.toString()).apply { remove("gamerAccessToken") }
        // The logged copy comes from re-parsing the output, so removing the token there leaves the
        // json object and the returned string unchanged.
        Log.d(
            "UserProfile",
            "user string=$logged"
        )
        // The returned string keeps gamerAccessToken when it was non-empty, so the JSON
        // constructor can restore it.
        return json.toString()
    }
}
