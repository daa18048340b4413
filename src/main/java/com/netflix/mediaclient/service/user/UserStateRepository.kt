package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.UserType.Companion.toUserType
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import org.json.JSONArray
import org.json.JSONObject

/**
 * The user agent's state: the signed-in account (its owner and membership), its profiles and the
 * current one, kept in the preferences UserManager reads (useragent_user_data,
 * useragent_userprofiles_data, useragent_current_profile_id), and the guest account data
 * (GuestAccountManager).
 */
class UserStateRepository(
    clientContext: PlatformClientContext,
    @Suppress("unused") private val handler: Handler,
    @Suppress("unused") private val agentRepository: AgentRepository,
) {
    /** The account as the user agent reads it: its owner's guid and name, and its membership. */
    data class User(
        override val userGuid: String, override val profileName: String?, override val membershipStatus: MembershipStatus?
    ) : com.netflix.mediaclient.servicemgr.interface_.user.User {
        override val isNonMember: Boolean
            get() = membershipStatus != MembershipStatus.CURRENT_MEMBER
    }

    val context: Context = clientContext.appContext
    private val guestAccounts = GuestAccountManager.getInstance().apply { initialize(context) }
    private var user: User? = null
    private var profiles: MutableList<UserProfile>? = null
    private var currentProfile: UserProfile? = null
    private var currentProfileId: String? = null
    private var activated = false
    /** The MSL user requests go out as: the current profile, or the account's owner (or the temporary id) while signing in. */
    private var mslUserId: String? = null

    init {
        UserSessionFlags.current = UserSessionFlags.Flags { activated }
    }

    /** The MSL credentials of the user requests go out as: a profile's guid is its MSL user id. */
    private val credentialRegistry = object : MSLUserCredentialRegistry {
        override fun getUserId(): String? = mslUserId
        override fun getUserAuthenticationData(): com.netflix.msl.f.set? = null
        override fun updateApiEndpointHost(apiEndpointHost: String?) {}
    }

    /** Reads the stored account, profiles and current profile. */
    fun restore() {
        user = PreferenceUtils.getStringPref(context, USER_KEY, null)?.let {
            val json = JSONObject(it)
            User(json.getString("guid"), json.optString("name").ifEmpty { null },
                MembershipStatus.entries.firstOrNull { s -> s.name == json.optString("status") })
        }
        profiles = PreferenceUtils.getStringPref(context, PROFILES_KEY, null)?.let {
            val array = JSONArray(it)
            MutableList<UserProfile>(array.length()) { i -> UserProfileImpl(array.getJSONObject(i)) }
        }
        currentProfileId = PreferenceUtils.getStringPref(context, CURRENT_PROFILE_KEY, null)
        mslUserId = currentProfileId
        currentProfile = profiles?.firstOrNull { it.profileGuid == currentProfileId }
        activated = currentProfile != null
    }

    fun getCurrentProfileId(): String? = currentProfileId

    /** Whether the last sign-in was of another account than the one before (the stored primary guid changed). */
    private var primaryProfileChanged = false

    fun setPrimaryProfileChanged(changed: Boolean) {
        primaryProfileChanged = changed
    }

    /** The key the session's metrics are collected under: the signed-in profile (empty when nobody is signed in). */
    fun getCollectorKey(): String = currentProfileId.orEmpty()

    fun setMslUserId(userId: String?) {
        mslUserId = userId
    }

    /** Takes the account of a sign-in: its owner, its profiles; no profile is current until one is selected. */
    fun onAccountData(accountData: AccountData) {
        val owner = accountData.primaryProfile()
        val status = accountData.userProfiles?.firstOrNull()?.membershipStatus
        setUser(User(accountData.ownerGuid, owner?.profileName, status))
        setProfiles(accountData.userProfiles)
    }

    fun setUser(user: User?) {
        if (user?.userGuid != this.user?.userGuid) registrationConfigStale = true
        this.user = user
        if (user == null) {
            PreferenceUtils.removePref(context, USER_KEY)
        } else {
            PreferenceUtils.putStringPref(context, USER_KEY, JSONObject().put("guid", user.userGuid)
                .put("name", user.profileName).put("status", user.membershipStatus?.name).toString())
        }
    }

    /**
     * Replaces the profile list. The current profile keeps its gamer profile id and access token
     * when the new copy has none.
     */
    fun setProfiles(list: List<UserProfile>?) {
        if (list == null) return
        val current = currentProfile
        profiles = list.toMutableList()
        currentProfile = list.firstOrNull { it.profileGuid == currentProfileId }?.also {
            if (it.gamerProfileId == null) it.gamerProfileId = current?.gamerProfileId
            if (it.gamerAccessToken == null) it.gamerAccessToken = current?.gamerAccessToken
        }
        storeProfiles()
    }

    /** Makes [profile] the current one (after a profile switch) and activates it. */
    fun setCurrentProfile(profile: UserProfile) {
        currentProfileId = profile.profileGuid
        mslUserId = profile.profileGuid
        PreferenceUtils.putStringPref(context, CURRENT_PROFILE_KEY, profile.profileGuid)
        activated = true
        updateProfile(profile)
        // A guest's account data comes from its own profile (the primary one, named by the account's guid).
        val owner = user
        if (owner?.membershipStatus == MembershipStatus.NON_REGISTERED_MEMBER && profile.isPrimaryProfile &&
            owner.userGuid == profile.profileGuid && profile.gamerProfileId != null) {
            guestAccounts.updateFromProfile(context, profile)
        }
    }

    /** Replaces the stored entry with [profile]'s guid, or adds it. */
    fun updateProfile(profile: UserProfile) {
        val list = profiles ?: mutableListOf<UserProfile>().also { profiles = it }
        val index = list.indexOfFirst { it.profileGuid == profile.profileGuid }
        if (index >= 0) list[index] = profile else list.add(profile)
        if (profile.profileGuid == currentProfileId) currentProfile = profile
        storeProfiles()
    }

    private fun storeProfiles() {
        PreferenceUtils.putStringPref(context, PROFILES_KEY,
            JSONArray(profiles.orEmpty().map { JSONObject(it.toString()) }).toString())
    }

    fun getProfile(profileGuid: String?): UserProfile? = profiles?.firstOrNull { it.profileGuid == profileGuid }

    fun getUser(): User? = user

    fun getCredentialRegistry(): MSLUserCredentialRegistry = credentialRegistry

    /**
     * No current profile: not signed in. A current profile without its gamer profile id and
     * access token (its switch has not completed) or PIN locked and not activated must be selected.
     */
    fun getUserState(): UserAgent.UserState {
        val profile = currentProfile ?: return UserAgent.UserState.NotSignedIn
        if (profile.isProfilePinLocked && !activated) return UserAgent.UserState.SignedInForceSelectProfile
        return if (profile.gamerProfileId != null && profile.gamerAccessToken != null) UserAgent.UserState.SignedIn
        else UserAgent.UserState.SignedInForceSelectProfile
    }

    /** The user's state as the config cache reads it: [getUserState]. */
    fun getCurrentUserState(): UserAgent.UserState = getUserState()

    fun getCurrentProfile(): UserProfile? = currentProfile

    fun currentProfile(): UserProfile? = currentProfile

    fun getProfiles(): List<UserProfile>? = profiles

    /** Without an account (or with an unknown membership) the user counts as a guest. */
    fun getUserType(): UserType = user?.membershipStatus?.toUserType() ?: UserType.GUEST

    fun getGuestAccountData(): GuestAccountData? = guestAccounts.getGuestAccountData()

    fun setTransferInProgress(inTransfer: Boolean) = guestAccounts.updateTransferProcess(context, inTransfer)

    fun onGuestAccountClaimed(userChoseGuest: Boolean) {
        guestAccounts.updateUserChoice(context, userChoseGuest)
        guestAccounts.updateTransferProcess(context, false)
    }

    fun storeGuestAuthCode(authCode: String?) {
        authCode?.let { guestAccounts.updateAuthCode(context, it) }
    }

    fun isCurrentProfileActivated(): Boolean = activated

    /** No account counts as a non-member. */
    fun isNonMember(): Boolean = user?.membershipStatus != MembershipStatus.CURRENT_MEMBER

    fun onLogout(reason: UserAgent.LogoutReason) {
        Log.d(TAG, "onLogout:: $reason (${user?.userGuid ?: "unknown"})")
        if (user != null) registrationConfigStale = true
        user = null
        profiles = null
        currentProfile = null
        currentProfileId = null
        mslUserId = null
        activated = false
    }

    /** Removes the stored account, profiles and current profile. */
    fun clear() {
        listOf(USER_KEY, PROFILES_KEY, CURRENT_PROFILE_KEY).forEach { PreferenceUtils.removePref(context, it) }
    }

    companion object {
        private const val TAG = "nf_userAgent_state"
        private const val USER_KEY = "useragent_user_data"
        private const val PROFILES_KEY = "useragent_userprofiles_data"
        private const val CURRENT_PROFILE_KEY = "useragent_current_profile_id"

        /** Set when the signed-in account changes: a registration config fetched for the earlier account is stale. */
        @Volatile
        private var registrationConfigStale = false

        /** Whether the registration config must be fetched again (the account changed since the last ask); asking clears it. */
        @JvmStatic
        fun shouldRefreshRegistrationConfig(): Boolean {
            val stale = registrationConfigStale
            registrationConfigStale = false
            return stale
        }
    }
}
