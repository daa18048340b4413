/*
 * Keeps the signed-in user, the account's profile list and the current profile in memory, saves
 * them to shared preferences, and works out the user state and the profile gate reason from them.
 * Data comes in through setUser, setUserProfilesList, handleUserProfilesUpdated,
 * handleProfileDataFetched, or restoreUserFromStorage on cold start. The user id in the credential
 * registry decides which profile is current, and activateProfile then points userProfile at the
 * matching list entry and may mark the user activated. Guest account and terms-of-service state go
 * to singletons that are initialized when the object is built. onLogout clears the in-memory user,
 * the profiles and the activation flag, while clearCachedUserData removes the saved preference
 * keys.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.ProfileGuid
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.SharedLogoutTime
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.webclient.model.leafs.UserData
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringHelper
import com.netflix.mediaclient.util.UserPrefsCleaner
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The default coroutine context is the IO dispatcher with a name and no Job, so coroutines
 * launched here to show the profile gate have no parent that could cancel them through this scope.
 */
class UserManager constructor(private val platformClientContext: PlatformClientContext,
    private val handler: Handler, private val serviceManager: AgentProvider,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("UserManager")) : CoroutineScope {
    /**
     * The current profile, always an entry of userProfiles when activateProfile set it; it becomes
     * null when no entry matches or after logout.
     */
    private var userProfile: UserProfile? = null
    /**
     * Only activateProfile sets this to true and only onLogout resets it; getUserState uses it to
     * force profile selection for PIN-locked profiles.
     */
    private var isUserActivated: Boolean = false
    /**
     * Stays null until a list is set, restored or lazily loaded by updateUserProfile.
     */
    private var userProfiles: MutableList<UserProfile>? = null
    private var user: User? = null
    private val appContext: Context = platformClientContext.getContext()
    private val guestAccountManager = (GuestAccountManager.getInstance()).apply {
        initialize(appContext)
    }
    private val tosManager = TosManager.getInstance().apply {
        initialize(appContext)
    }
    private val userPreferences: UserPreferences = UserPreferences(appContext)
    private val userCredentialRegistry = UserCredentialRegistry(appContext, serviceManager)
    /**
     * Read once when the object is built and never read again, so later writes to this preference
     * are not seen here.
     */
    private val currentProfileId: String? =
        PreferenceUtils.getStringPref(appContext, "useragent_current_profile_id", null)
    /**
     * Resolved lazily on first use, so the agent is only looked up when an MSL check actually
     * happens.
     */
    private val mslAgent: MSLAgent by lazy {
        serviceManager.findAgent("MSLAgent") as MSLAgent
    }
    private val sdkConfigAgent: SdkConfigAgent by lazy {
        serviceManager.getAgent(SdkConfigAgent::class.java) as SdkConfigAgent
    }

    /**
     * With no user loaded, the user counts as a non-member.
     */
    fun isNonMemberUser(): Boolean = user?.isNonMember ?: true

    /**
     * Checks if current profile is known to MSL.
     */
    fun isCurrentProfileKnownToMsl(): Boolean {
        // With no current profile, this returns false without asking MSL.
        val profile = userProfile ?: return false
        return mslAgent.isUserKnown(profile.profileGuid)
    }

    fun isUserActivated(): Boolean = isUserActivated

    fun initAccountFlag(flag: Boolean) {
        guestAccountManager.updateAccountFlagState(appContext, flag)
    }

    fun setGuestAccountId(customerAccountId: String?) {
        if (customerAccountId != null) {
            guestAccountManager.setGuestAccountId(appContext, customerAccountId)
        }
    }

    fun setProfilePreference(profileId: String, value: String?) {
        userPreferences.set(profileId, value)
    }

    fun setAccountFlagAndRefresh(locationAccessDataEnabled: Boolean) {
        guestAccountManager.setAccountFlag(appContext, locationAccessDataEnabled)
        guestAccountManager.updateAccountFlagState(appContext, false)
    }

    fun getGuestAccountSnapshot(): GuestAccountData {
        return guestAccountManager.getSnapshot()
    }

    /**
     * Sets the current UserProfile object from the list of user profiles.
     * The profile is marked as activated when it was switched to, restored while not PIN locked,
     * or selected after the previous current profile was deleted.
     */
    fun activateProfile(profileId: String?, source: ProfileActivationSource) {
        // Matching is by profile GUID against the in-memory list, so the profile must already be
        // in userProfiles before it can be activated.
        val list = userProfiles
        if (list == null) {
            userProfile = null
            Log.d(TAG, "mListOfUserProfiles is null")
            return
        }
        for (userProfile in list) {
            if (userProfile.profileGuid == profileId) {
                Log.d(TAG, "populateProfile:: current user profile set to: %s", profileId)
                this.userProfile = userProfile
                // Example: a restoreProfile call on a PIN-locked profile sets userProfile but
                // leaves isUserActivated false, so getUserState returns SignedInForceSelectProfile
                // until a switchProfile activation happens.
                if (source == ProfileActivationSource.switchProfile || (source == ProfileActivationSource.restoreProfile && !userProfile.isProfilePinLocked) || source == ProfileActivationSource.currentProfileDeleted) {
                    Log.d(TAG, "populateProfile source is %s, mark current profile as activated", source)
                    isUserActivated = true
                    updateGuestAccountData(this.userProfile)
                    Logger.startSession(ProfileGuid(profileId))
                } else {
                    Log.d(TAG, "%s, keep current profile as NOT activated. Current state: %b", source.name, isUserActivated)
                }
                // The language is applied whether or not the profile was activated.
                LanguageStore.getInstance(appContext).set(userProfile.primaryLanguage)
                // The restore branch only logs here; the locked and unlocked cases both return
                // without further work.
                if (source == ProfileActivationSource.restoreProfile) {
                    Log.i(TAG, "Re-init existing user on cold start, send check in.")
                    if (userProfile.isProfilePinLocked) {
                        Log.i(TAG, "Re-init existing user on cold start, profile is locked.")
                        return
                    } else {
                        Log.i(TAG, "Re-init existing user on cold start, profile is NOT locked.")
                    }
                }
                return
            }
        }
        // If no profile matches, the current profile is cleared, but the activation flag keeps its
        // earlier value.
        userProfile = null
        Log.d(TAG, "Activated ProfileId not found in list of user profiles: ")
    }

    /**
     * Replaces the list of user profiles. The current profile keeps its gamer profile ID and access
     * token when the new data has none; if the current profile is no longer in the list, the profile
     * gate is shown.
     */
    fun handleUserProfilesUpdated(profileList: List<UserProfile>?) {
        if (profileList == null) {
            Log.d(TAG, "new userProfiles data is null")
            return
        }
        // A mutable copy is stored, so later edits through updateUserProfile do not change the
        // caller's list.
        userProfiles = profileList.toMutableList()
        Log.d(TAG, "UserId for current profile: %s", userCredentialRegistry.getUserId())
        var currentProfileFound = false
        for (profile in profileList) {
            // The current profile is the entry whose GUID equals the registry's user id; entries
            // with null GUIDs are skipped.
            if (profile.profileGuid == null || profile.profileGuid != userCredentialRegistry.getUserId()) {
                continue
            }
            Log.d(TAG, "Current profile found: %s", profile)
            // The gamer ID and access token are carried over from the previous in-memory profile
            // only when the new entry lacks them. Example: previous token "t" and new token null
            // gives the new entry the token "t", while a non-null new token is kept.
            val previousProfile = userProfile
            var gamerProfileId: String? = null
            val gamerAccessToken: String?
            if (previousProfile != null) {
                gamerProfileId = previousProfile.gamerProfileId
                gamerAccessToken = previousProfile.gamerAccessToken
            } else {
                gamerAccessToken = null
            }
            if (profile.gamerProfileId != null) {
                Log.d(TAG, "New current profile game profile ID: %s", profile.gamerProfileId)
            } else {
                Log.d(TAG, "Saving current profile game profile ID: %s", gamerProfileId)
                profile.gamerProfileId = gamerProfileId
            }
            if (profile.gamerAccessToken != null) {
                Log.d(TAG, "New current profile game access Token received")
            } else {
                Log.d(TAG, "Saving current profile game access Token")
                profile.gamerAccessToken = gamerAccessToken
            }
            userProfile = profile
            currentProfileFound = true
            break
        }
        // When no entry matches, the profile gate is shown. If a user is known, the registry is
        // first switched to the user's GUID and that profile is activated as
        // currentProfileDeleted, which marks it activated before the gate appears.
        if (!currentProfileFound) {
            val currentUser = user
            if (currentUser == null) {
                Log.w(TAG, "handleCurrentProfileDeleted User not found.")
                val showProfileGate: suspend () -> Unit = {
                    platformClientContext.getSdkUiApi()
                        .completeShowProfileGateFlow(ProfileGateReason.currentProfileDeletedElsewhere)
                }
                // Fire-and-forget on the IO dispatcher; this method returns before the gate flow
                // finishes.
                launch { showProfileGate() }
            } else {
                Log.e(TAG, "Current profile is deleted from account: %s", userProfile)
                Log.d(TAG, "Switch to primary profile as for login: %s", currentUser.userGuid)
                userCredentialRegistry.setUserId(currentUser.userGuid)
                Log.d(TAG, "After:: MSLUserCredentialRegistry getUserId: %s ", userCredentialRegistry.getUserId())
                activateProfile(userCredentialRegistry.getUserId(), ProfileActivationSource.currentProfileDeleted)
                Log.i(TAG, "Display profile gate, so user can select profile they want")
                val showProfileGate: suspend () -> Unit = {
                    platformClientContext.getSdkUiApi()
                        .completeShowProfileGateFlow(ProfileGateReason.currentProfileDeletedElsewhere)
                }
                launch { showProfileGate() }
            }
        }
        // The list is saved whether or not the current profile was found; a null input returns
        // earlier and saves nothing.
        ProfilesStore.putUserProfilesList(appContext, userProfiles)
    }

    fun setGuestAccountIdIfPresent(customerAccountId: String?) {
        if (customerAccountId != null) {
            guestAccountManager.setGuestAccountIdIfPresent(appContext, customerAccountId)
        }
    }

    fun setTosFlag(flag: Boolean) {
        tosManager.setTosFlag(appContext, flag)
    }

    fun getCurrentProfileId(): String? = currentProfileId

    fun getAppPackageName(): String {
        return appContext.packageName
    }

    /**
     * The checks run in a fixed order: pending terms acceptance, then pending signup, then a
     * missing profile (NotSignedIn), then PIN lock or guest transfer, and finally gamer
     * credentials.
     */
    fun getUserState(): UserAgent.UserState {
        val tosStatus = TosManager.getInstance().getTosStatus()
        tosStatus?.let {
            if (it.isAcceptanceRequired()) {
                return UserAgent.UserState.SignedInAwaitTos
            }
        }
        if (isSignupPending()) {
            return UserAgent.UserState.SignedInAwaitFinishSignup
        }
        val profile: UserProfile = userProfile // helper variable to prevent !!
                ?: return UserAgent.UserState.NotSignedIn

        // Enforce profile selection if it is PIN protected and user is not activated,
        // or if a guest transfer is required.
        if (profile.isProfilePinLocked && !isUserActivated || GuestTransferState.isTransferRequired()) {
            return UserAgent.UserState.SignedInForceSelectProfile
        }
        // Example: an unlocked, activated profile with a gamer ID but a null access token still
        // gives SignedInForceSelectProfile.
        return if (profile.gamerProfileId != null && profile.gamerAccessToken != null) {
            UserAgent.UserState.SignedIn
        } else UserAgent.UserState.SignedInForceSelectProfile
    }

    /**
     * Indicates if a registered guest user, whose game trial is not active, still needs to complete signup.
     *
     * @return true if signup needs to be done, false otherwise.
     */
    private fun isSignupPending(): Boolean {
        // Returns true only when the user has a GUID, the membership status maps to
        // REGISTERED_GUEST, and the game trial status is anything other than ACTIVE.
        var userType: UserType? = null
        val status = user?.membershipStatus
        if (user != null && status != null) {
            userType = UserType.fromMembershipStatus(status)
        }
        // A missing user, a missing GUID, an unmapped status or a plain GUEST type all mean no
        // signup is pending.
        if (user?.userGuid == null || userType == null || userType == UserType.GUEST) {
            return false
        }

        var registeredGuest: Boolean = false;
        user?.membershipStatus?.let {
            registeredGuest = (UserType.fromMembershipStatus(it) == UserType.REGISTERED_GUEST)
        }

        return (sdkConfigAgent.getGameTrialStatus() != NGP_GameTrialStatus.ACTIVE && registeredGuest)
    }

    /**
     * Unlike handleUserProfilesUpdated, this replaces and saves the list without touching the
     * current profile or the carried-over gamer credentials.
     */
    fun setUserProfilesList(profileList: List<UserProfile>?) {
        if (profileList == null) {
            Log.d(TAG, "new userProfiles data is null")
            return
        }
        userProfiles = profileList.toMutableList()
        Log.d(TAG, "UserId for current profile: %s", userCredentialRegistry.getUserId())
        ProfilesStore.putUserProfilesList(appContext, userProfiles)
    }

    /**
     * The reasons are checked by priority: PIN lock first, then an incomplete profile, then a
     * required guest transfer, and unknown when none applies.
     */
    fun getProfileGateReason(): ProfileGateReason {
        if (userProfile?.isProfilePinLocked == true) {
            return ProfileGateReason.checkAccessProfileReselectionRequired
        }
        if (ProfilesStore.isIncomplete(userProfile)) {
            return ProfileGateReason.currentProfileIncomplete
        }
        return if (GuestTransferState.isTransferRequired()) {
            ProfileGateReason.guest2MemberTransferRequired
        } else ProfileGateReason.unknown
    }

    /**
     * If we already have user data stored in shared prefs, restore it here!
     */
    fun restoreUserFromStorage() {
        // The steps must run in this order: the profiles and the user are restored before
        // getUserState is logged and before activation looks the profile up in userProfiles.
        var restoredUser: UserData? = null

        // 1. Populate user profiles list
        val profilesData = PreferenceUtils.getStringPref(
            appContext, "useragent_userprofiles_data", null)
        profilesData?.let {
            userProfiles = ProfilesStore.parse(it)
        } ?: run {
            Log.w(TAG, "User profiles JSON not found!")
        }

        // 2. Populate user data
        val userData = PreferenceUtils.getStringPref(
            appContext, "useragent_user_data", null)
        userData?.let {
            if (Log.isLoggable()) {
                Log.i(USER_AGENT_TAG, "populateUser with json ".plus(it))
            }
            // An empty saved string leaves restoredUser null, so user is set to null rather than
            // left unchanged.
            if (!StringHelper.isEmpty(it)) {
                restoredUser = UserData(it)
                if (Log.isLoggable()) {
                    Log.i(USER_AGENT_TAG, "has user ".plus(restoredUser.toString()))
                }
            }
            user = restoredUser
        } ?: run {
            Log.w(TAG, "User JSON not found!")
        }
        // getUserState runs here as a log argument, so it queries terms and transfer state even
        // when logging is off.
        Log.d(TAG, "restorePreviousUser? UserState: %s, user: %s, userProfiles: %s", getUserState(), user, userProfiles)
        // 3. Activate current user profile
        val currentProfileId: String? = getCurrentProfileId()
        Log.d(TAG, "Current profile ID: %s, user is logged in.", currentProfileId)
        // The ID comes from the value read at construction, not a fresh read of the preference.
        val known: Boolean = mslAgent.isUserKnown(currentProfileId)
        if (!known) {
            Log.i(TAG, "User is NOT know to MSL! Do NOT activate profile!")
            return
        }
        Log.i(TAG, "User is known to MSL, check restrictions....")
        // populate user credential registry MSL before we activate the profile
        userCredentialRegistry.setUserId(currentProfileId)
        activateProfile(currentProfileId, ProfileActivationSource.restoreProfile)
    }

    /**
     * The fetched profile is merged into the saved list before activation, so activateProfile
     * always finds it, and switchProfile then marks the user activated.
     */
    fun handleProfileDataFetched(profileId: String?, profileData: UserProfile) {
        userCredentialRegistry.setUserId(profileId)
        Log.d(TAG, "handleProfileDataFetched:: new profile %s, update...", profileId)
        updateUserProfile(profileData)
        Log.d(TAG, "handleProfileDataFetched:: set language to %s ", profileData.primaryLanguage)
        LanguageStore.getInstance(appContext).set(profileData.primaryLanguage)
        // activateProfile overwrites this with the matching list entry, which is the same object
        // that updateUserProfile stored.
        userProfile = profileData
        Log.d(TAG, "Set new profile %s", profileData)
        activateProfile(profileData.profileGuid, ProfileActivationSource.switchProfile)
    }

    /**
     * Guest data is updated only for the primary profile with a gamer ID, when the user is a
     * NON_REGISTERED_MEMBER and the user's GUID equals the profile GUID.
     */
    private fun updateGuestAccountData(profile: UserProfile?) {
        if (profile != null && user != null && profile.gamerProfileId != null) {
            if (user?.membershipStatus == MembershipStatus.NON_REGISTERED_MEMBER && profile.isPrimaryProfile) {
                if (user?.userGuid == profile.profileGuid) {
                    guestAccountManager.updateFromProfile(appContext, profile)
                    return
                }
            }
        }
        Log.d(TAG, "skipping guest account data update, userProfile: " + profile + ", user: " + user)
    }

    /**
     * If no list is in memory, it is loaded from preferences first, or started empty, so the
     * update never drops profiles that were already saved.
     */
    fun updateUserProfile(profile: UserProfile) {
        if (userProfiles == null) {
            val data = PreferenceUtils.getStringPref(
                appContext, "useragent_userprofiles_data", null)
            if (StringHelper.isNotEmpty(data)) {
                userProfiles = ProfilesStore.parse(data)
            }
            // still null, new empty profile list
            if (userProfiles == null) {
                userProfiles = ArrayList()
            }
        }
        // The list cannot be null here, because the block above assigns a list in every branch.
        val filteredList = userProfiles ?: throw IllegalArgumentException("Required value was null.")

        var index = 0
        var profileFromList = false
        // Example: with the list [A, B] and an updated B, the loop stops at index 1 and that slot
        // is replaced; an unknown GUID leaves index past the end and the profile is appended.
        for (aProfile in filteredList) {
            if (StringHelper.safeEquals(aProfile.profileGuid, profile.profileGuid)) {
                profileFromList = true
                break
            } else {
                index++
            }
        }
        userProfiles?.let {
            if (profileFromList) {
                it.set(index, profile) // update profile
            } else {
                it.add(profile) // add new profile object
            }
        }
        // Save change to device storage
        ProfilesStore.putUserProfilesList(appContext, userProfiles)
    }

    fun getActiveUserProfile(): UserProfile? {
        return userProfile
    }

    /**
     * A null argument is ignored and the previous user is kept.
     */
    fun setUser(user: User?) {
        if (user == null) {
            Log.d(TAG, "new user data is null")
            return
        }
        this.user = user
        // The toString output is what gets saved, and restoreUserFromStorage later passes that
        // same string to UserData.
        val userJson: String = user.toString()
        if (Log.isLoggable()) {
            Log.i(USER_AGENT_TAG, "persistUser ".plus(userJson))
        }
        PreferenceUtils.putStringPref(appContext, "useragent_user_data", userJson) // save new data to device storage
    }

    /**
     * Returns null when there is no user or no membership status; the inner return exits the whole
     * function.
     */
    fun getUserType(): UserType? {
        val status = user?.membershipStatus
        return user?.let {
            return status?.let { UserType.fromMembershipStatus(it) }
        }
    }

    /**
     * Only PIN-locked profiles read a value, which is stored by setProfilePreference and keyed by
     * profile GUID; every other profile gets null.
     */
    fun getProfileGamerId(profile: UserProfile): String? {
        if (profile.isProfilePinLocked) {
            return userPreferences.get(profile.profileGuid)
        }
        return null
    }

    fun getUser(): User? {
        return user
    }

    fun getUserProfileById(profileId: String?): UserProfile? {
        val list = userProfiles
        // A null or empty ID returns null without scanning the list.
        if (list == null || StringHelper.isEmpty(profileId)) {
            return null
        }
        for (aProfile in list) {
            if (profileId == aProfile.profileGuid) {
                return aProfile
            }
        }
        return null
    }

    fun getUserProfilesList(): MutableList<UserProfile>? {
        return userProfiles
    }

    /**
     * Only the saved preferences are removed, and they are applied on commit; the in-memory user
     * and profiles stay until onLogout clears them.
     */
    fun clearCachedUserData() {
        val userPrefsCleaner = UserPrefsCleaner(appContext)
        userPrefsCleaner.remove("useragent_userprofiles_data")
        userPrefsCleaner.remove("useragent_user_data")
        userPrefsCleaner.remove("useragent_current_profile_id")
        userPrefsCleaner.delete("nf_user_status_loggedin")
        userPrefsCleaner.commit()
    }

    fun getUserCredentialRegistry(): UserCredentialRegistry = userCredentialRegistry

    fun onLogout(reason: UserAgent.LogoutReason) {
        val status = user?.membershipStatus
        // The ID is captured before the user is cleared, so the shared logout time is written for
        // that user, or for "unknown" when no user was loaded.
        val userId = user?.userGuid ?: "unknown"
        Log.d(TAG, "onLogout:: %s (%s - %s)", reason, userId, status)
        userCredentialRegistry.clear()
        userProfile = null
        userProfiles = null
        user = null
        isUserActivated = false
        // A logout that is itself a shared logout does not write the time again.
        if (reason === UserAgent.LogoutReason.SharedLogout) {
            Log.i(TAG, "onLogout:: not writing shared logout time")
        } else {
            Log.i(TAG, "onLogout:: writing shared logout time.")
            SharedLogoutTime.write(serviceManager.getServiceContext(), appContext, userId)
        }
    }

    companion object {
        private const val TAG = "nf_userAgent_manager"
        private const val USER_AGENT_TAG = "nf_service_user_agent"

        @JvmStatic
        fun isTosAcceptanceRequired(): Boolean {
            val tosStatus = TosManager.getInstance().getTosStatus()
            if (tosStatus != null) {
                return tosStatus.isAcceptanceRequired()
            }
            return false
        }
    }
}
