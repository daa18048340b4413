package com.netflix.games.social.ui.agent

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.settings.ClientSettings
import com.netflix.games.social.SocialEntriesReporter
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.SocialHost
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialDbServiceApi
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.MetricsCollector
import com.netflix.games.social.network.NetworkLogger
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.notifications.SocialNotification
import com.netflix.games.social.store.SocialStore
import com.netflix.games.social.store.SocialStoreImpl
import com.netflix.games.social.sync.NotificationFlow
import com.netflix.games.social.sync.NotificationSync
import com.netflix.games.social.sync.PlayerEventHandler
import com.netflix.games.social.sync.PlayerFlow
import com.netflix.games.social.sync.PlayerSetFlow
import com.netflix.games.social.sync.RequestsFlow
import com.netflix.games.social.sync.SocialEventPipeline
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.SocialUiConfig
import com.netflix.games.social.ui.SocialUiExperience
import com.netflix.games.social.ui.models.SocialModel
import com.netflix.games.social.ui.models.SocialModelRequest
import com.netflix.games.social.ui.webview.SocialWebView
import com.netflix.games.social.ui.webview.WebViewEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.awaitAgentReady
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.cloudsave.storage.CloudSaveManager
import com.netflix.nfgsdk.internal.graphql.data.type.PlatformConnection
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

/**
 * Core implementation of SocialUiAgent.
 */
