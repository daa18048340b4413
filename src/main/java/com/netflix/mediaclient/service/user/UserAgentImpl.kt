/*
 * Restores the signed-in user's state when the agent starts, then carries out login, SSO sign-in,
 * profile selection, the signup steps, guest account claims and every kind of logout. The
 * agentRepository setter must run first, because it builds the UserStateRepository, the profile
 * gate config and the NgpConfigProvider that doInit and the other methods read. doInit picks one
 * of three initializers from the stored profile ID and what MSL knows, and the chosen initializer
 * reports back through onCompleted. All logout paths pass through the shouldLogoutWithStatus guard
 * and finish in doLogout. Events reach the registered listeners through UserStatusNotifier on the
 * main-thread handler.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler
import android.os.Looper
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.SignedOut
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.TimeProvider
import com.netflix.games.player.access.PlayerAccessAction
import com.netflix.games.player.access.PlayerAccessResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.gamessdk.GamesSdkOfflineUserAgentAdaptor
import com.netflix.mediaclient.service.AgentBase
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.UserStateBreadcrumbs
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.initialization.MslKnownUserInitializer
import com.netflix.mediaclient.service.user.initialization.MslUnknownUserInitializer
import com.netflix.mediaclient.service.user.initialization.NonMemberInitializer
import com.netflix.mediaclient.service.user.initialization.UserInitCallback
import com.netflix.mediaclient.service.user.initialization.initialize
import com.netflix.mediaclient.service.user.requests.AcknowledgeModerationWarningRequest
import com.netflix.mediaclient.service.user.requests.ClaimGuestAccountRequest
import com.netflix.mediaclient.service.user.requests.ConvertGuestToMemberFlow
import com.netflix.mediaclient.service.user.requests.LogoutRequest
import com.netflix.mediaclient.service.user.requests.SignupNavigateBackRequest
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.game.menubutton.popupwindow.GameMenuButtonPopupWindow
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.ThreadUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.netflix.nfgsdk.internal.token.OfflineTokenAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Manages user operations (login, signup, logout) and holds the state of the user.
 */
