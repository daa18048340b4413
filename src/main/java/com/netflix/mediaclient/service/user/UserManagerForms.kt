package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.UserType.Companion.toUserType
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.webclient.model.leafs.UserData
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/*
 * The names UserManager calls the user's stores, its credentials and the client context by.
 */

/** Why a profile became the current one (UserManager's activation sources). */
typealias ProfileActivationSource = ProfileChangeReason

/** The application context. */
internal fun PlatformClientContext.getContext(): Context = context()

/** The SDK's screens (the profile gate). */
internal fun PlatformClientContext.getSdkUiApi(): SdkUiApi = sdkUiApi()

/** An agent by its name (its agent name, e.g. "MSLAgent"). */
internal fun AgentRepository.findAgent(name: String): Agent? = getAgent(name)

/** The store shared by the account's apps on this device, where the shared logout time is written. */
internal fun AgentRepository.getServiceContext(): NgpStoreApi = ngpStoreApi

/** The user type of an account's membership (null for an unknown one). */
fun UserType.Companion.fromMembershipStatus(status: MembershipStatus): UserType? = status.toUserType()

/*
 * The guest account's data under the names UserManager uses: the guest2member transfer flag and the
 * user's choice (what UserStateRepository's setTransferInProgress/onGuestAccountClaimed set), the
 * authorization code the guest account is claimed with.
 */

/** Whether a guest2member transfer is in progress. */
internal fun GuestAccountManager.updateAccountFlagState(context: Context, inTransfer: Boolean) =
    updateTransferProcess(context, inTransfer)

/** Whether the user chose to keep the guest's progress. */
internal fun GuestAccountManager.setAccountFlag(context: Context, userChoseGuest: Boolean) =
    updateUserChoice(context, userChoseGuest)

/** The guest account's claim code (kept only while there is guest account data). */
internal fun GuestAccountManager.setGuestAccountId(context: Context, accountId: String) = updateAuthCode(context, accountId)

internal fun GuestAccountManager.setGuestAccountIdIfPresent(context: Context, accountId: String) {
    if (getGuestAccountData() != null) updateAuthCode(context, accountId)
}

/** The guest account's data; there must be some. */
internal fun GuestAccountManager.getSnapshot(): GuestAccountData =
    checkNotNull(getGuestAccountData()) { "No guest account data" }

/** A guest2member transfer is under way: the account's profile must be selected again (the profile gate). */
object GuestTransferState {
    fun isTransferRequired(): Boolean = GuestAccountManager.getInstance().getGuestAccountData()?.isInTransferProcess == true
}

/**
 * Whether the signed-in user still has to accept the terms of use (a sign-up waiting for them):
 * kept in the preferences; no status until a flag is set.
 */
class TosManager private constructor() {
    class TosStatus(private val acceptanceRequired: Boolean) {
        fun isAcceptanceRequired(): Boolean = acceptanceRequired
    }

    @Volatile
    private var status: TosStatus? = null

    /** Reads the stored flag. */
    fun initialize(context: Context) {
        val stored = PreferenceUtils.getStringPref(context, KEY, null)
        status = stored?.let { TosStatus(it.toBoolean()) }
    }

    /** [acceptanceRequired]: the terms of use wait for the user's acceptance. */
    fun setTosFlag(context: Context, acceptanceRequired: Boolean) {
        status = TosStatus(acceptanceRequired)
        PreferenceUtils.putStringPref(context, KEY, acceptanceRequired.toString())
    }

    fun getTosStatus(): TosStatus? = status

    companion object {
        private const val KEY = "useragent_tos_acceptance_required"

        @Volatile
        private var instance: TosManager? = null

        fun getInstance(): TosManager = instance ?: synchronized(this) {
            instance ?: TosManager().also { instance = it }
        }
    }
}

/** The account's profiles as stored in the preferences (the JSON each profile writes of itself). */
object ProfilesStore {
    private const val KEY = "useragent_userprofiles_data"

    fun putUserProfilesList(context: Context, profiles: List<UserProfile>?) {
        if (profiles == null) {
            PreferenceUtils.removePref(context, KEY)
            return
        }
        PreferenceUtils.putStringPref(context, KEY, JSONArray(profiles.map { JSONObject(it.toString()) }).toString())
    }

    fun parse(json: String?): MutableList<UserProfile>? {
        if (json.isNullOrEmpty()) return null
        val array = JSONArray(json)
        return MutableList<UserProfile>(array.length()) { i -> UserProfileImpl(array.getJSONObject(i)) }
    }

    /** A profile is incomplete until it has its handle (the profile gate asks for it). */
    fun isIncomplete(profile: UserProfile?): Boolean = profile != null && ProfileChecks.requiresSetup(profile)
}

/** A string setting per profile (kept in the preferences under the profile's guid). */
class UserPreferences(context: Context) {
    private val store = com.netflix.mediaclient.util.StringPreferences(context)

    fun set(profileGuid: String, value: String?) {
        if (value == null) store.remove(KEY_PREFIX + profileGuid) else store.put(KEY_PREFIX + profileGuid, value)
    }

    fun get(profileGuid: String): String? = store.get(KEY_PREFIX + profileGuid)

    private companion object {
        const val KEY_PREFIX = "useragent_profile_pref_"
    }
}