public class SocialUiAgentImpl(
        private val context: Context,
        private val clientSettings: ClientSettings,
        ioContext: CoroutineContext = Dispatchers.IO,
        private val mainContext: CoroutineContext = Dispatchers.Main
) : SocialHost, SocialEventSource, SocialUiAgent, CoroutineScope {

  /**
   * Plain launch calls run on ioContext. The default Dispatchers.IO carries no Job, so these
   * launches have no shared parent to cancel; refreshJob is stopped through its own handle.
   */
  override val coroutineContext: CoroutineContext = ioContext

  private var viewMode: SocialUiExperience? = null
  private var webView: SocialWebView? = null
  private var userAgent: UserAgent? = null
  private var latestConnection: PlatformConnection? = null

  private val socialStore: SocialStore = SocialStoreImpl(clientSettings)

  private val eventRouter = SocialEventRouter(socialStore, this)

  private val socialDatabase: SocialDatabaseManager =
          SocialDatabaseManager(context, eventRouter, databaseChangedCallback(this))

  private val uiState: SocialUiState = SocialUiStateImpl(context)

  private var initDone = false

  private var userStatusListener: UserStatusListener? = null

  private val initTag = "onInit"
  private val profileChangeTag = "onProfileChange"

  private val refreshMutex = Mutex()

  private var featureFlags: SocialFeatureFlags? = null

  private var uiConfig: SocialUiConfig = SocialUiConfig()

  private var socialEnabled: Boolean = false

  private var sdkConfigAgent: SdkConfigAgent? = null

  private var webViewActive = false
  private var ready = false
  private lateinit var webViewSetup: WebViewSetup
  private var refreshJob: Job? = null
  private val webViewEvents: FlowCollector<WebViewEvent> = webViewEventCollector(this)
  private val networkLogger: NetworkLogger = MetricsCollector()

  public fun initialize(
          tag: String,
          userAgent: UserAgent,
          socialEnabled: Boolean,
          viewMode: SocialUiExperience,
          sdkConfigAgent: SdkConfigAgent,
          featureFlags: SocialFeatureFlags,
          uiConfig: SocialUiConfig
  ) {
    Log.d(
            "nf_socialUiAgentImpl",
            "doInit reason: $tag $socialEnabled init already done: $initDone"
    )
    this.userAgent = userAgent
    this.sdkConfigAgent = sdkConfigAgent
    // Runs before the enabled check, so the mode-specific launch in setViewMode happens on every
    // initialize call, even when social is disabled.
    setViewMode(viewMode)
    setFeatureFlags(featureFlags)
    this.uiConfig = uiConfig

    this.socialEnabled = socialEnabled
    // A repeat call, or one with social disabled, still replaces the user agent, config agent,
    // view mode, flags and UI config above, but skips binding, WebView setup, listener
    // registration and the launches below.
    if (!socialEnabled || initDone) {
      Log.d("nf_socialUiAgentImpl", "Social features are disabled")
    } else {
      uiState.bind(userAgent, socialDatabase, this)

      webViewSetup = WebViewSetupImpl(userAgent, uiState)

      if (SocialUiExperience.WEBVIEW == viewMode) {
        // Runs in a fresh MainScope, separate from this agent's context.
        MainScope().launch(block = webViewModeSetup(this))
      }

      if (userAgent.isCurrentProfileActivated) {
        networkLogger.attachRepository(userAgent.graphQLRepository)
        Log.d(
                "nf_socialUiAgentImpl",
                "current profile activated: setup social webview it'll init singleton webview"
        )
        // The WebView is set up on the main context while its init action runs on ioContext;
        // setup(initTag) then runs synchronously on the caller's thread.
        launch(mainContext, block = webViewSetupAction(this))
        launch(block = webViewInitAction(this))
        webViewSetup.setup(initTag)
      }
      launch(block = profileSetupAction(this, userAgent))
      // Register the user state listener only once
      if (userStatusListener == null) {
        // Attaches the repository again here, so it is attached even when the profile was not
        // activated above.
        networkLogger.attachRepository(userAgent.graphQLRepository)

        Log.d(
                "nf_socialUiAgentImpl",
                "registerForUserStateChanges loggedIn?:${userAgent.isUserLoggedIn}"
        )
        val userStatusListener = userStatusListenerFor(this)
        userAgent.addListener(userStatusListener)
        this.userStatusListener = userStatusListener
      } else {
        Log.d("nf_socialUiAgentImpl", "userAgent state listener already registered, ignore.")
      }
      launch(block = postInitAction(this))
      // Set only on the enabled path, so a call with social disabled does not block a later
      // enabled call from running the full setup.
      initDone = true
    }
    Log.d("nf_socialUiAgentImpl", "doInit done")
  }

  public suspend fun refresh(reason: String) {
    // A caller arriving while another refresh holds the lock returns at once instead of queueing
    // behind it.
    if (refreshMutex.isLocked) {
      Log.d("nf_socialUiAgentImpl", "Social already refreshing, ignore. - reason: $reason")
      return
    }
    Log.d("nf_socialUiAgentImpl", "Refresh social - reason $reason")
    refreshMutex.withLock {
      // Without a current player the whole refresh is skipped, including the database dump.
      awaitCurrentPlayerId() ?: return@withLock
      // Each step below waits for the player id again on its own, so each can also be called
      // outside refresh.
      syncMetrics()
      refreshMetrics()
      refreshState()
      syncAll()
      val user = this.userAgent?.currentProfile
      socialDatabase.printDb(user)
    }
  }

  override fun registerHandler(handler: SocialEventHandler) {
    eventRouter.register(handler)
  }

  override fun unregisterHandler(handler: SocialEventHandler) {
    eventRouter.unregister(handler)
  }

  override fun dbService(): SocialDbServiceApi = socialDatabase

  override fun currentPlayerId(): String? = userAgent?.currentPlayerId

  override fun getNetworkLogger(): NetworkLogger = networkLogger

  public fun isSocialEnabled(): Boolean = socialEnabled

  /**
   * NONE is returned until a view mode has been set.
   */
  public fun getSocialUiExperience(): SocialUiExperience = viewMode ?: SocialUiExperience.NONE

  // ---------------------------------------------------------------------
  // Flows
  // ---------------------------------------------------------------------

  public fun observeNotifications(): Flow<List<SocialNotification>> {
    // This does not wait. With no user agent or player id at call time, it returns an empty flow
    // that never emits.
    val playerId = userAgent?.currentPlayerId ?: return emptyFlow()
    return socialDatabase.getNotificationsFlow(playerId)
  }

  public override fun observeUpdates(): Flow<List<SocialModel>> {
    // The lambda ignores its UserAgent argument and reads the userAgent field when it is invoked.
    val flowFor: (UserAgent) -> Flow<List<SocialModel>> = {
      NotificationFlow(userAgent, socialDatabase, networkLogger, clientSettings).observe()
    }
    // flatMapConcat collects each inner flow to completion before taking the next emitted user
    // agent. An inner flow that never completes holds back later emissions.
    return flow(userAgentEmitter(this)).flatMapConcat(flowForUserAgent(flowFor, this))
  }

  public override fun observeStates(): Flow<List<SocialModel>> {
    val flowFor: (UserAgent) -> Flow<List<SocialModel>> = {
      PlayerFlow(
              context,
              userAgent,
              socialDatabase,
              networkLogger,
              CloudSaveManager.getInstance(),
              clientSettings
      ).observe()
    }
    return flow(userAgentEmitter(this)).flatMapConcat(flowForUserAgent(flowFor, this))
  }

  public override fun observeGames(): Flow<List<SocialModel>> {
    val flowFor: (UserAgent) -> Flow<List<SocialModel>> = {
      PlayerSetFlow(
              context,
              userAgent,
              socialDatabase,
              networkLogger,
              CloudSaveManager.getInstance(),
              clientSettings
      ).observe()
    }
    return flow(userAgentEmitter(this)).flatMapConcat(flowForUserAgent(flowFor, this))
  }

  public override fun observePlayers(): Flow<List<SocialModel>> {
    val flowFor: (UserAgent) -> Flow<List<SocialModel>> = {
      RequestsFlow(context, userAgent, socialDatabase, networkLogger, clientSettings).observe()
    }
    return flow(userAgentEmitter(this)).flatMapConcat(flowForUserAgent(flowFor, this))
  }

  // ---------------------------------------------------------------------
  // Suspend functions
  // ---------------------------------------------------------------------

  public suspend fun syncAll() {
    awaitCurrentPlayerId() ?: return
    val metrics =
            SocialEventPipeline(context, userAgent, socialDatabase, networkLogger, clientSettings)
    metrics.refresh()
  }

  public override suspend fun fetchAll(userId: String): NetflixResult<SocialModel> {
    return withCurrentPlayer(fetchAllAction(this, userId))
  }

  public override suspend fun fetchAllRecords(): NetflixResult<List<SocialModel>> {
    return withCurrentPlayer(fetchAllRecordsAction(this))
  }

  public override suspend fun fetchByReason(userId: String): NetflixResult<SocialModel> {
    return withCurrentPlayer(fetchAllAction(this, userId))
  }

  public override suspend fun refreshState() {
    awaitCurrentPlayerId() ?: return
    PlayerSetFlow(
            context,
            userAgent,
            socialDatabase,
            networkLogger,
            CloudSaveManager.getInstance(),
            clientSettings
    ).refresh()
  }

  public suspend fun syncMetrics() {
    awaitCurrentPlayerId() ?: return
    PlayerFlow(
            context,
            userAgent,
            socialDatabase,
            networkLogger,
            CloudSaveManager.getInstance(),
            clientSettings
    ).refresh()
  }

  public override suspend fun getLatest(userId: String): NetflixResult<SocialModel> {
    return withCurrentPlayer(getLatestAction(this, userId))
  }

  public override suspend fun fetchRecord(userId: String): NetflixResult<SocialOperationResult> {
    return withCurrentPlayer(fetchRecordAction(this, userId))
  }

  public override suspend fun loadPlayer(userId: String): NetflixResult<SocialOperationResult> {
    return withCurrentPlayer(loadPlayerAction(this, userId))
  }

  public override suspend fun handleConnection(
          connection: PlatformConnection,
  ): NetflixResult<SocialOperationResult> {
    return withCurrentPlayer(handleConnectionAction(connection, this))
  }

  public override suspend fun handleReason(userId: String): NetflixResult<SocialOperationResult> {
    return withCurrentPlayer(handleReasonAction(this, userId))
  }

  public override suspend fun addRecord(userId: String): NetflixResult<SocialOperationResult> {
    return withCurrentPlayer(addRecordAction(this, userId))
  }

  public override suspend fun sendAction(userId: String): NetflixResult<SocialOperationResult> {
    return withCurrentPlayer(sendActionRequest(this, userId))
  }

  public override suspend fun getPlayers(): NetflixResult<List<SocialModel>> {
    return withCurrentPlayer(getPlayersAction(this))
  }

  public override suspend fun loadGames(): NetflixResult<List<SocialModel>> {
    return withCurrentPlayer(loadGamesAction(this))
  }

  public override suspend fun loadRecords(): NetflixResult<List<SocialModel>> {
    return withCurrentPlayer(loadRecordsAction(this))
  }

  public override suspend fun updateState(
          metric: SocialModelRequest
  ): NetflixResult<SocialOperationResult> {
    // This is null when no config agent is set or fetchConfig returns null. It is fetched before
    // waiting for a player.
    val metaStatus = sdkConfigAgent?.fetchConfig()?.let { it.value().toString() }
    return withCurrentPlayer(updateStateAction(metric, metaStatus, this))
  }

  public override suspend fun fetchByReasonWithState(
          userId: String
  ): NetflixResult<SocialOperationResult> {
    return withCurrentPlayer(fetchByReasonWithStateAction(this, userId))
  }

  public override suspend fun syncPendingNotifications(list: List<SocialNotification>) {
    val result = awaitCurrentPlayerId() ?: return
    // The passed notifications are marked first, so only those still unacknowledged afterwards are
    // sent. An empty remainder makes no network sync.
    socialDatabase.setNotified(result, list)
    val state = socialDatabase.getUnacknowledgedNotifications(result)

    if (state.isEmpty()) {
      Log.d("nf_socialUiAgentImpl", "No unacknowledged notifications found to be synced")
      return
    }

    Log.d(
            "nf_socialUiAgentImpl",
            "Found ${state.size} unacknowledged notifications that need to be synced"
    )

    NotificationSync(socialDatabase, networkLogger)
            .sync(state)
  }

  public suspend fun loadAllPlayers(): List<SocialNotification> {
    val result = awaitCurrentPlayerId() ?: return emptyList()

    // A null result from the database becomes an empty list.
    return socialDatabase.getNotifications(result) ?: emptyList()
  }

  public override suspend fun refreshMetrics() {
    awaitCurrentPlayerId() ?: return
    RequestsFlow(context, userAgent, socialDatabase, networkLogger, clientSettings).refresh()
  }

  override suspend fun fetchGamePresence(): NetflixResult<PlatformConnection> {
    val networkEventsResult = networkLogger.fetchAll()
    // Only the first GAME_PRESENCE event is used. If that event has no connection, later events
    // are not tried.
    val gamePresenceEvent =
            networkEventsResult.data?.firstOrNull { it?.type() == "GAME_PRESENCE" }
    val connection = gamePresenceEvent?.connection()
    if (connection != null) {
      // Cached so that connectionInfo() returns the last found connection. It is left unchanged
      // when nothing is found.
      this.latestConnection = connection
      return NetflixResult.withData(connection)
    }
    val error = networkEventsResult.error
    return if (error != null) {
      NetflixResult.withError(error)
    } else {
      // -1 is returned when there is neither a connection nor an error. withCurrentPlayer uses -3
      // instead.
      NetflixResult.withError(-1)
    }
  }

  /**
   * All three flag checks return false while featureFlags is unset or the flag is null.
   */
  public override fun isAvailable(): Boolean {
    val featureFlag = featureFlags?.availabilityFlag
    return featureFlag?.isEnabled ?: false
  }

  public override fun hasFeature(): Boolean {
    val featureFlag = featureFlags?.featureFlag
    return featureFlag?.isEnabled ?: false
  }

  public override fun connectionInfo(): PlatformConnection? {
    return latestConnection
  }

  public override fun isEnabled(): Boolean {
    val featureFlag = featureFlags?.enabledFlag
    return featureFlag?.isEnabled ?: false
  }

  // ---------------------------------------------------------------------------
  // Internal helpers
  // ---------------------------------------------------------------------------

  // Runs the block with the user agent once a current player is known
  private suspend fun <T> withCurrentPlayer(
          block: suspend (
                  userAgent: UserAgent
          ) -> NetflixResult<T>
  ): NetflixResult<T> {
    // -3 is returned when there is no user agent or no player id after waiting.
    awaitCurrentPlayerId() ?: return NetflixResult.withError(-3)
    // userAgent was non-null for the wait above, and nothing shown assigns it null.
    return block(this.userAgent!!)
  }

  private suspend fun runRequest(
          name: String,
          target: UserAgent,
          block: suspend (
                  repo: GraphQLRepository,
                  playerId: String
          ) -> NetflixResult<SocialOperationResult>,
          processor: suspend (
                  storage: SocialDatabaseManager,
                  value: SocialPlayerEntry
          ) -> Unit
  ): NetflixResult<SocialOperationResult> {
    // name is passed both as the block's playerId and, later, as the key for the local entry
    // lookup.
    val result = block(target.graphQLRepository, name)
    return processResult(result, name = name, target = target, processor = processor)
  }

  private suspend fun processResult(
          result: NetflixResult<SocialOperationResult>,
          name: String,
          target: UserAgent,
          processor: suspend (
                  storage: SocialDatabaseManager,
                  value: SocialPlayerEntry
          ) -> Unit
  ): NetflixResult<SocialOperationResult> {
    // The processor runs only when the request returned data, a player is known, check(name)
    // reports an error, and a local entry exists.
    if (result.data != null) {
      val userId = target.currentPlayerId
      if (userId != null) {
        val checkResult =
                PlayerEventHandler(context, userAgent, socialDatabase, networkLogger).check(name)
        if (checkResult.error != null) {
          val entry = socialDatabase.getSocialPlayerEntry(userId, name)
          if (entry != null) {
            // Runs the processor on this agent's context (ioContext by default).
            withContext(this.coroutineContext, entryUpdateAction(processor, this, entry))
          }
        }
      }
    }
    // The snapshot is refreshed on every outcome, including failed requests.
    refreshSnapshot()
    return result
  }

  private suspend fun refreshSnapshot() {
    // This silently skips the store update and report when there is no user agent or player yet.
    val repo = userAgent ?: return
    val userId = repo.currentPlayerId ?: return
    val entries = socialDatabase.getAllEntries(userId)

    socialStore.update(userId, entries)
    SocialEntriesReporter.report(entries, userId, "socialUiAgentImpl")
  }

  // Cancels the running refresh job and starts a new one on the default dispatcher
  private fun restartRefreshJob() {
    // Cancelling first keeps at most one WebView-event job running.
    refreshJob?.cancel()
    refreshJob = launch(Dispatchers.Default, block = webViewEventsTask(this))
  }

  private fun setupWebViewIfProfileActive() {
    if (viewMode == SocialUiExperience.WEBVIEW) {
      val agent = userAgent
      if (agent != null && agent.isCurrentProfileActivated) {
        restartRefreshJob()
        // The exception handler is combined with the main context for the deferred setup launch.
        launch(webViewSetupExceptionHandler() + mainContext, block = deferredWebViewSetup(this))
        return
      }
      // Nothing is scheduled here; setup waits for a later call once the profile is activated.
      Log.d("nf_socialUiAgentImpl", "Profile not activated yet, deferring WebView setup")
    }
  }

  /**
   * A default instance is returned while none has been set; the stored field stays null.
   */
  fun getFeatureFlags(): SocialFeatureFlags =
          featureFlags ?: SocialFeatureFlags()

  public fun setFeatureFlags(value: SocialFeatureFlags) {
    Log.d(DiscoveryClImpl.logTag, "setSocialFeatureFlags: $value")
    this.featureFlags = value
  }

  // Waits until the user agent is ready and returns the current player id
  private suspend fun awaitCurrentPlayerId(): String? {
    // Returns null without waiting when initialize has not yet supplied a user agent.
    val user = userAgent ?: return null
    awaitAgentReady(user)
    return user.currentPlayerId
  }

  public fun setViewMode(mode: SocialUiExperience) {
    Log.d(DiscoveryClImpl.logTag, "setSocialUiExperience: $mode")
    this.viewMode = mode
    if (SocialUiExperience.WEBVIEW == mode) {
      MainScope().launch(block = webViewModeLaunch(this))
      return
    }
    MainScope().launch(block = defaultModeLaunch(this))
  }

  companion object
}
