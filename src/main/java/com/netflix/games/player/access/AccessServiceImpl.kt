/*
 * Runs the player-access service. It waits for the platform to initialize, builds one access check
 * per request through the injected factory, stores the latest CheckAccessResult in a StateFlow,
 * and turns each result into an SDK UI flow or a player-access event for attached handlers.
 * One-time setup in ensureInitialized must finish before any check, because checks dereference
 * gameSession. checkMutex guards that setup, resultMutex guards writes of the stored result, and
 * statefulMutex serializes whole getCurrentPlayerAccess requests. App-foreground notifications
 * replay the UI of the stored result, and user-agent listeners push fresh access events on the
 * main thread.
 */
package com.netflix.games.player.access

import android.app.Activity
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUi
import com.netflix.cl.model.event.discrete.game.mobile.NetflixUiEnd
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccess
import com.netflix.cl.model.event.discrete.game.mobile.RequestPlayerAccessEnd
import com.netflix.games.NetflixResult
import com.netflix.games.access.AccessSource
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.SdkCallSource
import com.netflix.games.internal.SessionInfo
import com.netflix.games.performance.crashreporting.CrashReporter
import com.netflix.games.performance.crashreporting.getInstance
import com.netflix.games.performance.crashreporting.setPlayerId
import com.netflix.games.player.access.debug.DebugEventHandler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppForegroundNotifier
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.getForegroundNotifier
import com.netflix.mediaclient.service.config.ConfigRefreshReason
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.config.refreshConfig
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserFeatureConfig
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateConfigProvider
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.util.UserBuildConfig
import com.netflix.nfgsdk.internal.AccessCheckFactory
import com.netflix.nfgsdk.internal.AccessChecker
import com.netflix.nfgsdk.internal.DefaultAccessCheckFactory
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.session.GameSession
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Implementation of [PlayerAccessService]. */
class AccessServiceImpl(
    private val platform: NetflixPlatform,
    private val gameAppContext: GameAppContext,
    internal val userAgent: UserAgent,
    private val featureConfig: UserFeatureConfig,
    private val clLogger: ClLogger,
    private val accessResultSource: AccessSource,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val sessionFactory: AccessCheckFactory = DefaultAccessCheckFactory(),
    private val accessChecker: AccessChecker = AccessChecker(gameAppContext),
) : PlayerAccessService, PlayerAccessProvider, CoroutineScope {

    /**
     * Shared constants and helpers. The activity lists are matched against
     * NetflixActivityStateManager.lastStoppedNetflixActivity to decide whether UI should appear
     * again or be held back.
     */
    companion object {
        private const val TAG = "nf_AccessServiceImpl"

        // Netflix activities after which a pending Netflix UI is shown again on app foreground.
        private val foregroundUiActivities =
            listOf(
                NetflixActivityName.SdkAuthActivity,
                NetflixActivityName.SdkErrorActivity,
                NetflixActivityName.ProfilesGateActivity,
                NetflixActivityName.WelcomeGuestActivity,
                NetflixActivityName.AccountTransferActivity,
                NetflixActivityName.MenuActivity,
                NetflixActivityName.SignUpCopyUrlActivity,
            )

        /**
         * One-entry list used by handleCheckAccessResult to suppress the login flow while the
         * welcome-guest screen is still up.
         */
        private val welcomeGuestActivities =
            listOf(
                NetflixActivityName.WelcomeGuestActivity,
            )

        /**
         * Returns info only for a signed-in user with a current profile, and null otherwise.
         * currentAccessResult turns that null into error -3, and currentPlayerAccessEvent turns it
         * into a null current value. The membership status falls back to GUEST when either the
         * user type or its membership status is null.
         */
        private fun buildPlayerAccessInfo(
            userAgent: UserAgent,
        ): PlayerAccessInfo? {
            val currentProfile = userAgent.getCurrentProfile()
            val userState = userAgent.getUserState()
            Log.debug(TAG, "Current user profile: $currentProfile userState=$userState")

            if (currentProfile != null && userAgent.getUserState() == UserAgent.UserState.SignedIn) {
                val membershipStatus = userAgent.getUserType()?.getMembershipStatus() ?: MembershipStatus.GUEST
                val info = PlayerAccessInfo(currentProfile.getUcid(), membershipStatus)
                Log.debugFormat(TAG, "Returned Netflix user profile: %s", info)
                return info
            }
            return null
        }
    }

    /**
     * Set once by ensureInitialized. Until then it is null, so events logged before initialization
     * carry a null session id.
     */
    private var gameSession: GameSession? = null

    /**
     * Read without a lock on the fast path of ensureInitialized and re-checked under checkMutex.
     * It is cleared only after setup succeeds, so a setup that fails or throws is retried on the
     * next call.
     */
    @Volatile
    private var needsInit = true
    /**
     * The last event dispatched. Its current value becomes the previous value of the next event.
     * Both values start null, so attach sends nothing until the first event is set.
     */
    private var playerAccessEvent = PlayerAccessEvent(null, null)

    private val foregroundNotifier = platform.getServices().getForegroundNotifier()
    private var sessionInfo = SessionInfo(foregroundNotifier)

    /**
     * Starts at CheckAccessResult.initial() and is written only under resultMutex. Outside callers
     * see it only through asStateFlow.
     */
    private val lastCheckAccessResult =
        MutableStateFlow<CheckAccessResult>(CheckAccessResult.initial())
    /**
     * kotlinx Mutex is not reentrant. Code holding resultMutex must not call
     * setLastCheckAccessResult or checkPlayerAccessInternal, and code holding statefulMutex must
     * not call getCurrentPlayerAccess, or it suspends forever.
     */
    private val checkMutex = Mutex()
    private val resultMutex = Mutex()
    private val statefulMutex = Mutex()

    /**
     * In debug builds the handler is attached before any event exists, so attach only registers
     * it. The launch runs on coroutineContext, which defaults to IO. The foreground listener is
     * added after ensureInitialized returns, even when the platform status failed, but not if
     * setup throws.
     */
    init {
        Log.debug(TAG, "init")

        if (UserBuildConfig.isDebugBuild()) {
            attach(DebugEventHandler(gameAppContext.getContext()))
        }

        launch {
            ensureInitialized()
            registerForegroundListener()
        }
    }

    /**
     * Takes resultMutex itself, so publishPlayerAccessState and reset wait while a check started
     * by checkPlayerAccessInternal is still running.
     */
    private suspend fun setLastCheckAccessResult(
        result: CheckAccessResult,
        reason: String,
    ) = resultMutex.withLock {
        Log.debug(TAG, "setLastCheckAccessResult[$reason]: ${result.getState()}")
        lastCheckAccessResult.value = result
    }

    /**
     * Decides whether the stored result's UI is replayed on foreground. For example,
     * SHOW_LOGIN_SCREEN with ProfilesGateActivity last stopped gives true, while the same state
     * with no listed activity gives false. SHOW_ERROR with NETWORK_ERROR or HTTP_ERROR gives true
     * whatever activity stopped last. PLAYER_ACCESS_OK and every state not listed give false.
     */
    private fun shouldShowNetflixUIOnAppForeground(result: CheckAccessResult): Boolean {
        val state = result.getState()
        val lastNetflixActivity = NetflixActivityStateManager.lastStoppedNetflixActivity
        Log.debug(TAG, "shouldShowNetflixUIOnAppForeground: $state, lastActivity: $lastNetflixActivity")

        val shouldShowUi =
            when (result.getState()) {
                AccessState.SHOW_LOGIN_SCREEN,
                AccessState.SHOW_PROFILE_GATE,
                ->
                    NetflixActivityStateManager.lastStoppedNetflixActivity in foregroundUiActivities

                AccessState.SHOW_ERROR ->
                    NetflixActivityStateManager.lastStoppedNetflixActivity in foregroundUiActivities ||
                        result.getStatus() == CommonStatus.NETWORK_ERROR ||
                        result.getStatus() == CommonStatus.HTTP_ERROR

                AccessState.SHOW_REGISTRATION_SCREEN,
                AccessState.SHOW_COPY_LINK,
                ->
                    NetflixActivityStateManager.lastStoppedNetflixActivity in foregroundUiActivities

                else -> false
            }

        return shouldShowUi
    }

    /**
     * Maps a result to one SDK UI flow. showUi matters only where nothing would otherwise be
     * shown: PLAYER_ACCESS_OK, and the two discovery states when their feature is off. In those
     * cases a fresh access event goes to the handlers. The foreground replay passes false, so it
     * never re-sends that event.
     */
    private suspend fun handleCheckAccessResult(result: CheckAccessResult, showUi: Boolean) {
        Log.info(TAG, "handleCheckAccessResult ${result.getState()}")
        when (result.getState()) {
            // Both states start the login/password flow. It is skipped only when the welcome-guest
            // activity stopped last and a visibility count above zero shows an SDK activity still
            // on screen.
            AccessState.SHOW_LOGIN_SCREEN,
            AccessState.PLAYER_ACCESS_LOST,
            -> {
                // Nothing to show while the welcome guest screen is still visible.
                if (NetflixActivityStateManager.lastStoppedNetflixActivity in welcomeGuestActivities &&
                    NetflixActivityStateManager.netflixActivityVisibilityCount > 0
                ) {
                    return
                }
                gameAppContext.getSdkUiApi().completeLoginPasswordUIFlow()
            }

            AccessState.SHOW_PROFILE_GATE -> {
                // A missing reason is shown as ProfileGateReason.unknown rather than blocking the
                // gate.
                val profileGateReason = result.getProfileGateReason() ?: ProfileGateReason.unknown
                Log.info(TAG, "handleCheckAccessResult SHOW_PROFILE_GATE reason $profileGateReason")
                gameAppContext.getSdkUiApi().completeShowProfileGateFlow(profileGateReason)
            }

            AccessState.SHOW_REGISTRATION_SCREEN -> {
                gameAppContext.getSdkUiApi().completeConfirmTrialUIFlow()
            }

            AccessState.SHOW_COPY_LINK -> {
                gameAppContext.getSdkUiApi().completeSignupUIFlow()
            }

            AccessState.PLAYER_ACCESS_OK -> {
                Log.info(
                    TAG,
                    "handleCheckAccessResult state ${result.getState().name} nothing to show, return player access.",
                )
                // Only callers that asked for UI get an event here, and getCurrentPlayerAccess
                // passes its own showUi flag.
                if (showUi) {
                    withContext(Dispatchers.Main) { setPlayerAccessEvent(currentPlayerAccessEvent()) }
                }
            }

            AccessState.SHOW_DISCOVERY_HOME -> {
                // The feature flag decides between the pre-play discovery home menu and a plain
                // access event.
                if (featureConfig.isDiscoveryHomeEnabled()) {
                    gameAppContext.getSdkUiApi().completeShowHomeMenuFlow(null, MenuSettingType.DISCOVERY_HOME_PRE_PLAY)
                } else if (showUi) {
                    withContext(Dispatchers.Main) { setPlayerAccessEvent(currentPlayerAccessEvent()) }
                }
            }

            AccessState.SHOW_DISCOVERY_PROFILE_GATE -> {
                // Same choice as discovery home, using the profile-gate feature flag and menu
                // setting.
                if (featureConfig.isDiscoveryProfileGateEnabled()) {
                    gameAppContext.getSdkUiApi().completeShowHomeMenuFlow(
                        null,
                        MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY,
                    )
                } else if (showUi) {
                    withContext(Dispatchers.Main) { setPlayerAccessEvent(currentPlayerAccessEvent()) }
                }
            }

            AccessState.MODERATION_ENFORCEMENT -> {
                val moderationMessage = result.getModerationMessage()
                // A moderation result without a message cannot fill the moderation screen, so it
                // falls back to the generic error flow with the result's status.
                if (moderationMessage == null) {
                    Log.warn(
                        TAG,
                        "handleCheckAccessResult MODERATION_ENFORCEMENT but moderationMessage is null status=${result.getStatus()}",
                    )
                    gameAppContext.getSdkUiApi().completeCheckPlayerAccessErrorFlow(result.getStatus())
                } else {
                    gameAppContext.getSdkUiApi().completeModerationActivity(moderationMessage)
                }
            }

            else -> {
                // Reached by SHOW_ERROR, TRY_OFFLINE_ON_NETWORK_ERROR and NOT_READY, which all
                // show the generic error flow.
                val state = result.getState()
                val status = result.getStatus()
                Log.info(TAG, "handleCheckAccessResult $state status=$status")
                gameAppContext.getSdkUiApi().completeCheckPlayerAccessErrorFlow(result.getStatus())
            }
        }
    }

    private suspend fun refreshPlatformConfigOnForeground() {
        Log.debug(TAG, "refreshPlatformConfigOnForeground")
        // Looks the config agent up through the global NetflixPlatformProvider, not the injected
        // platform. The !! throws when the property or service is absent, which ends the calling
        // coroutine before any later step.
        val configAgent = NetflixPlatformProvider.netflixPlatformProperty
            ?.getServices()
            ?.getService(SdkConfigAgent::class.java)
        configAgent!!.refreshConfig(ConfigRefreshReason.Foreground)
    }

    /**
     * Null when either the guest data or the current player id is missing. Unlike
     * getPlayerTransferInfo, it checks neither platform state nor user type. sendTransferEvent and
     * transferPlayer use it as a gate.
     */
    private fun transferInfo(): PlayerTransferInfo? {
        val guestAccountData = userAgent.getGuestAccountData()
        if (guestAccountData == null) {
            Log.debug(TAG, "dropped playedTransfer event, guestAccountData is null")
            return null
        }

        val playerId = userAgent.getCurrentPlayerId()
        if (playerId == null) {
            Log.debug(TAG, "dropped playedTransfer event, playerId is null")
            return null
        }

        return PlayerTransferInfo(
            playerId,
            guestAccountData.getGuestProfileGuid(),
            guestAccountData.getGuestPlayerId(),
        )
    }

    private fun onAppForeground() {
        // Runs on IO even though the notifier calls in from elsewhere. The config refresh comes
        // first. The stored result is then read, not a new one checked, and replayed with showUi
        // false.
        launch(Dispatchers.IO) {
            refreshPlatformConfigOnForeground()
            val lastResult = lastCheckAccessResult.value
            if (shouldShowNetflixUIOnAppForeground(lastResult)) {
                handleCheckAccessResult(lastResult, false)
            }
        }
    }

    override suspend fun requestUserData(): NetflixResult<String> {
        // The tracker is built before initialization, so on a first call its session id may be
        // null. A failed platform status ends as error -2 with the status code's text, reported to
        // the tracker. Otherwise the tracker runs the request against userAgent.
        val activeResultTracker =
            UserDataRequest(
                clLogger,
                gameSession?.getSessionId(),
                SdkCallSource,
            )
        val status = ensureInitialized()

        if (!status.isSucceeded()) {
            val result: NetflixResult<String> = NetflixResult.withError(-2, status.getStatusCode().toString())
            activeResultTracker.fail(result)
            return result
        }
        return activeResultTracker.execute(userAgent)
    }

    override suspend fun checkPlayerAccess(): CheckAccessResult {
        // A bare check with a fixed reason label. It shows no UI and logs no start or end events.
        return checkPlayerAccessInternal("service_api_call")
    }

    /**
     * Returns the access info of the current player.
     */
    override suspend fun getCurrentPlayerAccess(
        showUi: Boolean,
    ): NetflixResult<PlayerAccessInfo> = withContext(Dispatchers.IO) {
        // Holding statefulMutex for the whole request keeps one request's start event, UI flow and
        // end event from interleaving with another's.
        statefulMutex.withLock {
            // The same id tags the start event and the end event, so the two can be paired.
            val requestId = UUID.randomUUID().toString()
            val startTime = System.currentTimeMillis()
            // showUi picks NetflixUi here and NetflixUiEnd in sendAccessEvent. Otherwise it picks
            // RequestPlayerAccess and RequestPlayerAccessEnd.
            sendUiEvent(showUi, requestId)
            val result = checkPlayerAccessInternal(requestId)
            handleCheckAccessResult(result, showUi)
            // Elapsed time covers the check and the UI hand-off. For example, a start at 1000 ms
            // and an end at 1250 ms logs 250.
            sendAccessEvent(result, System.currentTimeMillis() - startTime, requestId, showUi)
            // The returned value comes from the user agent's current state, not from the check. A
            // SHOW_LOGIN_SCREEN result with no signed-in user returns error -3.
            currentAccessResult()
        }
    }

    /**
     * The transfer information of the current member: the current logged in playerId as
     * recipient and the data of the guest account.
     *
     * @return instance of NetflixResult:
     * - NetflixResult.Status.SUCCESS: NetflixResult.data has the current user transfer info.
     * - NetflixResult.Status.ERROR: An error happened. Check status code and message for the reason.
     */
    override fun getPlayerTransferInfo(): NetflixResult<PlayerTransferInfo> {
        // The checks run in order: platform, profile readiness, guest data, then user type. Only a
        // MEMBER with a player id gets data.
        if (!platform.isInitialized()) {
            return NetflixResult.withError(-2, "Platform is not initialized")
        }
        if (!userAgent.isProfileReadyToUse) {
            return NetflixResult.withError(-3, "User agent player is not ready")
        }
        val guestAccountData = userAgent.getGuestAccountData()
            ?: return NetflixResult.withError(-5101, "User agent guest info missing")

        if (userAgent.getUserType() == UserType.MEMBER) {
            val playerId = userAgent.getCurrentPlayerId()
                ?: return NetflixResult.withError(-5102, "User agent player id is not ready")
            return NetflixResult.withData(
                PlayerTransferInfo(
                    playerId,
                    guestAccountData.getGuestProfileGuid(),
                    guestAccountData.getGuestPlayerId(),
                ),
            )
        }
        // Every non-member type reaches this point, sharing the code used for a missing player id.
        return NetflixResult.withError(-5102, "User agent is still in guest mode")
    }

    /**
     * Attaches a EventHandler that will listen for new player access events, until the
     * implementer calls detach(). It will also notify immediately any current access event.
     */
    override fun attach(eventHandler: EventHandler) {
        // When eventManager is null, nothing is registered, but the handler can still receive the
        // immediate call below.
        gameAppContext.eventManager?.addEventHandler(eventHandler)
        // No event has been set yet, so there is nothing to replay.
        if (playerAccessEvent.getCurrent() == null && playerAccessEvent.getPrevious() == null) {
            return
        }
        eventHandler.onPlayerAccessChanged(playerAccessEvent)
    }

    /**
     * Releases a previously attached EventHandler.
     */
    override fun detach(eventHandler: EventHandler) {
        gameAppContext.eventManager?.removeEventHandler(eventHandler)
    }

    override fun observeCheckAccessResult(): Flow<CheckAccessResult> {
        // A StateFlow gives each new collector the latest result at once and conflates quick
        // successive updates.
        return lastCheckAccessResult.asStateFlow()
    }

    override fun showNetflixAccessButton(activity: Activity, location: Location): NetflixResult<Unit> {
        Log.verbose(TAG, "showNetflixAccessButton activity=$activity")
        return gameAppContext.getSdkUiApi().showNetflixMenuButton(userAgent, activity, location)
    }

    override fun hideNetflixAccessButton(activity: Activity): NetflixResult<Unit> {
        Log.verbose(TAG, "hideNetflixAccessButton activity=$activity")
        return gameAppContext.getSdkUiApi().hideNetflixMenuButton(activity)
    }

    override fun showUpgradeMembership() {
        // Nothing is shown when the user type or its membership status is null.
        userAgent.getUserType()
            ?.getMembershipStatus()
            ?.let {
                gameAppContext.getSdkUiApi().showUpgradeMembership(it)
            }
    }

    override suspend fun reset() {
        // Goes through setLastCheckAccessResult, so it waits for any running check holding
        // resultMutex before it overwrites the result.
        setLastCheckAccessResult(CheckAccessResult.initial(), "reset")
    }

    override suspend fun showParentalGate(): NetflixResult<ParentalGateResult> {
        // Each call gets a fresh request id. A failed initialization reports -2 and an unsupported
        // feature reports -9, both to the tracker. Any result from the gate UI is returned as
        // data.
        val activeResultTracker =
            ParentalGateTracker(
                clLogger,
                SdkCallSource,
                UUID.randomUUID().toString(),
                gameSession?.getSessionId(),
            )
        val status = ensureInitialized()

        if (status.isError()) {
            activeResultTracker.onError(-2)
            return NetflixResult.withError(
                -2,
                status.getStatusCode().toString(),
            )
        }

        if (!PlayerGateConfigProvider.getPlayerGateConfigProvider().isFeatureSupported()) {
            activeResultTracker.onError(-9)
            return NetflixResult.withError(
                -9,
                "ShowParentalGateModal API is not supported for this game.",
            )
        }

        val result =
            gameAppContext.getSdkUiApi()
                .showParentalGate(
                    gameAppContext.getContext(),
                )

        activeResultTracker.onResult(result)

        return NetflixResult.withData(result)
    }

    private suspend fun ensureInitialized(): Status {
        // Every call waits for the platform. A failed status returns at once and leaves needsInit
        // true, so a later call tries setup again.
        val status = platform.awaitInitialization()
        if (!status.isSucceeded() || !needsInit) {
            return status
        }
        // Double-checked locking, so concurrent callers run setup only once.
        checkMutex.withLock {
            if (needsInit) {
                Log.info(TAG, "Initializing SDK state")

                gameSession = platform.getServices().getService(GameSession::class.java)
                    ?: throw IllegalStateException("GameSession wasn't initialized.")

                // Sends the first access event, whose previous value is whatever playerAccessEvent
                // held, before any listener can change it.
                setPlayerAccessEvent(currentPlayerAccessEvent())
                // Crash reports are tagged with the current player id, which may be null.
                CrashReporter.getInstance().setPlayerId(userAgent.getCurrentPlayerId())

                // A status change may dispatch an access event when transfer data exists. A
                // successful profile change and any logout both dispatch a fresh access event.
                userAgent.addListener(
                    object : UserStatusListener {
                        override fun onUserStatusChanged() = sendTransferEvent()
                        override fun onProfileChange(success: Boolean) { if (success) sendSdkReady("onProfileChange") }
                        override fun onLogout(reason: UserAgent.LogoutReason?) = sendSdkReady("onLogout")
                    },
                )
                // The access state follows the user's logins, logouts and profile selections.
                userAgent.addListener(AccessUserListener(this))

                // Set last, so an exception above leaves setup to be repeated.
                needsInit = false
            }
        }
        return status
    }

    private suspend fun checkPlayerAccessInternal(reason: String): CheckAccessResult {
        // Initialization runs outside resultMutex, so a slow platform wait does not block writers
        // of the stored result.
        val status = ensureInitialized()

        resultMutex.withLock {
            // A failed platform status is stored as SHOW_ERROR carrying that status, without
            // building a check.
            if (!status.isSucceeded()) {
                lastCheckAccessResult.value = CheckAccessResult(AccessState.SHOW_ERROR, status)
            } else {
                // Every check gets its own session id. The gameSession!! holds because a succeeded
                // status means setup already ran or threw.
                val sessionId = UUID.randomUUID().toString()
                Log.info(TAG, "checkPlayerAccessInternal [$reason] start")

                val accessCheck =
                    sessionFactory.create(
                        gameAppContext,
                        platform,
                        userAgent,
                        clLogger,
                        featureConfig,
                        gameSession!!,
                        sessionId,
                        accessResultSource,
                    )
                // check() runs while resultMutex is held, so reset and published states wait for
                // it.
                lastCheckAccessResult.value = accessCheck.check()
            }
            Log.debug(TAG, "lastCheckAccessResult[checkPlayerAccessInternal] ${lastCheckAccessResult.value.getState()}")
            // Returns CheckAccessResult.copyOf of the stored value, not the stored instance.
            return CheckAccessResult.copyOf(lastCheckAccessResult.value)
        }
    }

    /**
     * Each call adds another listener. Both the init coroutine and onInitialized call it.
     */
    private fun registerForegroundListener() {
        Log.debug(TAG, "Registering foreground listener.")
        foregroundNotifier.addListener(
            object : AppForegroundNotifier.Listener {
                override fun onForeground() = onAppForeground()
            },
        )
    }

    private fun currentAccessResult(): NetflixResult<PlayerAccessInfo> {
        // Data for a signed-in user with a profile. Otherwise error -3 with no message.
        return buildPlayerAccessInfo(userAgent)?.let { NetflixResult.withData(it) }
            ?: NetflixResult.withError(-3)
    }

    private fun sendTransferEvent() {
        Log.verbose(TAG, "sendTransferEvent ")
        // Despite its name, this sends a player-access event, and only when transfer info can be
        // built.
        launch(Dispatchers.Main) {
            if (transferInfo() != null) {
                setPlayerAccessEvent(currentPlayerAccessEvent())
            }
        }
    }

    /**
     * Logs the end event of a request, mapping the state to an AppView. A null result maps to
     * netflixGameUi.
     */
    private fun sendAccessEvent(
        result: CheckAccessResult?,
        elapsedMs: Long,
        requestId: String,
        isFinal: Boolean,
    ) {
        val appView =
            when (result?.getState()) {
                null,
                AccessState.PLAYER_ACCESS_OK,
                -> {
                    AppView.netflixGameUi
                }

                AccessState.SHOW_LOGIN_SCREEN,
                AccessState.PLAYER_ACCESS_LOST,
                -> {
                    AppView.login
                }

                AccessState.SHOW_PROFILE_GATE -> {
                    AppView.profilesGate
                }

                AccessState.SHOW_ERROR,
                AccessState.TRY_OFFLINE_ON_NETWORK_ERROR,
                -> {
                    AppView.errorDialog
                }

                AccessState.SHOW_REGISTRATION_SCREEN -> {
                    AppView.registration
                }

                AccessState.SHOW_COPY_LINK -> {
                    AppView.finishSignUp
                }

                AccessState.SHOW_DISCOVERY_HOME,
                AccessState.SHOW_DISCOVERY_PROFILE_GATE,
                -> {
                    AppView.netflixGameMenu
                }

                AccessState.MODERATION_ENFORCEMENT -> {
                    // The status code picks the moderation screen. For example,
                    // NGP_ACCESS_PROFILE_SUSPENDED gives gameModerationGameSuspensionInterstitial,
                    // and any other code gives errorDialog.
                    when (result?.getStatus()?.getStatusCode()) {
                        StatusCode.NGP_ACCESS_PROFILE_BANNED -> {
                            AppView.gameModerationBanInterstitial
                        }

                        StatusCode.NGP_ACCESS_PROFILE_SUSPENDED -> {
                            AppView.gameModerationGameSuspensionInterstitial
                        }

                        StatusCode.NGP_ACCESS_PROFILE_WARNED -> {
                            AppView.gameModerationWarningInterstitial
                        }

                        else -> {
                            AppView.errorDialog
                        }
                    }
                }

                AccessState.NOT_READY -> {
                    AppView.errorDialog
                }
            }
        // When the result or its status is null, statusCode is null and toString() below yields
        // the text "null".
        val statusCode = result?.getStatus()?.getStatusCode()?.getValue()
        val statusDescription = result?.getStatus()?.getStatusCode()?.name
        val sessionId = gameSession?.getSessionId()
        val sdkType = NetflixPlatformProvider.gameSdkType

        // isFinal mirrors the flag that sendUiEvent got for the same request id, so start and end
        // events come from the same family.
        val event =
            if (isFinal) {
                NetflixUiEnd(
                    appView,
                    null,
                    false,
                    1L,
                    statusCode.toString(),
                    statusDescription,
                    elapsedMs,
                    requestId,
                    sessionId,
                    sdkType,
                    null,
                )
            } else {
                RequestPlayerAccessEnd(
                    appView,
                    null,
                    false,
                    1L,
                    statusCode.toString(),
                    statusDescription,
                    elapsedMs,
                    requestId,
                    sessionId,
                    sdkType,
                    null,
                )
            }

        clLogger.log(event)
    }

    /**
     * Logs the start event of a request. The flag picks the UI event or the plain access-request
     * event.
     */
    private fun sendUiEvent(
        isFinal: Boolean,
        requestId: String,
    ) {
        val sessionId = gameSession?.getSessionId()
        val sdkType = NetflixPlatformProvider.gameSdkType

        clLogger.log(
            if (isFinal) {
                NetflixUi(
                    requestId,
                    sessionId,
                    sdkType,
                    null,
                )
            } else {
                RequestPlayerAccess(
                    requestId,
                    sessionId,
                    sdkType,
                    null,
                )
            },
        )
    }

    private fun sendSdkReady(reason: String) {
        Log.verbose(TAG, "sendSdkReady send onPlayerAccessChanged - reason=$reason")
        // Launched on Main, so it returns before the new event is built or dispatched.
        launch(Dispatchers.Main) { setPlayerAccessEvent(currentPlayerAccessEvent()) }
    }

    /**
     * Pairs fresh info with the last current value as previous. For example, if the last event's
     * current value was info A and the user logs out, the new event is (null, A).
     */
    private fun currentPlayerAccessEvent() =
        PlayerAccessEvent(
            buildPlayerAccessInfo(userAgent),
            playerAccessEvent.getCurrent(),
        )

    /** Stores [state] as the last access result, for what observes the service (the access listeners' reports). */
    internal suspend fun publishPlayerAccessState(state: PlayerAccessState, reason: String) = setLastCheckAccessResult(state, reason)

    /** A new access check, stored as the last result. */
    internal suspend fun refreshPlayerAccessState(reason: String): PlayerAccessState = checkPlayerAccessInternal(reason)

    internal fun logEvent(event: String) = Log.debug(TAG, event)

    internal fun recordEvent(event: String) = logEvent(event)

    internal suspend fun reportProfileReadiness() = onProfileReadyToUse()

    /** A guest's play moved to the signed-in account: the game is told the transfer. */
    internal fun transferPlayer() {
        // Two separate Main coroutines. The first hands transfer data to the event manager when it
        // can be built, and the second sends an access event under the same condition.
        launch(Dispatchers.Main) { transferInfo()?.let { gameAppContext.eventManager?.dispatchPlayerTransfer(it) } }
        sendTransferEvent()
    }

    /** Where the Netflix menus live: the SDK's UI. */
    internal val menuHost: GameAppContext get() = gameAppContext

    /*
     * The app-state listener's steps ([AccessAppListener], [handleAppForegrounded]) under the names it calls.
     */
    internal suspend fun awaitReady(): Status = ensureInitialized()

    /**
     * Exposes the foreground replay decision unchanged.
     */
    internal fun shouldShowNetflixUi(result: CheckAccessResult): Boolean = shouldShowNetflixUIOnAppForeground(result)

    internal suspend fun showNetflixUi(result: CheckAccessResult, showUi: Boolean) = handleCheckAccessResult(result, showUi)

    /**
     * The same object as menuHost under a second name.
     */
    internal val sdkUiProvider: GameAppContext get() = gameAppContext

    /** Refreshes the platform config, then checks access afresh and shows what the new result needs. */
    internal fun refreshAuthOnForeground() {
        // Runs on the class's coroutineContext, which defaults to IO. The config refresh is done
        // first, as in onAppForeground.
        launch {
            refreshPlatformConfigOnForeground()
            handleAppForegrounded()
        }
    }

    /** Checks access again, so the stored result matches the account when the game comes back. */
    internal suspend fun syncAccess() {
        // Passes the "app_backgrounded" reason label and discards the returned result, which stays
        // stored in the flow.
        refreshPlayerAccessState("app_backgrounded")
    }

    /*
     * The steps of [requestPlayerAccess] under the names it calls: the request's start event, the
     * mutex one request holds, the stored access results, the end event and the current player's access.
     */
    internal fun beginPlayerAccessRequest(fromNotification: Boolean, requestId: String) = sendUiEvent(fromNotification, requestId)

    /**
     * A holder of this mutex keeps getCurrentPlayerAccess out. Because the mutex is not reentrant,
     * the holder must not call getCurrentPlayerAccess itself.
     */
    internal val playerAccessMutex: Mutex get() = statefulMutex

    internal val playerAccessStateFlow: StateFlow<CheckAccessResult> get() = lastCheckAccessResult.asStateFlow()

    /**
     * fromNotification plays the role of isFinal, choosing the NetflixUiEnd or
     * RequestPlayerAccessEnd event.
     */
    internal fun trackMetrics(state: CheckAccessResult, elapsedMs: Long, requestId: String, fromNotification: Boolean) =
        sendAccessEvent(state, elapsedMs, requestId, fromNotification)

    internal fun playerAccessResult(): NetflixResult<PlayerAccessInfo> = currentAccessResult()

    /* The service as the [PlayerAccessProvider] of the access jobs ([CompositeMetrics]). */
    override val transferInfo: PlayerTransferInfo? get() = transferInfo()

    override suspend fun refresh(reason: String) {
        refreshPlayerAccessState(reason)
    }

    /**
     * Adds one more foreground listener on top of the one registered by the init coroutine.
     */
    override fun onInitialized() = registerForegroundListener()

    override fun createAccessEvent(): PlayerAccessEvent = currentPlayerAccessEvent()

    /**
     * Reads the stored value without taking resultMutex, so a check still running is not waited
     * for.
     */
    override fun currentAccessState(): AccessState = lastCheckAccessResult.value.state

    /**
     * The stored event changes at once on the calling thread. Main.immediate runs the dispatch at
     * once when already on Main and otherwise queues it.
     */
    private fun setPlayerAccessEvent(event: PlayerAccessEvent) {
        playerAccessEvent = event
        // The event manager sends it on the main thread (ensureInitialized sets the first event off it).
        launch(Dispatchers.Main.immediate) { gameAppContext.eventManager?.dispatchPlayerAccess(event) }
    }
}
