/*
 * Implements the social agent that the SDK's social screens, web view and real-time channel call
 * into. initialize stores the user agent, flags and view mode, then launches the web view setup, a
 * first refresh, the connection listener, the real-time subscriptions and a foreground watcher
 * from the agent's own coroutine scope. Lookups and friend operations go through
 * withCurrentPlayer, which waits for a ready user agent and a player id. Operations that change a
 * player then pass through processResult, which may update the player's database entry and always
 * rebuilds the store snapshot. refresh runs four list reloads in a fixed order under one mutex,
 * and the nested classes and companion functions are the steps these launches run against the
 * agent's private state.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.core.GameDependencies
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.repo.MetricsUserListener
import com.netflix.games.social.ui.repo.SocialMetricsManager
import com.netflix.games.social.ui.repo.sendInitMetric
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.discovery.cl.DiscoveryClImpl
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
import com.netflix.games.social.ui.SocialDataSource
import com.netflix.games.social.ui.d.CurrentGameIdLookup
import com.netflix.games.social.ui.d.SocialDataSourceImpl
import com.netflix.games.social.ui.nrts.SocialGamesApi
import com.netflix.games.social.ui.nrts.SocialNrtsEventHandlerImpl
import com.netflix.games.social.ui.repository.acceptInviteOperation
import com.netflix.games.social.ui.repository.rejectInviteOperation
import com.netflix.games.social.ui.subscription.SocialSubscriptionHandler
import com.netflix.games.social.ui.subscription.SocialSubscriptionHandlerImpl
import com.netflix.games.social.ui.webview.SocialWebClient
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.nrts.event.NrtsEvent
import com.netflix.nfgsdk.internal.cloudsave.storage.getInstance
import com.netflix.nfgsdk.internal.graphql.data.type.SettingValue
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import com.netflix.games.social.network.RemoveFriendRequest
import com.netflix.games.social.network.ReportPlayerRequest
import com.netflix.games.social.requests.PlayersRequest
import com.netflix.games.social.requests.PlayersWithProfileRequest
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.webview.ReleasableSocialWebClient
import com.netflix.nfgsdk.internal.cloudsave.core.state.CloudSaveState
import com.netflix.games.social.ui.d.SocialRepoImpl
import com.netflix.games.social.ui.d.ForegroundObserver
import com.netflix.games.social.ui.repository.fetchPlayer
import com.netflix.games.social.ui.webview.SocialBridgeHost
import com.netflix.games.social.ui.webview.SocialBridgeStatus
import com.netflix.games.social.ui.webview.SocialWebViewImpl
import kotlinx.coroutines.coroutineScope

/**
 * Core implementation of SocialUiAgent.
 */