/** The MSL user (profile) UserManager's requests go out as. */
class UserCredentialRegistry(
    val context: Context,
    @Suppress("unused") private val agents: AgentRepository,
) : MSLUserCredentialRegistry {
    @Volatile
    private var id: String? = null

    override fun getUserId(): String? = id

    fun setUserId(userId: String?) {
        id = userId
    }

    fun clear() {
        id = null
    }

    override fun getUserAuthenticationData(): com.netflix.msl.f.UserAuthenticationData? = null

    override fun updateApiEndpointHost(apiEndpointHost: String?) {}
}

/** The profile languages' store: the current profile's language is kept with them. */
typealias LanguageStore = LanguageDownloader

/*
 * The user state under the names the user agent, its flows and its initialization handlers call it by
 * (UserStateRepository is UserManager).
 */

/** The application context. */
val UserManager.context: Context
    get() = getUserCredentialRegistry().context

/** Reads the stored account, profiles and current profile. */
fun UserManager.restore() = restoreUserFromStorage()

/** The MSL user requests go out as: the current profile, or the account's owner (or the temporary id) while signing in. */
fun UserManager.setMslUserId(userId: String?) = getUserCredentialRegistry().setUserId(userId)

fun UserManager.getCredentialRegistry(): UserCredentialRegistry = getUserCredentialRegistry()

/** Logs whether the last sign-in was of another account than the one before (the stored primary guid changed); no file reads it back. */
fun UserManager.setPrimaryProfileChanged(changed: Boolean) {
    Log.d("nf_userAgent_manager", "primary profile changed: $changed")
}

/** The account's user as it is stored (UserData's JSON): its owner's guid and name, and its membership. */
fun accountUser(userGuid: String?, profileName: String?, membershipStatus: MembershipStatus?): User =
    UserData(userGuid, profileName, membershipStatus != MembershipStatus.CURRENT_MEMBER, membershipStatus)

/** Takes [user] as the account's user; a user of another account than the one held makes the registration config stale. */
fun UserManager.updateUser(user: User?) {
    if (user == null) return
    if (user.userGuid != getUser()?.userGuid) RegistrationConfigState.stale = true
    setUser(user as? UserData ?: accountUser(user.userGuid, user.profileName, user.membershipStatus))
}

/** Takes the account of a sign-in: its owner and its profiles; no profile is current until one is selected. */
fun UserManager.onAccountData(accountData: AccountData) {
    updateUser(accountData.user())
    setUserProfilesList(accountData.userProfiles)
}

/** The profiles a sign-in answered with. */
fun UserManager.setProfiles(list: List<UserProfile>?) = setUserProfilesList(list)

/** Makes [profile] the current one (a profile switch) and activates it; it is the one restored at the next start. */
fun UserManager.setCurrentProfile(profile: UserProfile) {
    PreferenceUtils.putStringPref(context, "useragent_current_profile_id", profile.profileGuid)
    handleProfileDataFetched(profile.profileGuid, profile)
}

/** Replaces the stored entry with [profile]'s guid, or adds it; the current profile takes the new copy. */
fun UserManager.updateProfile(profile: UserProfile) {
    updateUserProfile(profile)
    if (getActiveUserProfile()?.profileGuid == profile.profileGuid) {
        activateProfile(profile.profileGuid, ProfileActivationSource.profileUpdated)
    }
}

fun UserManager.getProfile(profileGuid: String?): UserProfile? = getUserProfileById(profileGuid)

fun UserManager.getProfiles(): List<UserProfile>? = getUserProfilesList()

fun UserManager.getCurrentProfile(): UserProfile? = getActiveUserProfile()

fun UserManager.currentProfile(): UserProfile? = getActiveUserProfile()

/** The user's state as the config cache reads it. */
fun UserManager.getCurrentUserState(): UserAgent.UserState = getUserState()

fun UserManager.isCurrentProfileActivated(): Boolean = isUserActivated()

fun UserManager.isNonMember(): Boolean = isNonMemberUser()

fun UserManager.getGuestAccountData(): GuestAccountData? = GuestAccountManager.getInstance().getGuestAccountData()

/** A guest2member transfer starts (the account flag) or ends. */
fun UserManager.setTransferInProgress(inTransfer: Boolean) {
    if (inTransfer) initAccountFlag(true) else GuestAccountManager.getInstance().updateAccountFlagState(context, false)
}

/** The user chose whether to keep the guest's progress; the transfer is over. */
fun UserManager.onGuestAccountClaimed(userChoseGuest: Boolean) = setAccountFlagAndRefresh(userChoseGuest)

fun UserManager.storeGuestAuthCode(authCode: String?) = setGuestAccountId(authCode)

/** Removes the stored account, profiles and current profile. */
fun UserManager.clear() = clearCachedUserData()

/** Set when the signed-in account changes: a registration config fetched for the earlier account is stale. */
internal object RegistrationConfigState {
    private val flag = AtomicBoolean(false)

    var stale: Boolean
        get() = flag.get()
        set(value) = flag.set(value)

    fun takeStale(): Boolean = flag.getAndSet(false)
}

/** Whether the registration config must be fetched again (the account changed since the last ask); asking clears it. */
fun UserManager.Companion.shouldRefreshRegistrationConfig(): Boolean {
    return RegistrationConfigState.takeStale()
}