class UserAgentImpl(
    context: PlatformClientContext,
    mslKeySet: List<String>,
    clLogger: ClLogger
) : AgentBase(context, mslKeySet, clLogger), UserAgent, UserInitCallback {

    companion object

    /**
     * Assigned only in the agentRepository setter, so reading it before that setter runs throws
     * UninitializedPropertyAccessException. Every user-state read and write in this class goes
     * through it.
     */
    private lateinit var userMetricsCollector: UserStateRepository
    /**
     * Bound to the main looper, so each runnable posted to it runs on the UI thread in posting
     * order. It is used for listener notifications and is also handed to UserStateRepository.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A concurrent key set, so listeners can be added or removed from any thread while a
     * notification iterates over it. Adding the same listener twice keeps only one entry.
     */
    private val listeners = ConcurrentHashMap.newKeySet<UserStatusListener>()
    /**
     * Set by the getAndSet in shouldLogoutWithStatus once a logout goes ahead. finishClientLogout
     * clears it, and so do the login and signup entry points, so that a logout of the new session
     * is not taken for one already running.
     */
    private val logoutInProgress = AtomicBoolean(false)
    /**
     * Makes concurrent performClientLogout calls run one after another. A caller that waits will
     * find the user already signed out and gets OK back.
     */
    private val logoutMutex = Mutex()

    /**
     * These lookups are lazy, so they run only after agentRepository has been assigned. The MSL
     * and device-auth lookups use !!, so their first use throws if the repository lacks that
     * agent. loggingAgent may stay null.
     */
    private val loggingAgent = lazy { agentRepository[LoggingAgent::class.java] }
    private val mslAgent = lazy { agentRepository[MSLAgent::class.java]!! }
    private val deviceAuthAgent = lazy { agentRepository[DeviceAuthAgent::class.java]!! }

    /**
     * Set through setCompositeFlag and consumed once by oneTimeDeleteUserData.
     */
    private var compositeFlag = false
    private lateinit var profileGateConfig: ProfileGateConfig
    /**
     * Stays null until the agentRepository setter builds it. The three getNgp*Configuration
     * methods dereference it with !!.
     */
    private var ngpConfigProvider: NgpConfigProvider? = null
    /**
     * Created in doInit. performClientLogout and requestMslLogout call deleteSsoToken on it, so
     * they need doInit to have run first.
     */
    private lateinit var metricsLogger: SsoTokenStore

    override val agentName: String = UserAgent.NAME

    /**
     * Builds the SSO token store, marks the offline user adaptor ready from device auth's offline
     * state, restores the stored user state and chooses an initializer from it. With an empty
     * stored profile ID it picks NonMemberInitializer. With ID "P1" that MSL knows it picks
     * MslKnownUserInitializer. With an ID that MSL does not know it picks
     * MslUnknownUserInitializer, which also receives the ID. initialize(this) hands the chosen
     * initializer this agent as its UserInitCallback, so the result arrives later in onCompleted.
     */
    @Throws(JSONException::class)
    override fun doInit() {
        metricsLogger =
            SsoTokenStore(
                context,
                agentRepository
            )
        GamesSdkOfflineUserAgentAdaptor.makeGamesSdkOfflineUserAgentIsReadyImmediately(
            context,
            deviceAuthAgent.value.offlineState()
        )

        // The stored state must be loaded before the profile ID below is read, because that ID
        // comes from the restored state.
        userMetricsCollector.restore()

        val currentProfileId = userMetricsCollector.getCurrentProfileId()
        // An empty stored profile ID is taken to mean the user was signed out when the app last
        // stopped.
        val userWasSignedInOnShutdown = !StringUtils.isEmpty(currentProfileId)

        Log.dFormat(
            "nf_userAgent_init_factory",
            "Last know user: %s, user was signed in: %b",
            *arrayOf<Any?>(currentProfileId, userWasSignedInOnShutdown)
        )

        // Each branch also records a breadcrumb naming the case it took, so crash reports show
        // which initialization path ran.
        val userStateFactory = when {
            !userWasSignedInOnShutdown -> {
                Log.d("nf_userAgent_init_factory", "No profile ID, user is not logged in.")
                UserStateBreadcrumbs.recordInitState("nonMember")
                NonMemberInitializer(agentRepository)
            }
            else -> {
                Log.d("nf_userAgent_init_factory", "User is most likely logged in.")
                Log.dFormat("nf_userAgent_init_factory", "Current profile ID: %s, user is logged in if it is not null.",
                    currentProfileId)
                // Asks whether the MSL store holds credentials for the stored profile. That
                // decides whether the session can be resumed as it stands or must be rebuilt for
                // that profile.
                when (mslAgent.value.isUserKnown(currentProfileId)) {
                    true -> {
                        UserStateBreadcrumbs.recordInitState("knownToMsl")
                        MslKnownUserInitializer(agentRepository)
                    }
                    else -> {
                        UserStateBreadcrumbs.recordInitState("notKnownToMsl")
                        MslUnknownUserInitializer(agentRepository, currentProfileId)
                    }
                }
            }
        }
        userStateFactory.initialize(this)
    }

    /** What the profile-switch workflows read and set. */
    internal fun currentProfileHolder(): UserStateRepository = userMetricsCollector

    /** The listeners as the profile-switch workflows tell them: on the main thread, in order, like every other user event. */
    internal fun statusListeners(): List<UserStatusListener> = listeners.map { MainThreadListener(it) }

    /**
     * Wraps a listener so that each of the three profile callbacks is posted to the main handler
     * instead of being called directly. The handler queue keeps the calls in the order they were
     * made.
     */
    private inner class MainThreadListener(private val listener: UserStatusListener) : UserStatusListener {
        override fun onProfileChangeStarting(resetMenus: Boolean) {
            mainHandler.post { listener.onProfileChangeStarting(resetMenus) }
        }

        override fun onProfileChange(success: Boolean) {
            mainHandler.post { listener.onProfileChange(success) }
        }

        override fun onCurrentProfileReadyToUse() {
            mainHandler.post { listener.onCurrentProfileReadyToUse() }
        }
    }

    internal fun getProfileById(profileGuid: String?): UserProfile? = userMetricsCollector.getProfile(profileGuid)

    internal fun getUserCredentials(): MSLUserCredentialRegistry = userMetricsCollector.getCredentialRegistry()

    /** Whether MSL holds a user ID token for the signed-in user. */
    internal fun hasUserIdToken(): Boolean = mslAgent.value.isUserKnown(getUserCredentials().userId)

    /** The PIN a profile was last entered with, kept for this run once a switch with it succeeded. */
    internal fun storeProfilePin(profileGuid: String, pin: String?) {
        // A null PIN removes the entry instead of storing it, so a profile switched to without a
        // PIN loses any earlier PIN. ConcurrentHashMap does not accept null values. The map lives
        // only in memory, so the PINs last for this process only.
        if (pin != null) profilePins[profileGuid] = pin else profilePins.remove(profileGuid)
    }

    private val profilePins = ConcurrentHashMap<String, String>()

    /** The PIN kept for [profile] this run, if any. */
    internal fun getProfilePin(profile: UserProfile): String? = profilePins[profile.profileGuid]

    /**
     * profileGuid is only logged. The repository takes the profile object itself.
     */
    internal fun setCurrentProfile(profileGuid: String, profile: UserProfile) {
        Log.d("nf_userAgent", "setCurrentProfile $profileGuid")
        userMetricsCollector.setCurrentProfile(profile)
    }

    /** The agent's session: the signed-in user's state, as the initialization handlers read it. */
    internal fun getUserSession(): UserStateRepository = userMetricsCollector

    /** Shares the signed-in user with the other apps (the SSO store), as the initialization handlers start it. */
    internal fun getUserDataSync(): UserDataSync = UserDataSync(context)

    /**
     * super.agentRepository is assigned first, so the lookups below already see the new
     * repository. mslAgent.value is forced here, so MSLAgent must be in the repository when it is
     * assigned. requireNotNull throws if SdkConfigAgent is missing. The language lambda is read
     * each time it is called, so the provider always follows the current profile's language.
     */
    override var agentRepository: AgentRepository
        get() = super.agentRepository
        set(agentRepository) {
        super.agentRepository = agentRepository
        profileGateConfig = requireNotNull(agentRepository[SdkConfigAgent::class.java]).getProfileGateConfig()
        userMetricsCollector = UserStateRepository(clientContext, mainHandler, agentRepository)
        ngpConfigProvider =
            NgpConfigProvider(context, mslAgent.value, userMetricsCollector) {
                currentAppLanguage
            }
    }

    fun getCollector(): UserStateRepository {
        return userMetricsCollector
    }

    /**
     * Arms the one-shot flag that the next oneTimeDeleteUserData call returns and clears.
     */
    fun setCompositeFlag(value: Boolean) {
        compositeFlag = value
    }

    fun getMetricsLogger(): SsoTokenStore {
        return metricsLogger
    }

    /**
     * Returns the live set, not a copy. Changes made through it affect every later notification
     * and bypass the null check in addListener.
     */
    fun getListeners(): MutableSet<UserStatusListener> {
        return listeners
    }

    /**
     * On success, if guest account data is stored, the repository is marked as having a transfer
     * in progress, and listeners are told of the login. The result then carries the user guid and
     * profile name read from the repository after the flow. On failure the status and flow state
     * are passed through with null IDs.
     */
    override suspend fun loginUser(param: LoginParams): UserAgent.LoginResult {

        val stateWithFlow = loginState(param)
        val flowState = stateWithFlow.flowState
        return when {
            stateWithFlow.status.isSucceeded() -> {
                guestAccountData?.let {
                    Log.d("nf_userAgent",
                        "loginUser: Guest account data found, mark transferInProgress: ${it.getGuestId()}")
                    userMetricsCollector.setTransferInProgress(true)
                }
                UserStatusNotifier.notifyLogin(mainHandler, listeners)
                UserAgent.LoginResult(
                    status = stateWithFlow.status,
                    profileId = userMetricsCollector.getUser()?.userGuid,
                    profileName = userMetricsCollector.getUser()?.profileName,
                    flowState = flowState
                )
            }
            else -> UserAgent.LoginResult(
                status = stateWithFlow.status,
                profileId = null,
                profileName = null,
                flowState = flowState
            )
        }
    }

    /**
     * Stamps pref_ngp_logout_serviced_time with the current time and commits it. The SSO and
     * signup entry points write the same stamp. It then clears logoutInProgress, runs
     * AccountLoginFlow on the IO dispatcher and, for a successful native login that asks for it,
     * selects a profile.
     */
    private suspend fun loginState(param: LoginParams): StatusWithFlowState {
        Log.d("nf_userAgent", "loginUser activateAccByEmailPassword")
        PreferenceUtils.putLongPref(context, "pref_ngp_logout_serviced_time", TimeProvider.clock.currentTimeMillis())
        PreferenceUtils.commit(context)
        logoutInProgress.set(false)

        val loginFlow = AccountLoginFlow(this, mslAgent.value, clLogger)

        val stateWithFlow = withContext(Dispatchers.IO) {
            loginFlow.login(param)
        }

        Log.d("nf_userAgent", "onPasswordLoginComplete longResponse=$stateWithFlow")
        // Auto-select a profile after a successful login when requested.
        if (param is LoginParams.NativeLoginParams && stateWithFlow.status.isSucceeded()) {
            // Auto-selection also needs a user in the repository after the flow. Without one, the
            // login status is returned unchanged.
            if (userMetricsCollector.getUser() != null && param.shouldAutoSelectProfile()) {
                Log.d("nf_userAgent", "auto selecting profile")

                // firstOrNull gives a null guid when every profile is a kids profile. A null
                // profile list gives a null guid as well.
                val profileGuid = allProfiles
                    ?.filterNotNull()?.firstOrNull { !it.isKidsProfile }
                    ?.profileGuid

                // No PIN is passed. The handle step below runs only if this selection succeeds.
                val selectProfileResult = selectProfile(profileGuid, null)
                if (selectProfileResult.getStatus().isSucceeded()) {
                    val selectedProfile = selectProfileResult.getProfile()
                    // The handle is set only when the login parameters ask for it and the selected
                    // profile still requires setup.
                    if (param.shouldAutoSetHandle() && ProfileChecks.requiresSetup(selectedProfile)) {
                        // The agent is looked up by name through the platform provider. Any
                        // missing link in the chain yields null, and then no handle is set.
                        val autoHandleAgent =
                            (NetflixPlatformProvider.netflixPlatformProperty?.getAgentRepository()?.getAgent(
                                "GameFeaturesAgent") as GameFeaturesAgent?)?.getAutoHandleAgent() as AutoHandleAgent?
                        val autoHandleSelection = autoHandleAgent?.suggestHandle()
                        Log.dFormat("nf_userAgent", "autoSetting handle to %s", autoHandleSelection?.suggestedHandle())
                        // setHandle updates the stored profile and tells the profile listeners
                        // when the server accepts the handle.
                        autoHandleSelection?.suggestedHandle()?.let { setHandle(it) }
                    }
                }
            }
        }
        return stateWithFlow
    }

    /**
     * shouldLogout set to true means the logout must not run, and status is the result to return
     * in its place.
     */
    private data class ShouldLogoutWithStatus(val shouldLogout: Boolean, val status: Status?)

    /**
     * Runs under logoutMutex. For every reason except SharedLogout it first deletes the SSO token,
     * then checks the guard. When the logout goes ahead, it records a breadcrumb, prepares the
     * logout credentials from the current user ID, waits for the backend LogoutRequest and hands
     * its status to finishClientLogout.
     */
    private suspend fun performClientLogout(reason: UserAgent.LogoutReason): Status {
        logoutMutex.withLock {
            Log.d("nf_userAgent", "logoutUser: logoutReason=$reason")
            if (reason != UserAgent.LogoutReason.SharedLogout) {
                Log.d("nf_userAgent", "$pkgName performClientLogout: deleteSsoToken")
                metricsLogger.deleteSsoToken("performClientLogout")
            }

            val shouldLogoutWithStatus = shouldLogoutWithStatus()
            if (!shouldLogoutWithStatus.shouldLogout) {
                UserStateBreadcrumbs.recordLogoutReason(reason.getLogName())
                val userCredentialRegistry = getMSLUserCredentialRegistry()
                val client = userMetricsCollector.getCredentialRegistry() as MSLUserCredentialRegistry
                CredentialsHelper.forLogout(userCredentialRegistry.userId, null, client)

                val logoutResponse = LogoutRequest(graphQLRepository).execute()
                return finishClientLogout(reason, logoutResponse)
            } else {
                // Every guard branch that sets shouldLogout to true also supplies a status, so the
                // fallback throw is not reached from the guard as it stands.
                return shouldLogoutWithStatus.status ?: throw IllegalStateException()
            }
        }
    }

    @Synchronized
    private fun shouldLogoutWithStatus(): ShouldLogoutWithStatus {
        return when {
            !isReady -> {
                Log.w("nf_userAgent", "Can't log user out because agent has not been initialized!")
                val notReady: Status = CommonStatus.NOT_READY
                clLogger.logEvent(
                    ErrorOccurred(
                        null,
                        ErrorType.identity,
                        null,
                        ErrorDetails(
                            notReady.getStatusCode().name,
                            notReady.getStatusCode().getValue().toString(),
                            null,
                            null,
                            null
                        ),
                        NetflixPlatformProvider.gamePlaySessionId,
                        NetflixPlatformProvider.gameSdkType,
                        null
                    )
                )
                ShouldLogoutWithStatus(true, notReady)
            }
            !isUserLoggedIn -> {
                Log.iFormat("nf_userAgent", "User %s is already signed out", userMetricsCollector.getUserState())
                ShouldLogoutWithStatus(true, CommonStatus.OK)
            }
            logoutInProgress.getAndSet(true) -> {
                Log.w("nf_userAgent", "Logout is in progress... No need to try new one before we complete current request")
                ShouldLogoutWithStatus(true, CommonStatus.OK)
            }
            else -> ShouldLogoutWithStatus(false, null)
        }
    }

    /**
     * Clears the in-progress flag and always tears down the local session. It returns OK whatever
     * the backend said, so a failed LogoutRequest still looks like a successful logout to the
     * caller.
     */
    private fun finishClientLogout(reason: UserAgent.LogoutReason, logoutResponse: Status): Status {
        logoutInProgress.set(false)
        if (logoutResponse.isSucceeded()) {
            Log.d("nf_userAgent", "Logout was user initiated; successfully registered with backend, clear user data...")
        } else {
            Log.w("nf_userAgent", "Logout was user initiated; fail to register with backend, clear user data...")
        }

        // always clean up session, user logged out, do not care if backend successful responded or not.
        doLogout(reason)
        return CommonStatus.OK
    }

    /**
     * Off the main thread the flush is only launched on the main dispatcher. It may then run after
     * the rest of doLogout has finished.
     */
    private fun flushLogsOnLogout() {
        if (ThreadUtils.isMainThread()) {
            loggingAgent.value?.flushLogs()
        } else {
            // Flush on the main thread
            launch(Dispatchers.Main) {
                loggingAgent.value?.flushLogs()
            }
        }
    }

    /**
     * Logs a SignedOut event with a name for the reason. Because this when is used as an
     * expression, it must cover every LogoutReason. It then clears the NGP config, user settings,
     * the repository's session, the MSL session and any offline token, pushes the cleared login
     * state out, resets the game menu button and only then tells listeners.
     */
    private fun doLogout(reason: UserAgent.LogoutReason) {
        when(reason) {
            UserAgent.LogoutReason.UserInitiated -> "UserInitiated"
            UserAgent.LogoutReason.NgpAccessDeniedLogout -> "ngpAccessDeniedLogout"
            UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested -> "ngpAccessDeniedLogoutSuggested"
            UserAgent.LogoutReason.MSL -> "msl"
            UserAgent.LogoutReason.SharedLogout -> "sharedLogout"
        }.let { SignedOut(it) }.let {   clLogger.logEvent(it) }

        // clear NGP config
        ngpConfigProvider?.clear()

        flushLogsOnLogout()

        UserSettings.getInstance(context).clear()

        // The repository hears the logout reason here, before clearUserData wipes its data further
        // down.
        userMetricsCollector.onLogout(reason)

        mslAgent.value.logout()

        (agentRepository[OfflineTokenAgent::class.java])?.let {
            Log.d("nf_userAgent", "doLogout clearing offline token")
            it.clearOfflineToken()
        }

        clearUserData()

        // Reset the game menu button
        GameMenuButtonPopupWindow.reset()

        // Listeners are told last, so anything they read back already shows a signed-out user.
        UserStatusNotifier.notifyLogout(mainHandler, listeners, reason)
    }

    /**
     * Clears the repository first and only then pushes the login state through LoginStateSync and
     * LoginStateBroadcast, so both publish the cleared state.
     */
    fun clearUserData() {
        userMetricsCollector.clear()
        LoginStateSync.getInstance().update(context)
        LoginStateBroadcast.getInstance().update(context)
    }

    /**
     * Handles a logout that MSL demands. It is not suspending and does not take logoutMutex; it
     * relies on the synchronized guard alone. The backend LogoutRequest is launched and not
     * awaited. Listeners get an account-invalid notice before the local teardown in doLogout.
     */
    override fun requestMslLogout() {
        val logMetricsInfo = "requestMslLogout"
        metricsLogger.deleteSsoToken(logMetricsInfo)
        Log.d("nf_userAgent", "performMslLogout")

        val shouldLogoutWithStatus = shouldLogoutWithStatus()
        if (shouldLogoutWithStatus.shouldLogout) {
            return
        }

        UserStateBreadcrumbs.recordLogoutReason(UserAgent.LogoutReason.MSL.getLogName())
        val userCredentialRegistry = getMSLUserCredentialRegistry()
        val client = userMetricsCollector.getCredentialRegistry() as MSLUserCredentialRegistry
        CredentialsHelper.forLogout(userCredentialRegistry.userId, null, client)

        launch {
            LogoutRequest(graphQLRepository).execute()
        }

        // do not wait for backend to complete, clean up session now
        Log.d("nf_userAgent", "Logout is required by backend, not waiting for logout response")
        UserStatusNotifier.notifyAccountInvalid(mainHandler, listeners)
        doLogout(UserAgent.LogoutReason.MSL)
    }

    /**
     * For a non-member who is SignedIn while the game trial status is ENDED, it records the
     * end-of-trial preference, opens the auth screen and returns OK without logging out. Every
     * other case goes through performClientLogout with the given reason.
     */
    override suspend fun requestNgpAccessLogout(reason: UserAgent.LogoutReason): Status {
        val isTrailUser = isNonMember
        val trialStatus: NGP_GameTrialStatus? = agentRepository[SdkConfigAgent::class.java]!!.getGameTrialStatus()

        val isEndOfTrailLogout = (trialStatus == NGP_GameTrialStatus.ENDED && isTrailUser
            && userState == UserAgent.UserState.SignedIn
        )
        Log.d("nf_userAgent",
                "isEndOfTrailLogout : $isEndOfTrailLogout, " + "isTrailUser:")
        return if (isEndOfTrailLogout)  {
            PreferenceUtils.putBooleanPref(context, "nf_user_end_of_trial", true)
            SdkAuthActivity.Companion.startSdkAuthActivity(context,
                NetflixActivitySessionKeyGenerator.generate("endOfTrialUi"))
            CommonStatus.OK
        } else {
            performClientLogout(reason)
        }
    }

    /**
     * A null listener is ignored, and so is adding one that is already registered.
     */
    override fun addListener(listener: UserStatusListener?) {
        listener?.let { listeners.add(it) }
    }

    override fun removeListener(listener: UserStatusListener?) {
        listener?.let { listeners.remove(it) }
    }

    /**
     * The profile list refresh runs on the IO dispatcher, and its result is returned as is.
     */
    override suspend fun refreshProfiles(useCachedValue: Boolean): UserAgent.RefreshAccountResult {
        Log.d("nf_userAgent", "refreshProfiles")
        val listener = FlowRefreshProfiles(this)
        return withContext(Dispatchers.IO) {
            listener.refreshProfileList(useCachedValue)
        }
    }

    override fun getAccountGuid(): String {
            // Falls back to the literal "unknown" when the repository has no user.
            return userMetricsCollector.getUser()?.userGuid ?: "unknown"
        }
    override val currentProfile: UserProfile?
        get() {
            return userMetricsCollector.getCurrentProfile()
        }

    /**
     * Copies the repository's profile list into a new array. Returns null when the repository has
     * no list.
     */
    override val allProfiles: Array<UserProfile?>?
        get() {
            return userMetricsCollector.getProfiles()?.toTypedArray<UserProfile?>()
        }
    override val userType: UserType?
            get() = userMetricsCollector.getUserType()
    override val guestAccountData: GuestAccountData?
        get() = userMetricsCollector.getGuestAccountData()

    /**
     * Whether the profile was ready is captured before the request, so the login notice fires only
     * when the claim itself made it ready: false before and true after. Only a result with data
     * updates the repository, logs the transfer with empty-string fallbacks for missing IDs, calls
     * onPlayerTransfer on each listener on the calling thread and syncs the login state. The
     * result is returned whether or not it has data.
     */
    override suspend fun claimGuestAccount(authCode: String, startScreen: Boolean): NetflixResult<String> {
        val memberSignupInMode = PlayerTransferLogger.getTransferType(startScreen)
        PlayerTransferLogger.logTransferStarted(memberSignupInMode)

        val profileReadyToUse = isProfileReadyToUse

        val claimGuestAccountResult = ClaimGuestAccountRequest(
            context, graphQLRepository, authCode, memberSignupInMode,
        ).execute()
        claimGuestAccountResult.data?.let {
            userMetricsCollector.onGuestAccountClaimed(startScreen)
            PlayerTransferLogger.logTransferCompleted(guestAccountData?.getGuestId() ?: "", currentPlayerId ?: "",
                memberSignupInMode, CommonStatus.OK)
            listeners.forEach {
                it.onPlayerTransfer()
            }
            if (!profileReadyToUse && isProfileReadyToUse) {
                withContext(Dispatchers.Main) {
                    UserStatusNotifier.notifyLogin(mainHandler, listeners)
                }
            }

            LoginStateSync.getInstance().update(context)
            LoginStateBroadcast.getInstance().update(context)
        }

        return claimGuestAccountResult
    }

    /**
     * The current profile guid may be null when no profile is selected. It is passed to the
     * request unchanged.
     */
    override suspend fun acknowledgeModerationWarningForCurrentProfile(choice: String): NetflixResult<String> {
        return AcknowledgeModerationWarningRequest(
            currentProfileGuid, choice, graphQLRepository).execute()
    }

    override val userState: UserAgent.UserState
        get() {
            return userMetricsCollector.getUserState()
        }

    /**
     * Every state other than NotSignedIn counts as logged in.
     */
    override val isUserLoggedIn: Boolean
        get() {
            return (userState != UserAgent.UserState.NotSignedIn)
        }

    override val isProfileReadyToUse: Boolean
        get() {

            // True only for SignedIn with a current profile that needs no further setup.
            val readyToUse = (userState == UserAgent.UserState.SignedIn && !ProfileChecks.requiresSetup(currentProfile))
            Log.d("nf_userAgent", "isProfileReadyToUse: $readyToUse")
            return readyToUse
        }

    override val isCurrentProfileActivated: Boolean
        get() = userMetricsCollector.isCurrentProfileActivated()

    override val isNonMember: Boolean
        get() = userMetricsCollector.isNonMember()

    override val currentProfileGuid: String?
        get() {
            return currentProfile?.profileGuid
        }

    override val currentPlayerId: String?
        get() {
            return currentProfile?.ucid
        }

    override fun setPreferredLanguage(language: String) {
        currentProfile?.setGamePreferredLanguage(language)
    }

    /**
     * Uses the profile's primary language when it is non-empty. With no profile, or with
     * primaryLanguage "", it falls back to the language of the app locale in UserSettings.
     */
    override val currentAppLanguage: String
        get() {
            currentProfile?.let {
                if (StringUtils.isNotEmpty(it.primaryLanguage)) {
                    return it.primaryLanguage!!
                }
            }
            return UserSettings.getInstance(context).getAppLocale().getLanguage()!!
        }

    /**
     * Returns false only when the profile is ready to use and the config asks for neither the
     * profile gate nor the discovery home. For example, a ready profile with the profile gate
     * enabled still gets true.
     */
    override fun shouldShowProfileGateOrMenu(): Boolean {
        return !(isProfileReadyToUse &&
                (!profileGateConfig.shouldShowProfileGate() && !profileGateConfig.shouldShowDiscoveryHome()))
    }

    /**
     * A null handle sends no request and returns null. The server call runs on the IO dispatcher,
     * and only an Ok status updates the profile and notifies listeners.
     */
    override suspend fun setHandle(handle: String?): SetHandleRequest.Result? {
        return withContext(Dispatchers.IO) {
            handle?.let { SetHandleRequest(this@UserAgentImpl, it).setHandle() }
        }?.also { result -> if (result.status == com.netflix.nfgsdk.internal.playeridentity.HandleStatus.Ok) notifyHandleChanged(result.handle?.fullHandle) }
    }

    /** Gives the current profile its new handle in the profile store, then tells the profile listeners, on the main thread. */
    private fun notifyHandleChanged(handle: String?) {
        // Writes the new handle into the current profile and stores it through updateProfile. With
        // no current profile nothing is changed.
        currentProfile?.let { it.fullHandle = handle; userMetricsCollector.updateProfile(it) }
        // Only listeners that also implement UserProfileListener get this callback, each one
        // posted separately to the main thread.
        listeners.filterIsInstance<UserProfileListener>().forEach { mainHandler.post { it.onHandleChanged(handle) } }
    }

    /**
     * Writes the same logout-serviced stamp as the other sign-in paths. When SSO is disabled it
     * sends the player straight to the login screen. Otherwise SsoLoginFlow runs with the NGP
     * store. Success notifies login and opens the profile gate. The three token statuses (no
     * token, consume failure, invalid) lead to the login screen labelled with the status name. Any
     * other status is returned as an error.
     */
    override suspend fun startSsoFlow(): PlayerAccessResult {
        PreferenceUtils.putLongPref(context, "pref_ngp_logout_serviced_time", TimeProvider.clock.currentTimeMillis())
        PreferenceUtils.commit(context)

        val showLoginScreen = agentRepository[SdkConfigAgent::class.java]!!.isSsoDisabled()
        if (showLoginScreen) {
            Log.i("nf_userAgent", "startSsoFlow sso flow disabled.")
            return PlayerAccessResult(PlayerAccessAction.SHOW_LOGIN_SCREEN, CommonStatus.OK, "SSO disabled")
        }
        val ngpStoreClient = agentRepository.getNgpStoreApi()
        val ssoLoginResponse = SsoLoginFlow(this, mslAgent.value, ngpStoreClient, clLogger).login()

        Log.d("nf_userAgent", "onSsoLoginComplete $ssoLoginResponse")
        return when {
               ssoLoginResponse.isSucceeded() -> {
                UserStatusNotifier.notifyLogin(mainHandler, listeners)
                PlayerAccessResult(PlayerAccessAction.SHOW_PROFILE_GATE, CommonStatus.OK,
                    profileGateReason = ProfileGateReason.ssoTokenSignIn)
            }
            ssoLoginResponse.getStatusCode() == StatusCode.SIGNIN_NO_SSO_TOKEN ||
                    ssoLoginResponse.getStatusCode() == StatusCode.CONSUME_SSO_TOKEN_FAILURE ||
                    ssoLoginResponse.getStatusCode() == StatusCode.CONSUME_SSO_TOKEN_INVALID ->
                // sso token is not present or is invalid
                PlayerAccessResult(PlayerAccessAction.SHOW_LOGIN_SCREEN, CommonStatus.OK,
                    ssoLoginResponse.getStatusCode().name)
            else -> PlayerAccessResult(PlayerAccessAction.SHOW_ERROR, ssoLoginResponse, "SSO error")
        }
    }

    override fun onGamerAccessTokenRenewed(gamerAccessToken: String) {
        // An empty token is ignored, and so is a renewal that arrives while no profile is current.
        // Otherwise the token is stored on the profile and persisted.
        if (StringUtils.isNotEmpty(gamerAccessToken)) {
            currentProfile?.let {
                Log.i("nf_userAgent", "onGamerAccessTokenRenewed updating gamerAccessToken")
                it.setGamerAccessToken(gamerAccessToken)
                userMetricsCollector.updateProfile(it)
            }
        }
    }

    /**
     * Profile switching is handed to ProfileSelection. The logging agent passed in may be null.
     */
    override suspend fun selectProfile(profileGuid: String?, pin: String?): UserAgent.SelectProfileResult {
        Log.d("nf_userAgent", "selectProfile $profileGuid")
        return ProfileSelection.create(this,
            mslAgent.value,
            loggingAgent.value).select(profileGuid, pin)
    }

    override fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry {
        return userMetricsCollector.getCredentialRegistry() as MSLUserCredentialRegistry
    }

    /**
     * Returns null for an empty profile ID and for a profile that MSL does not know. Only a known
     * profile gets a registry from CredentialsHelper.
     */
    override fun getMSLUserCredentialRegistry(profileId: String?): MSLUserCredentialRegistry? {
        val agent = mslAgent.value

        return when {
            StringUtils.isEmpty(profileId) -> {
                null
            }
            !agent.isUserKnown(profileId) -> {
                Log.iFormat("CredentialsHelper", "MSL store does not know for profile %s", profileId)
                null
            }
            else -> {
                Log.dFormat("CredentialsHelper", "MSL store know for profile %s", profileId)
                CredentialsHelper.forProfile(profileId)
            }
        }
    }

    override suspend fun logoutUser(): Status {
        return performClientLogout(UserAgent.LogoutReason.UserInitiated)
    }

    /**
     * When shared logout is skipped it reports OK without touching the session. Otherwise it runs
     * the full client logout, which keeps the SSO token because of the SharedLogout reason.
     */
    override suspend fun requestSharedLogout(): Status {
        if (shouldSkipSharedLogout()) {
            Log.i("nf_userAgent", "requestSharedLogout disabled")
            return CommonStatus.OK
        }
        return performClientLogout(UserAgent.LogoutReason.SharedLogout)
    }

    /**
     * Guest users never take part in shared logout, whatever the config says.
     */
    private fun shouldSkipSharedLogout(): Boolean {
        return agentRepository[SdkConfigAgent::class.java]!!.isSharedLogoutDisabled()
                || userType == UserType.GUEST
    }

    /**
     * Bridges the NGP store's callback read into a suspending call. When the stored shared
     * sign-out time is greater than the client's last serviced time, it launches a SharedLogout
     * without waiting and returns true. A null client time is compared as an empty string, so any
     * stored time triggers the logout.
     */
    override suspend fun performSharedLogoutCheck(clientSharedLogoutLastServicedTime: String?): Boolean {
        if (shouldSkipSharedLogout()) {
            Log.i("nf_userAgent", "performSharedLogoutCheck:: disabled")
            return false
        }

        return suspendCoroutine { cont ->
            agentRepository.getNgpStoreApi()
                .readLogoutStore(object: NgpStoreApi.ReadCallback<NgpStoreApi.LogoutStoreBlob?> {
                // A null blob counts as an invalid response.
                override fun isResponseValid(value: NgpStoreApi.LogoutStoreBlob?) = value != null
                override fun onNgpStoreReadDone(value: NgpStoreApi.LogoutStoreBlob?) {
                    val readResult = value?.sharedSignOutTime?.toString()
                    Log.i("nf_userAgent", "performSharedLogoutCheck:: success readResult=$readResult")
                    if (readResult != null && readResult > (clientSharedLogoutLastServicedTime ?: "")) {
                        Log.i("nf_userAgent", "performSharedLogoutCheck:: performing shared logout")
                        launch {
                            performClientLogout(UserAgent.LogoutReason.SharedLogout)
                        }
                        cont.resume(true)
                    } else {
                        cont.resume(false)
                    }
                }
                fun onFailure(exception: Throwable) {
                    Log.w("nf_userAgent", "Failed to perform perform shared logout check. exc=$exception")
                    cont.resume(true)
                }
            })
        }
    }

    override fun getNgpAccountUpgradeConfiguration(callback: UserAgent.NgpAccountUpgradeConfigCallback) {
        // The three configuration requests need the agentRepository setter to have built the
        // provider, because of the !! dereference.
        ngpConfigProvider!!.getAccountUpgradeConfiguration(callback)
    }

    override fun getNgpLoginConfiguration(language: String?, callback: UserAgent.NgpLoginConfigCallback) {
        ngpConfigProvider!!.getLoginConfiguration(language, callback)
    }

    override fun getNgpRegistrationConfiguration(callback: UserAgent.NgpRegistrationConfigCallback) {
        ngpConfigProvider!!.getRegistrationConfiguration(callback)
    }

    /**
     * Starts a guest account creation with the same logout-serviced stamp and in-progress reset as
     * login. The logging agent is dereferenced with !!, so LoggingAgent must be registered.
     */
    override fun signupCreateGuestAccount(callback: UserAgent.NgpSignupStepCallback) {
        PreferenceUtils.putLongPref(context, "pref_ngp_logout_serviced_time", TimeProvider.clock.currentTimeMillis())
        PreferenceUtils.commit(context)
        logoutInProgress.set(false)

        Utilities(
            this,
            mslAgent.value,
            clLogger,
            loggingAgent.value!!
        ).createGuestAccount(callback)
    }

    override fun signupAccountConfirm(
        flowId: String,
        fields: NGPSignupAccountConfirmInputFields,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        // The flow is built here, but its submit runs in a launched coroutine. The method returns
        // at once, and the outcome reaches the caller only through the callback.
        val flow = SignupAccountConfirmFlow(
            useragent = this,
            mslAgent = mslAgent.value,
            cl = clLogger
        )
        launch {
            flow.submit(flowId, fields, callback)
        }
    }

    override fun signupGuest2RegisteredGuest(
        flowId: String,
        fields: NGPSignupRegistrationInputFields,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        // Like signupRegistrationSubmit, this stamps the serviced time and clears the in-progress
        // flag before the step starts, because the step can sign a user in.
        PreferenceUtils.putLongPref(context, "pref_ngp_logout_serviced_time", TimeProvider.clock.currentTimeMillis())
        PreferenceUtils.commit(context)
        logoutInProgress.set(false)

        Guest2RegisteredGuestWorkflow(
            userAgent = this,
            mslAgent = mslAgent.value,
            clLogger = clLogger
        ).startRegistration(flowId, fields, callback)
    }

    override fun signupRegisteredGuest2Member(callback: UserAgent.NgpSignupStepCallback) {
        PreferenceUtils.putLongPref(context, "pref_ngp_logout_serviced_time", TimeProvider.clock.currentTimeMillis())
        PreferenceUtils.commit(context)
        logoutInProgress.set(false)

        // Conversion to a member is sent with the current app language, and the flow reports its
        // outcome through the callback.
        ConvertGuestToMemberFlow(
            context,
            graphQLRepository,
            currentAppLanguage,
            callback
        ).start()
    }

    override fun signupRegistrationSubmit(
        flowId: String,
        fields: NGPSignupRegistrationInputFields,
        callback: UserAgent.NgpSignupStepCallback
    ) {
        PreferenceUtils.putLongPref(context, "pref_ngp_logout_serviced_time", TimeProvider.clock.currentTimeMillis())
        PreferenceUtils.commit(context)
        logoutInProgress.set(false)

        SignupWorkflow(
            userAgent = this,
            msl = mslAgent.value,
            logger = clLogger
        ).submitRegistration(flowId, fields, callback)
    }

    /**
     * Unlike the registration steps, this step and the back navigation below write no stamp and
     * leave the logout flag as it is.
     */
    override fun signupReturningAccountContinue(flowId: String, callback: UserAgent.NgpSignupStepCallback) {
        ReturningAccountConfirmFlow(
            userAgent = this,
            msl = mslAgent.value,
            logger = clLogger
        ).confirmReturningAccount(flowId, callback)
    }

    override fun signupNavigateBack(flowId: String, currentStateName: String, callback: UserAgent.NgpSignupStepCallback) {
        SignupNavigateBackRequest(
            context, graphQLRepository, flowId, currentStateName, callback
        ).start()
    }

    override fun storeGuestAuthCode(guestAuthCode: String?) {
        userMetricsCollector.storeGuestAuthCode(guestAuthCode)
    }

    /**
     * Returns true once after setCompositeFlag(true) and then resets the flag. For example, after
     * arming, the first call gives true and the next gives false.
     */
    override fun oneTimeDeleteUserData(): Boolean {
        return if (compositeFlag) {
            compositeFlag = false
            true
        } else {
            false
        }
    }

    /**
     * Called by the initializer chosen in doInit when it finishes. Its status is forwarded to
     * initCompleted, whether the initialization succeeded or failed.
     */
    override fun onCompleted(status: Status) {
        Log.d("nf_userAgent", "Initialization was success: " + status.isSucceeded())
        initCompleted(status)
    }
}