public class SocialUiAgentImpl(
        internal val context: Context,
        private val clientSettings: GameDependencies,
        ioContext: CoroutineContext = Dispatchers.IO,
        private val mainContext: CoroutineContext = Dispatchers.Main
) : SocialHost, SocialEventSource, SocialUiAgent, CoroutineScope {

  /**
   * The agent is its own coroutine scope on the IO context, which is Dispatchers.IO unless a
   * caller passes another. Every launch on the agent that names no context runs here; main-thread
   * work passes mainContext explicitly.
   */
  override val coroutineContext: CoroutineContext = ioContext

  /**
   * Set by setViewMode. While it is null, getSocialUiExperience reports NONE.
   */
  private var viewMode: SocialUiExperience? = null
  /**
   * The web view whose events restartRefreshJob collects. setWebViewManager points it at the same
   * object as webViewManager, and AgentWebClient.release clears it.
   */
  internal var webView: SocialWebView? = null
  /**
   * Replaced on every initialize, even when social is disabled. While it is null, the suspend
   * methods return early, and withCurrentPlayer fails with code -3.
   */
  internal var userAgent: UserAgent? = null
  /**
   * The last game presence connection, filled by fetchGamePresence or onGamePresenceUpdated and
   * returned as is by connectionInfo.
   */
  private var latestConnection: PlatformConnection? = null

  private val socialStore: SocialStore = SocialStoreImpl(clientSettings)

  /**
   * Field order matters: Kotlin runs these initializers top to bottom, so the store must exist
   * before the router takes it, and the router must exist before the database manager is given it.
   */
  private val eventRouter = SocialEventRouter(socialStore, this)

  /**
   * The callback is only a lambda here, so it reads the agent when the database invokes it, not
   * during construction.
   */
  private val socialDatabase: SocialDatabaseManager =
          SocialDatabaseManager(context, eventRouter, databaseChangedCallback(this))

  private val uiState: SocialUiState = SocialUiStateImpl(context)

  /**
   * Becomes true at the end of the first initialize that runs with social enabled. Later calls
   * skip the whole setup branch but still replace the user agent, flags, view mode and config.
   */
  private var initDone = false

  /**
   * Also marks that the user state and metrics listeners are registered, so each is added at most
   * once.
   */
  private var userStatusListener: UserStatusListener? = null

  private val initTag = "onInit"
  private val profileChangeTag = "onProfileChange"

  /**
   * Held for a whole refresh. refresh also reads isLocked so that it drops overlapping requests
   * instead of queueing them.
   */
  private val refreshMutex = Mutex()

  /**
   * Null until setFeatureFlags runs. Until then the three flag checks report false and
   * getFeatureFlags returns a default instance.
   */
  private var featureFlags: SocialFeatureFlags? = null

  private var uiConfig: SocialUiConfig = SocialUiConfig()

  /**
   * Only the latest initialize's value counts, and isSocialEnabled reports it even when the setup
   * branch did not run.
   */
  private var socialEnabled: Boolean = false

  private var sdkConfigAgent: SdkConfigAgent? = null

  private var webViewActive = false
  /**
   * Written by the companion's setBridgeReady.
   */
  private var ready = false
  /**
   * Assigned only in the enabled branch of initialize; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var webViewSetup: WebViewSetup
  /**
   * The job that collects web view events. restartRefreshJob cancels it before starting a
   * replacement.
   */
  private var refreshJob: Job? = null
  /**
   * Built during construction; it only logs each web view event it receives.
   */
  private val webViewEvents: FlowCollector<WebViewEvent> = webViewEventCollector(this)
  /**
   * One logger shared by every flow, sync and request built below, and read by fetchGamePresence.
   * initialize attaches the user agent's GraphQL repository to it.
   */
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
    // setViewMode launches its mode work on a main scope, so userAgent has to be assigned above it
    // for setupWebViewIfProfileActive to see the user.
    setViewMode(viewMode)
    setFeatureFlags(featureFlags)
    this.uiConfig = uiConfig

    this.socialEnabled = socialEnabled
    // A repeated call also lands here, logging the disabled message because initDone is already
    // true.
    if (!socialEnabled || initDone) {
      Log.d("nf_socialUiAgentImpl", "Social features are disabled")
    } else {
      // The UI state is bound to the agent itself as its host, once, on the first enabled call.
      uiState.bind(userAgent, socialDatabase, this)

      webViewSetup = WebViewSetupImpl(userAgent, uiState)

      if (SocialUiExperience.WEBVIEW == viewMode) {
        // Installs an AgentWebClient only when none is set, so this and the launch setViewMode
        // made above leave a single client.
        MainScope().launch(block = webViewModeSetup(this))
      }

      // Only an activated profile gets the web view setup and first refresh now; later profile
      // changes reach the listener registered below.
      if (userAgent.isCurrentProfileActivated) {
        networkLogger.attachRepository(userAgent.graphQLRepository)
        Log.d(
                "nf_socialUiAgentImpl",
                "current profile activated: setup social webview it'll init singleton webview"
        )
        // WebViewSetup.run does nothing while no web client is set, so outside web view mode this
        // launch ends at once.
        launch(mainContext, block = webViewSetupAction(this))
        // The first refresh, tagged initTag, runs on the IO scope alongside the main-thread setup.
        launch(block = webViewInitAction(this))
        webViewSetup.setup(initTag)
      }
      // Started on every enabled initialize, whether or not the profile is active.
      launch(block = profileSetupAction(this, userAgent))
      // Register the user state listener only once
      if (userStatusListener == null) {
        // Attached again here because the attach above only happens for an activated profile.
        networkLogger.attachRepository(userAgent.graphQLRepository)

        Log.d(
                "nf_socialUiAgentImpl",
                "registerForUserStateChanges loggedIn?:${userAgent.isUserLoggedIn}"
        )
        val userStatusListener = userStatusListenerFor(this)
        userAgent.addListener(userStatusListener)
        // Stored so the null check above keeps a second registration out.
        this.userStatusListener = userStatusListener
        // The social metrics: the stored entries reported at init, and again on each profile change
        // (with the previous profile's snapshot); a logout drops the snapshot.
        val metrics = SocialMetricsManager(this, socialStore)
        // A second listener on the same user agent; both receive each profile change.
        userAgent.addListener(MetricsUserListener(metrics))
        // Sent in the background; initialize does not wait for it.
        launch { metrics.sendInitMetric() }
      } else {
        Log.d("nf_socialUiAgentImpl", "userAgent state listener already registered, ignore.")
      }
      // postInitAction checks subscriptions and foregroundWatch itself before creating either one.
      launch(block = postInitAction(this))
      // Set before the launched steps have necessarily finished, so it means the setup was
      // started, not completed.
      initDone = true
    }
    Log.d("nf_socialUiAgentImpl", "doInit done")
  }

  public suspend fun refresh(reason: String) {
    // A call that arrives while a refresh holds the lock returns at once, and the caller is not
    // told it was skipped. A call that passes this check just as another takes the lock waits for
    // the lock instead.
    if (refreshMutex.isLocked) {
      Log.d("nf_socialUiAgentImpl", "Social already refreshing, ignore. - reason: $reason")
      return
    }
    Log.d("nf_socialUiAgentImpl", "Refresh social - reason $reason")
    refreshMutex.withLock {
      // Without a ready player nothing below runs, not even the database dump.
      awaitCurrentPlayerId() ?: return@withLock
      // The order is PlayerFlow, then RequestsFlow, then PlayerSetFlow, then the
      // SocialEventPipeline pass. Each of these calls repeats its own player check.
      syncMetrics()
      refreshMetrics()
      refreshState()
      syncAll()
      val user = this.userAgent?.currentProfile
      // Logs the current profile's database content after the reloads.
      socialDatabase.printDb(user)
    }
  }

  override fun registerHandler(handler: SocialEventHandler) {
    // Handlers live in eventRouter, which was given the store at construction.
    eventRouter.register(handler)
  }

  override fun unregisterHandler(handler: SocialEventHandler) {
    eventRouter.unregister(handler)
  }

  override fun dbService(): SocialDbServiceApi = socialDatabase

  /**
   * Reads the id directly without waiting for readiness, unlike awaitCurrentPlayerId, so it can be
   * null during startup.
   */
  override fun currentPlayerId(): String? = userAgent?.currentPlayerId

  override fun getNetworkLogger(): NetworkLogger = networkLogger

  public fun isSocialEnabled(): Boolean = socialEnabled

  public fun getSocialUiExperience(): SocialUiExperience = viewMode ?: SocialUiExperience.NONE

  // ---------------------------------------------------------------------
  // Flows
  // ---------------------------------------------------------------------

  public fun observeNotifications(): Flow<List<SocialNotification>> {
    // With no user agent or player id this returns an empty flow that completes at once; it does
    // not start later when a player appears.
    val playerId = userAgent?.currentPlayerId ?: return emptyFlow()
    return socialDatabase.getNotificationsFlow(playerId)
  }

  public override fun observeUpdates(): Flow<List<SocialModel>> {
    val flowFor: (UserAgent) -> Flow<List<SocialModel>> = {
      NotificationFlow(userAgent, socialDatabase, networkLogger, clientSettings).observe()
    }
    // The emitter waits for readiness and emits the user agent once, even when the player id is
    // still null, then switches to the built flow. With no user agent, nothing is emitted and the
    // flow completes empty. The builder reads the userAgent field, not its argument.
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
    // A fresh pipeline is built for each call, so no state carries over between passes.
    metrics.refresh()
  }

  public override suspend fun fetchAll(userId: String): NetflixResult<SocialModel> {
    return withCurrentPlayer(fetchAllAction(this, userId))
  }

  public override suspend fun fetchAllRecords(): NetflixResult<List<SocialModel>> {
    return withCurrentPlayer(fetchAllRecordsAction(this))
  }

  public override suspend fun fetchByReason(userId: String): NetflixResult<SocialModel> {
    // Runs the same profile lookup as fetchAll.
    return withCurrentPlayer(fetchAllAction(this, userId))
  }

  public override suspend fun refreshState() {
    awaitCurrentPlayerId() ?: return
    // Reloads through PlayerSetFlow, the class behind observeGames.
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
    // Reloads through PlayerFlow, the class behind observeStates.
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
          report: ReportPlayerData
  ): NetflixResult<SocialOperationResult> {
    // A missing config agent or a null config gives null here, and the report step turns that into
    // an empty string.
    val metaStatus = sdkConfigAgent?.fetchConfig()?.let { it.value().toString() }
    return withCurrentPlayer(updateStateAction(report, metaStatus, this))
  }

  public override suspend fun fetchByReasonWithState(
          userId: String
  ): NetflixResult<SocialOperationResult> {
    return withCurrentPlayer(fetchByReasonWithStateAction(this, userId))
  }

  public override suspend fun syncPendingNotifications(list: List<SocialNotification>) {
    val result = awaitCurrentPlayerId() ?: return
    // The notifications are marked before the read below, so the list read back already reflects
    // the marking.
    socialDatabase.setNotified(result, list)
    val state = socialDatabase.getUnacknowledgedNotifications(result)

    // Nothing is left to send, so no sync object is built.
    if (state.isEmpty()) {
      Log.d("nf_socialUiAgentImpl", "No unacknowledged notifications found to be synced")
      return
    }

    Log.d(
            "nf_socialUiAgentImpl",
            "Found ${state.size} unacknowledged notifications that need to be synced"
    )

    // Only the unacknowledged entries read from the database are synced, not the list that was
    // passed in.
    NotificationSync(socialDatabase, networkLogger)
            .sync(state)
  }

  public suspend fun loadAllPlayers(): List<SocialNotification> {
    val result = awaitCurrentPlayerId() ?: return emptyList()

    // A null from the database becomes an empty list, the same result as a missing player.
    return socialDatabase.getNotifications(result) ?: emptyList()
  }

  public override suspend fun refreshMetrics() {
    awaitCurrentPlayerId() ?: return
    RequestsFlow(context, userAgent, socialDatabase, networkLogger, clientSettings).refresh()
  }

  override suspend fun fetchGamePresence(): NetflixResult<PlatformConnection> {
    val networkEventsResult = networkLogger.fetchAll()
    // Takes the first event whose type is GAME_PRESENCE. A list with only other types, or a
    // presence event without a connection, falls through to the error branches.
    val gamePresenceEvent =
            networkEventsResult.data?.firstOrNull { it?.type() == "GAME_PRESENCE" }
    val connection = gamePresenceEvent?.connection()
    if (connection != null) {
      // Cached so that connectionInfo can return it without another fetch.
      this.latestConnection = connection
      return NetflixResult.withData(connection)
    }
    val error = networkEventsResult.error
    return if (error != null) {
      NetflixResult.withError(error)
    } else {
      // With no connection and no error from the logger, this returns the fixed code -1, which
      // differs from the -3 that withCurrentPlayer returns.
      NetflixResult.withError(-1)
    }
  }

  public override fun isAvailable(): Boolean {
    // False while no flags are set or the flag itself is null; hasFeature and isEnabled follow the
    // same pattern with their own flags.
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
    // The -3 error covers both a missing user agent and a ready agent without a player id.
    awaitCurrentPlayerId() ?: return NetflixResult.withError(-3)
    // The !! relies on awaitCurrentPlayerId having returned non-null, which only happens after it
    // has read userAgent as set.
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
    // The name is handed to block as its player id, so callers pass the target player's id as
    // name.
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
    // The processor runs only when the request returned data, a current player exists, the event
    // handler's check of the target reports an error, and the database holds an entry for the
    // target. In every other case the database is left as it is.
    if (result.data != null) {
      val userId = target.currentPlayerId
      if (userId != null) {
        val checkResult =
                PlayerEventHandler(context, userAgent, socialDatabase, networkLogger).check(name)
        if (checkResult.error != null) {
          val entry = socialDatabase.getSocialPlayerEntry(userId, name)
          if (entry != null) {
            // Runs on the agent's IO context through DatabaseActionRunner, which receives the
            // processor and the entry.
            withContext(this.coroutineContext, entryUpdateAction(processor, this, entry))
          }
        }
      }
    }
    // The snapshot is rebuilt after every request, including failed ones, and the original result
    // is returned unchanged.
    refreshSnapshot()
    return result
  }

  private suspend fun refreshSnapshot() {
    // Returns silently without a user agent or player id. Otherwise the store receives every
    // stored entry for the player, and the same list is reported under the socialUiAgentImpl
    // source.
    val repo = userAgent ?: return
    val userId = repo.currentPlayerId ?: return
    val entries = socialDatabase.getAllEntries(userId)

    socialStore.update(userId, entries)
    SocialEntriesReporter.report(entries, userId, "socialUiAgentImpl")
  }

  // Cancels the running refresh job and starts a new one on the default dispatcher
  private fun restartRefreshJob() {
    refreshJob?.cancel()
    // If webView is null at this moment, the job ends at once and no collector runs until the next
    // restart.
    refreshJob = launch(Dispatchers.Default, block = webViewEventsTask(this))
  }

  private fun setupWebViewIfProfileActive() {
    // Outside web view mode nothing happens. Inside it, both the job restart and the setup wait
    // for an activated profile.
    if (viewMode == SocialUiExperience.WEBVIEW) {
      val agent = userAgent
      if (agent != null && agent.isCurrentProfileActivated) {
        restartRefreshJob()
        // The setup runs later on the main context with webViewSetupExceptionHandler added, and
        // this method returns before it starts.
        launch(webViewSetupExceptionHandler() + mainContext, block = deferredWebViewSetup(this))
        return
      }
      // A later call of setupWebView, or of setViewMode with WEBVIEW, tries again.
      Log.d("nf_socialUiAgentImpl", "Profile not activated yet, deferring WebView setup")
    }
  }

  /**
   * Returns a new default instance on each call while no flags are set; the default is not stored.
   */
  fun getFeatureFlags(): SocialFeatureFlags =
          featureFlags ?: SocialFeatureFlags()

  public fun setFeatureFlags(value: SocialFeatureFlags) {
    Log.d(DiscoveryClImpl.logTag, "setSocialFeatureFlags: $value")
    this.featureFlags = value
  }

  // Waits until the user agent is ready and returns the current player id
  private suspend fun awaitCurrentPlayerId(): String? {
    val user = userAgent ?: return null
    awaitAgentReady(user)
    // The id can still be null after the wait, and callers treat that the same as a missing user
    // agent.
    return user.currentPlayerId
  }

  public fun setViewMode(mode: SocialUiExperience) {
    Log.d(DiscoveryClImpl.logTag, "setSocialUiExperience: $mode")
    this.viewMode = mode
    // Each call launches on a new MainScope. WEBVIEW installs a client if none exists and sets it
    // up; any other mode tears the current client down.
    if (SocialUiExperience.WEBVIEW == mode) {
      MainScope().launch(block = webViewModeLaunch(this))
      return
    }
    MainScope().launch(block = defaultModeLaunch(this))
  }

  // ---------------------------------------------------------------------------
  // What the agent's pieces use
  // ---------------------------------------------------------------------------

  /** Whether the real-time (NRTS) channel is connected; while it is, real-time events update the store. */
  @Volatile
  private var connected = false

  /** The web client the web view mode sets up, and whether its setup is done. */
  internal var webClient: SocialWebClient? = null
  /**
   * Only AgentWebClient reports readiness, so any other client type counts as not ready and
   * WebViewSetup.run sets it up on every request.
   */
  private val isWebClientReady: Boolean
    get() = (webClient as? AgentWebClient)?.isReady == true
  /**
   * Setup receives the application context rather than the context the agent was built with.
   */
  private val socialUiContext: Context
    get() = context.applicationContext

  private val socialAgent: SocialHost
    get() = this

  /** The social screens' data source over this agent's store, for the configured user. */
  internal val socialService: SocialDataSource by lazy {
    // Created on first use with the user agent of that moment, so a later initialize with another
    // user agent does not rebuild it. Accessing it before userAgent is set throws
    // IllegalStateException. Flags are read through the lambda, so flags set later are still used.
    SocialDataSourceImpl(context, checkNotNull(userAgent), socialDatabase) { getFeatureFlags() }
  }
  private val socialSession: UserAgent?
    get() = userAgent
  private val eventsReporter = SocialEntriesReporter

  /** The real-time social topics of the current player, once subscribed. */
  private var subscriptions: SocialSubscriptionHandler? = null

  private suspend fun runPlayerOperation(
          playerId: String,
          target: UserAgent,
          block: suspend (repo: GraphQLRepository, playerId: String) -> NetflixResult<SocialOperationResult>,
          processor: suspend (storage: SocialDatabaseManager, value: SocialPlayerEntry) -> Unit
  ): NetflixResult<SocialOperationResult> = runRequest(playerId, target, block, processor)

  private suspend fun applyPlayerOperationResult(
          result: NetflixResult<SocialOperationResult>,
          playerId: String,
          target: UserAgent,
          processor: suspend (storage: SocialDatabaseManager, value: SocialPlayerEntry) -> Unit
  ): NetflixResult<SocialOperationResult> = processResult(result, playerId, target, processor)

  internal suspend fun performPlayerOperation(
          playerId: String,
          target: UserAgent,
          block: suspend (repo: GraphQLRepository, playerId: String) -> NetflixResult<SocialOperationResult>,
          processor: suspend (storage: SocialDatabaseManager, value: SocialPlayerEntry) -> Unit
  ): NetflixResult<SocialOperationResult> = runRequest(playerId, target, block, processor)

  internal fun onGamePresenceUpdated(setting: SettingValue) {
    // Replaces the cached connection that connectionInfo returns.
    latestConnection = setting
  }

  /** The agent's parts under the names the player lookups take them by. */
  internal val socialApi: SocialHost
    get() = this
  internal val socialDatabaseManager: SocialDatabaseManager
    get() = socialDatabase
  internal val playerCache: SocialStore
    get() = socialStore

  /** The view mode, as the profile-change step reads it. */
  internal val uiMode: SocialUiExperience
    get() = getSocialUiExperience()

  /** Sets the web view up again once the profile is active (web view mode only). */
  internal fun setupWebView() = setupWebViewIfProfileActive()

  /** An app event (the app came to the foreground): the player's social lists are loaded again, for [name]. */
  internal suspend fun sendEvent(name: String) = refresh(name)

  /** Takes the store's snapshot of the player's entries again, in the background. */
  internal fun update() {
    // Runs in the background on the IO scope, and the caller does not wait for the store to
    // change.
    launch { refreshSnapshot() }
  }

  /** A fresh auto-login token for the social pages (empty when none could be made). */
  internal suspend fun fetchValue(): String {
    val user = userAgent ?: return ""
    val config = sdkConfigAgent ?: return ""
    // Returns an empty string when there is no user agent, no config agent, or the created token
    // is null.
    return SocialRepoImpl(socialService, config, user).createWebViewAutoLoginToken().token.orEmpty()
  }

  /** The social web view of the web view mode, its status collector, and the real-time foreground refresh. */
  private var webViewManager: SocialWebViewImpl? = null
  /**
   * Cancelled and replaced each time the web view manager reports ready, and cancelled on release.
   */
  private var bridgeWatch: Job? = null
  private val bridgeStatusCollector by lazy { BridgeStatusCollector(this) }
  private var foregroundWatch: Job? = null

  /** Gives each page load of the web view an auto-login token of the current profile. */
  private class AgentBridgeHost(private val owner: SocialUiAgentImpl) : SocialBridgeHost {
    /**
     * Suspends until valueFlow emits, and takes only its first value for each page load.
     */
    override suspend fun autoLoginToken(): String? = owner.valueFlow().first()
  }

  /** The web view of the social pages as the agent's web client (the web view mode's setup). */
  private class AgentWebClient(private val owner: SocialUiAgentImpl) : ReleasableSocialWebClient {
    @Volatile
    var isReady = false
      private set

    override suspend fun setUp(context: Context) {
      // coroutineScope waits for every child the initializer launches in it, so isReady turns true
      // only after they finish. If the initializer fails, the failure propagates and isReady stays
      // false.
      coroutineScope { WebViewManagerInitializer(owner).initialize(this) }
      isReady = true
    }

    override fun release() {
      // Stops the bridge status watch, detaches the bridge host, then drops the manager and web
      // view references and marks the client not ready, so the next setUp starts over.
      owner.bridgeWatch?.cancel()
      owner.webViewManager?.bridgeHost = null
      owner.webViewManager = null
      owner.webView = null
      isReady = false
    }
  }

  /** Hands the store's and the server's players to the real-time handler. */
  private class AgentGamesApi(private val owner: SocialUiAgentImpl) : SocialGamesApi {
    /**
     * Goes through refresh, so an invalidation that arrives during a running refresh is dropped.
     */
    override suspend fun invalidate() = owner.refresh("nrtsInvalidate")

    override suspend fun fetchPlayerMetadata(playerId: String): NetflixResult<SocialPlayer> =
            owner.socialService.getPlayerProfile(playerId)

    /**
     * Rebuilds the store snapshot from the database without a network reload.
     */
    override suspend fun refresh() = owner.refreshSnapshot()
  }


    /**
     * Main-thread setup of the agent's web client, which does nothing when the client is already
     * ready or none is set.
     */
    internal class WebViewSetup(
        private val metrics: SocialUiAgentImpl,
    ) {

        /** Runs the setup on the main thread, for [reason]. */
        fun setup(reason: String) {
            Log.debug(TAG, "setup social webview: $reason")
            // Launched on the agent's scope with mainContext, so setup returns before the work
            // runs.
            metrics.launch(metrics.mainContext) { run(this) }
        }

        suspend fun run(scope: CoroutineScope) {
            Log.debug(
                TAG,
                "set up social webview",
            )

            if (metrics.isWebClientReady) {
                Log.debug(
                    TAG,
                    "webClient already ready no need to setup again",
                )

                return
            }

            val webClient = metrics.webClient

            if (webClient != null) {
                val uiContext = metrics.socialUiContext

                // A null client leaves nothing to set up, and the method ends without logging.
                webClient.setUp(uiContext)
            }
        }
    }

    internal class PlayersWithProfileLoader(
        private val metrics: SocialUiAgentImpl,
    ) {

        suspend fun load(agent: UserAgent): NetflixResult<List<SocialPlayer>> {
            // A fresh request is built on each call, with the cloud save state read at that
            // moment.
            val request = PlayersWithProfileRequest(
                metrics.socialAgent,
                metrics.socialService,
                metrics.socialStore,
                metrics.socialSession,
                CloudSaveState.current(),
                metrics.eventsReporter,
            )

            return request.execute()
        }
    }

    internal class WebViewTeardown(
        private val metrics: SocialUiAgentImpl,
    ) {

        suspend fun run(scope: CoroutineScope) {
            val webClient = metrics.webClient

            // Only releasable clients hold resources that must be freed
            if (webClient is ReleasableSocialWebClient) {
                webClient.release()
            }

            // Cleared even when the client was not releasable.
            metrics.webClient = null
        }
    }

    internal class PlayersLoader(
        private val metrics: SocialUiAgentImpl,
    ) {

        suspend fun load(agent: UserAgent): NetflixResult<List<SocialPlayer>> {
            // Matches PlayersWithProfileLoader except that no cloud save state is passed.
            val request = PlayersRequest(
                metrics.socialAgent,
                metrics.socialService,
                metrics.socialStore,
                metrics.socialSession,
                metrics.eventsReporter,
            )

            return request.execute()
        }
    }

    internal class PlayerReporter(
        private val metric: PlayerReport,
        private val operation: String,
        private val metrics: SocialUiAgentImpl,
    ) {

        suspend fun report(agent: UserAgent): NetflixResult<SocialOperationResult> {
            val request =
                ReportPlayerRequest(agent.graphQLRepository, metric, operation)

            val socialOperationResult = request.execute()
            val playerId = metric.playerId()

            // The report is sent first; its result and the reported player's id then go to
            // processResult, whose database step is reportPlayer.
            return metrics.applyPlayerOperationResult(socialOperationResult, playerId, agent) { db, entry ->
                db.reportPlayer(entry)
            }
        }
    }

    internal class FriendRemover(
        private val metrics: SocialUiAgentImpl,
        private val operation: String,
    ) {

        suspend fun load(agent: UserAgent): NetflixResult<SocialOperationResult> {
            // operation holds the target player id. runRequest gives it to the request as playerId
            // and to processResult as the entry to look up.
            return metrics.runPlayerOperation(
                operation, agent, { client, playerId -> RemoveFriendRequest(client, playerId).execute() },
                { db, entry ->
                    db.removeFriendship(entry)
                },
            )
        }
    }

    companion object {
        private const val TAG = "nf_socialUiAgentImpl"

        internal fun interface Refresher {
            /**
             * The handle getRefresher returns, so steps outside the class can start a refresh.
             */
            suspend fun refresh()
        }

        /**
         * Static route to runRequest for operations built outside the class.
         */
        internal suspend fun runPlayerOperation(
                owner: SocialUiAgentImpl,
                playerId: String,
                target: UserAgent,
                block: suspend (repo: GraphQLRepository, playerId: String) -> NetflixResult<SocialOperationResult>,
                processor: suspend (storage: SocialDatabaseManager, value: SocialPlayerEntry) -> Unit
        ): NetflixResult<SocialOperationResult> = owner.runRequest(playerId, target, block, processor)

        internal fun getDatabaseManager(owner: SocialUiAgentImpl): SocialDatabaseManager = owner.socialDatabase

        internal fun setConnected(owner: SocialUiAgentImpl, connected: Boolean) {
            owner.connected = connected
        }

        /**
         * Each call of the handle starts a refresh tagged connected, which is dropped like any
         * other while one is running.
         */
        internal fun getRefresher(owner: SocialUiAgentImpl): Refresher = Refresher { owner.refresh("connected") }

        internal fun getSdkConfigAgent(owner: SocialUiAgentImpl): SdkConfigAgent? = owner.sdkConfigAgent

        internal fun getContext(owner: SocialUiAgentImpl): Context = owner.context

        internal fun setBridgeReady(owner: SocialUiAgentImpl, ready: Boolean) {
            owner.ready = ready
        }

        /** The page's scripts run on the main thread. */
        internal fun getDispatcher(owner: SocialUiAgentImpl): CoroutineContext = owner.mainContext

        internal fun getSocialBridge(owner: SocialUiAgentImpl): SocialWebViewImpl? = owner.webViewManager

        internal fun getBridgeStatusCollector(owner: SocialUiAgentImpl): FlowCollector<SocialBridgeStatus> =
                owner.bridgeStatusCollector

        internal fun setWebViewManager(owner: SocialUiAgentImpl, manager: SocialWebViewImpl) {
            // The manager becomes both webViewManager and the webView whose events
            // restartRefreshJob collects.
            owner.webViewManager = manager
            owner.webView = manager
        }

        /** The web view is the agent's: its page loads take the profile's token, and the agent answers its READY_FOR_INIT. */
        internal fun onWebViewManagerReady(owner: SocialUiAgentImpl) {
            // Does nothing when no manager is set. The previous status watch is cancelled before a
            // new one is launched on the main context.
            val manager = owner.webViewManager ?: return
            manager.setGamePlaySessionId(NetflixPlatformProvider.gamePlaySessionId)
            manager.bridgeHost = AgentBridgeHost(owner)
            owner.bridgeWatch?.cancel()
            owner.bridgeWatch = owner.launch(owner.mainContext) { BridgeStatusWatcher(owner).collectStatus() }
        }

        internal fun getRefreshContext(owner: SocialUiAgentImpl): CoroutineContext = owner.coroutineContext

        internal suspend fun refreshSocial(owner: SocialUiAgentImpl) = AppForegroundWatcher(owner).watch()

        internal fun getSocialClient(owner: SocialUiAgentImpl): SocialDataSource = owner.socialService

        internal fun getPlayerCache(owner: SocialUiAgentImpl): SocialStore = owner.socialStore

        internal fun getConfigRepository(owner: SocialUiAgentImpl): SdkConfigAgent? = owner.sdkConfigAgent

        internal fun getErrorLogger(owner: SocialUiAgentImpl): NetworkLogger = owner.networkLogger

        // The agent's steps, by the names its body launches them under.

        /** The store's database asks for the current game's id through the SDK config. */
        private fun databaseChangedCallback(owner: SocialUiAgentImpl): suspend () -> Int? =
                { CurrentGameIdLookup(owner).get() }

        private fun webViewEventCollector(owner: SocialUiAgentImpl): FlowCollector<WebViewEvent> =
                FlowCollector { event -> Log.d(TAG, "webView event: $event") }

        /** Web view mode: the agent's web client is the social pages' web view. */
        private fun webViewModeSetup(owner: SocialUiAgentImpl): suspend CoroutineScope.() -> Unit = {
            if (owner.webClient == null) owner.webClient = AgentWebClient(owner)
        }

        private fun webViewSetupAction(owner: SocialUiAgentImpl): suspend CoroutineScope.() -> Unit = {
            WebViewSetup(owner).run(this)
        }

        private fun deferredWebViewSetup(owner: SocialUiAgentImpl): suspend CoroutineScope.() -> Unit = {
            WebViewSetup(owner).run(this)
        }

        /**
         * Runs the client install step inline in the same coroutine, so the client exists before
         * setupWebViewIfProfileActive checks the profile.
         */
        private fun webViewModeLaunch(owner: SocialUiAgentImpl): suspend CoroutineScope.() -> Unit = {
            webViewModeSetup(owner)(this)
            owner.setupWebViewIfProfileActive()
        }

        private fun defaultModeLaunch(owner: SocialUiAgentImpl): suspend CoroutineScope.() -> Unit = {
            WebViewTeardown(owner).run(this)
        }

        private fun webViewSetupExceptionHandler(): CoroutineContext =
                SocialUiExceptionHandler(CoroutineExceptionHandler.Key)

        /** Collects the web view's events while the web view mode runs. */
        private fun webViewEventsTask(owner: SocialUiAgentImpl): suspend CoroutineScope.() -> Unit = {
            owner.webView?.events()?.collect(owner.webViewEvents)
        }

        /** First load of the player's social lists once the profile is active. */
        private fun webViewInitAction(owner: SocialUiAgentImpl): suspend CoroutineScope.() -> Unit = {
            owner.refresh(owner.initTag)
        }

        /** Follows the real-time channel: connected, the player's lists are loaded again. */
        private fun profileSetupAction(owner: SocialUiAgentImpl, userAgent: UserAgent): suspend CoroutineScope.() -> Unit = {
            ConnectionStatusListener(owner, userAgent).listenToConnectionStatus()
        }

        /** Subscribes the current player to the social real-time topics; their events update the store. */
        private fun postInitAction(owner: SocialUiAgentImpl): suspend CoroutineScope.() -> Unit = {
            val userAgent = owner.userAgent
            if (userAgent != null && owner.subscriptions == null) {
                val events = SocialNrtsEventHandlerImpl(owner.context)
                // The handler is initialized before subscribing, so events that arrive right after
                // subscribe already have the database and the games API.
                events.initialize(userAgent, owner.socialDatabase, AgentGamesApi(owner))
                // Each event on a topic is wrapped with NrtsEvent.of before the handler sees it.
                val subscriptions = SocialSubscriptionHandlerImpl.create(userAgent) { topic, event ->
                    events.onNrtsEvent(topic, NrtsEvent.of(event))
                }
                owner.subscriptions = subscriptions
                subscriptions.subscribe(owner.initTag)
            }
            // Each return of the app to the foreground loads the player's social lists again.
            if (userAgent != null && owner.foregroundWatch == null) {
                // The null check keeps a repeated run of this step from starting a second
                // observer.
                owner.foregroundWatch = owner.launch { ForegroundObserver(owner).observe(this) }
            }
        }

        /** On a profile change: the web view is set up again and the new profile's lists loaded. */
        private fun userStatusListenerFor(owner: SocialUiAgentImpl): UserStatusListener = object : UserStatusListener {
            override fun onProfileChange(success: Boolean) {
                // A failed profile change does nothing.
                if (!success) return
                // Three independent steps follow: the web view on main, a resubscription, and a
                // refresh on IO; none of them waits for another.
                owner.launch(owner.mainContext) { owner.profileChangeWebView() }
                owner.subscriptions?.subscribe(owner.profileChangeTag)
                owner.launch { owner.refresh(owner.profileChangeTag) }
            }
        }

        /**
         * Emits whatever userAgent holds after the wait, even when the player id is still null.
         */
        private fun userAgentEmitter(owner: SocialUiAgentImpl): suspend FlowCollector<UserAgent>.() -> Unit = {
            owner.awaitCurrentPlayerId()
            owner.userAgent?.let { emit(it) }
        }

        private fun flowForUserAgent(
                flowFor: (UserAgent) -> Flow<List<SocialModel>>,
                owner: SocialUiAgentImpl,
        ): suspend (UserAgent) -> Flow<List<SocialModel>> = { flowFor(it) }

        private fun entryUpdateAction(
                processor: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
                owner: SocialUiAgentImpl,
                entry: SocialPlayerEntry,
        ): suspend CoroutineScope.() -> Unit = {
            DatabaseActionRunner(processor, owner, entry).invokeAction()
        }

        // Lookups and lists.

        private fun fetchAllAction(owner: SocialUiAgentImpl, userId: String): suspend (UserAgent) -> NetflixResult<SocialModel> = {
            owner.socialService.getPlayerProfile(userId)
        }

        /** The player as the store holds them, else as the server knows them. */
        private fun getLatestAction(owner: SocialUiAgentImpl, userId: String): suspend (UserAgent) -> NetflixResult<SocialModel> = { agent ->
            fetchPlayer(agent, owner, userId)
        }

        /**
         * A bound reference to a new loader, created each time this factory runs.
         */
        private fun fetchAllRecordsAction(owner: SocialUiAgentImpl): suspend (UserAgent) -> NetflixResult<List<SocialModel>> =
                PlayersLoader(owner)::load

        /**
         * getPlayers returns the incoming friend requests from the data source.
         */
        private fun getPlayersAction(owner: SocialUiAgentImpl): suspend (UserAgent) -> NetflixResult<List<SocialModel>> = {
            owner.socialService.fetchIncomingRequests()
        }

        /**
         * loadGames returns the blocked players from the data source.
         */
        private fun loadGamesAction(owner: SocialUiAgentImpl): suspend (UserAgent) -> NetflixResult<List<SocialModel>> = {
            owner.socialService.fetchBlockedPlayers()
        }

        private fun loadRecordsAction(owner: SocialUiAgentImpl): suspend (UserAgent) -> NetflixResult<List<SocialModel>> =
                PlayersWithProfileLoader(owner)::load

        // Friend operations: the server first, then the store.

        private fun fetchRecordAction(owner: SocialUiAgentImpl, userId: String): suspend (UserAgent) -> NetflixResult<SocialOperationResult> = { agent ->
            acceptInviteOperation(owner, userId, agent)
        }

        /**
         * loadPlayer removes a friend: FriendRemover sends the removal, and processResult may then
         * drop the friendship from the database.
         */
        private fun loadPlayerAction(owner: SocialUiAgentImpl, userId: String): suspend (UserAgent) -> NetflixResult<SocialOperationResult> =
                FriendRemover(owner, userId)::load

        private fun handleReasonAction(owner: SocialUiAgentImpl, userId: String): suspend (UserAgent) -> NetflixResult<SocialOperationResult> = { agent ->
            rejectInviteOperation(owner, userId, agent)
        }

        private fun addRecordAction(owner: SocialUiAgentImpl, userId: String): suspend (UserAgent) -> NetflixResult<SocialOperationResult> =
                InvitePlayerOperation(owner, userId)::invoke

        private fun sendActionRequest(owner: SocialUiAgentImpl, userId: String): suspend (UserAgent) -> NetflixResult<SocialOperationResult> = { agent ->
            owner.blockPlayerForAgent(userId, agent)
        }

        private fun fetchByReasonWithStateAction(owner: SocialUiAgentImpl, userId: String): suspend (UserAgent) -> NetflixResult<SocialOperationResult> =
                UnblockPlayerOperation(owner, userId)::invoke

        private fun handleConnectionAction(connection: PlatformConnection, owner: SocialUiAgentImpl): suspend (UserAgent) -> NetflixResult<SocialOperationResult> = { agent ->
            agent.updateGamePresence(connection, owner)
        }

        /**
         * The config status string is passed as the report's operation, and it is empty when no
         * config was fetched.
         */
        private fun updateStateAction(
                report: ReportPlayerData,
                metaStatus: String?,
                owner: SocialUiAgentImpl,
        ): suspend (UserAgent) -> NetflixResult<SocialOperationResult> =
                PlayerReporter(report, metaStatus.orEmpty(), owner)::report
    }

}
