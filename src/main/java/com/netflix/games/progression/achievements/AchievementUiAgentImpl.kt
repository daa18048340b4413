/*
 * Keeps the achievement UI in step with local and remote data for the signed-in profile. doInit
 * stores the user agent, then either syncs at once or waits for a login or profile change. Each
 * sync goes through refreshAndCheckToEnable, which runs the sync use case and records whether
 * achievements exist. The first sync that finds achievements starts SDK notifications, a user
 * status listener and a network callback, and these trigger later syncs. The read and remove
 * methods build a new use case on each call over the shared DAO, store, remote source and games
 * store, and use whatever userAgent doInit last set.
 */
package com.netflix.games.progression.achievements

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.games.NetflixGames
import com.netflix.games.internal.Clock
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.remote.AchievementRemoteDataSourceImpl
import com.netflix.games.progression.achievements.store.AchievementStore
import com.netflix.games.progression.achievements.store.AchievementStoreImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementQuery
import com.netflix.games.progression.achievements.uiInfra.api.AchievementUiAgent
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementState
import com.netflix.games.progression.achievements.usecase.AchievementListUseCase
import com.netflix.games.progression.achievements.usecase.AchievementQueryUseCase
import com.netflix.games.progression.achievements.usecase.AchievementSyncUseCase
import com.netflix.games.store.GamesStore
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityTracker
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The class is its own CoroutineScope. The default context has no Job, so the coroutines it
 * launches have no common parent that could cancel them together.
 */
class AchievementUiAgentImpl(
    private val context: Context,
    private val gamesStore: GamesStore,
    private val remoteDataSource: AchievementRemoteDataSourceImpl = AchievementRemoteDataSourceImpl(),
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + CoroutineName("AchievementUiAgentImpl")
) : AchievementUiAgent, CoroutineScope {
    /**
     * Stays null until the first successful sync registers a callback, and the null check there
     * stops a second registration.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Set by doInit. Until then the query methods pass a null user agent or profile to their use
     * cases.
     */
    private var userAgent: UserAgent? = null
    private var userStatusListener: UserStatusListener? = null
    /**
     * Read and set together under synchronized(this), so the notification, listener and network
     * setup runs for only one sync.
     */
    private var isUiNotificationSetUp = false
    /**
     * Kept so that onActivityAvailable can remove the same listener that was added.
     */
    private var activityListener: ActivityTracker.ActivityListener? = null


    val achievementDao = AchievementDao(context)
    private val achievementStore: AchievementStore = AchievementStoreImpl(remoteDataSource)
    /**
     * Compared with refreshIntervalMillis in the network callback. It is reset when the callback
     * is created and again each time the callback starts a refresh.
     */
    private var lastRefreshTime: Long = Clock.now()
    /**
     * For example, if the network comes back 25000 after the last refresh, 25000 > 20000 and a
     * refresh runs. After 15000 it is skipped unless achievements are being shown.
     */
    private val refreshIntervalMillis = 20000

    companion object {
        private const val TAG = "nf_achievementUiAgent"
    }

    val achievementStoreState: AchievementStore
        get() = achievementStore

    private val achievementState = AchievementState()

    /**
     * Called by the activity listener. If the SDK UI API is not available, nothing happens and the
     * listener stays registered. Removal runs in a launched coroutine, so it completes after this
     * callback returns.
     */
    private fun onActivityAvailable(activity: Activity) {
        // Start notifications once activity is available
        userAgent?.clientContext?.getSdkUiApi()?.let {
            Log.d(
                TAG,
                "setupNotificationByActivityListener: startAchievementNotifications"
            )
            it.startAchievementNotifications()
            launch {
                Log.d(TAG, "removing activity listener")
                NetflixPlatformProvider.getNetflixPlatformProperty()
                    ?.getPlatformServices()
                    ?.getActivityTracker()
                    ?.removeActivityListener(activityListener)
            }
        }
    }

    /**
     * Called from doInit, onLogin, a profile change and network availability. Existing local rows
     * enable the state before the network sync finishes, so stored achievements can be used
     * without waiting.
     */
    private suspend fun refreshAndCheckToEnable(userAgent: UserAgent) {
        if (achievementDao.hasAchievements()) {
            achievementState.toEnable()
        }
        Log.d(
            TAG,
            "refreshAndCheckToEnable: trySendEventsInBackground  profile: ${userAgent.currentProfileGuid} "
        )

        AchievementSyncUseCase.sync(
            profileId = userAgent.currentProfileGuid,
            dao = achievementDao,
            achievementStore = achievementStore,
            remoteDataSource = remoteDataSource,
            gameId = GameIdProvider.getGameId(),
            gamesStore = gamesStore
        )

        // Checked again because the sync may have added or removed rows.
        val metricsPresent = achievementDao.hasAchievements()
        achievementState.setAchievementsPresent(metricsPresent)

        // The also block returns the old flag and sets it to true, so the condition holds only on
        // the first call. Because && short-circuits, a sync with no achievements leaves the flag
        // false, and a later sync that finds some still runs the setup.
        if (metricsPresent && synchronized(this) { !isUiNotificationSetUp.also { isUiNotificationSetUp = true } }) {
            // When SDK notifications are already set up, only the start step is skipped. Listener
            // and network registration below still run.
            if (!SdkNotificationState.isSetUp()) {
                val activity =
                    NetflixPlatformProvider.getNetflixPlatformProperty()?.getPlatformServices()?.getActivityTracker()
                activity?.let { activity ->

                    Log.d(TAG, "setupUiNotificationService: activity: ${activity.getCurrentActivity()}")
                    // With a current activity, notifications start immediately. Otherwise they
                    // wait for the activity tracker to report one.
                    if (activity.getCurrentActivity() != null) {
                        // Uses the userAgent field set by doInit, not the parameter.
                        this.userAgent?.clientContext?.getSdkUiApi()?.startAchievementNotifications()

                    } else {
                        Log.d(TAG, "setupNotificationWithActivityListener")
                        val listener = ActivityTracker.ActivityListener { availableActivity ->
                            onActivityAvailable(availableActivity)
                        }
                        activityListener = listener
                        activity.addActivityListener(listener)
                    }
                }
            }
            // This call is idempotent, because registerForUserStateChanges adds a listener only
            // while userStatusListener is null.
            registerForUserStateChanges(userAgent)
            NetflixGames.getInstance().achievementApi
            // Set up network listener to sync up on network available
            if (networkCallback == null) {
                Log.d(
                    TAG,
                    "setupNetworkListener loggedIn: ${userAgent.isUserLoggedIn}, areAchievementsPresent: ${achievementState.areAchievementsPresent()}"
                )
                // Resetting here keeps a network event that arrives right after setup from
                // triggering a second refresh, unless achievements are showing.
                lastRefreshTime = Clock.now()
                val callback = object : ConnectivityManager.NetworkCallback() {
                    // Runs on the connectivity callback thread and uses the userAgent passed to
                    // the enclosing call. The refresh itself is launched on this scope.
                    override fun onAvailable(network: Network) {
                        Log.d(TAG, "network onAvailable")
                        val now = Clock.now()
                        val sinceLastRefresh = now - lastRefreshTime
                        val isShowingAchievements = achievementState.isShowingAchievements()
                        // A refresh needs a selected profile, and either visible achievements or
                        // an elapsed interval.
                        if (userAgent.currentProfileGuid != null &&
                            (isShowingAchievements || sinceLastRefresh > refreshIntervalMillis)
                        ) {
                            launch {
                                Log.d(
                                    TAG,
                                    "onAvailable: $sinceLastRefresh, sendEventsInBackground"
                                )
                                refreshAndCheckToEnable(userAgent)
                            }
                            // Set when the refresh is launched, not when it finishes. A second
                            // onAvailable within the interval is skipped even if the first refresh
                            // is still running.
                            lastRefreshTime = now
                        }
                    }
                }
                networkCallback = callback
                // The network must have internet capability, and either Wi-Fi or cellular
                // transport satisfies the request.
                val networkCallbackRequest = NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build()
                // If the service is unavailable, nothing is registered. networkCallback is already
                // non-null, so a later sync will not try to register again.
                context
                    .getSystemService(ConnectivityManager::class.java)
                    ?.registerNetworkCallback(networkCallbackRequest, callback)
            }
            Log.d(
                TAG,
                "toEnable done, areAchievementsPresent: ${achievementState.areAchievementsPresent()}"
            )
        }
    }

    /**
     * Deletes stored rows for profiles that are no longer in the account's profile list. For
     * example, if the current profiles are {A, B} and the stored ones are {A, C}, C's entries are
     * deleted. A null profile list returns without deleting anything. An empty list marks every
     * stored profile for deletion.
     */
    private suspend fun cleanupAchievementsFromOldAccount(userAgent: UserAgent) {
        Log.d(TAG, "cleanupAchievementsFromOldAccount")
        val currentProfiles = userAgent.allProfiles?.map { it.profileGuid }?.toSet() ?: return
        val allProfillesFromStats = achievementDao.getAllProfileGuids()
        val achievementsToDelete = mutableListOf<AchievementEntry>()
        for (profileGuid in allProfillesFromStats) {
            if (!currentProfiles.contains(profileGuid)) {
                val stats = achievementDao.getAchievementsForProfile(profileGuid)
                Log.d(
                    TAG,
                    "Deleting ${stats.size} stat entries for profile $profileGuid"
                )
                achievementsToDelete.addAll(stats)
            }
        }
        // Skips the DAO call when there is nothing to delete.
        if (achievementsToDelete.isEmpty()) {
            Log.d(TAG, "cleanupAchievementsFromOldAccount: nothing to delete")
            return
        }

        achievementDao.deleteAchievements(achievementsToDelete)

        Log.d(TAG, "cleanupAchievementsFromOldAccount: deleted ${achievementsToDelete.size} stats")
    }

    /**
     * Adds at most one listener per instance. The listener keeps using the userAgent given on that
     * first call.
     */
    private fun registerForUserStateChanges(userAgent: UserAgent) {
        if (userStatusListener == null) {
            // set up state listener
            Log.d(TAG, "registerForUserStateChanges loggedIn?:${userAgent.isUserLoggedIn}")
            val listener = object : SimpleUserStatusListener() {
                // Cleanup and refresh run one after the other in one coroutine, so the sync starts
                // only after the other profiles' rows are gone.
                override fun onLogin() {
                    Log.d(TAG, "onLogin - initAfterProfileSelection userStatusListener")
                    launch {
                        cleanupAchievementsFromOldAccount(userAgent)
                        refreshAndCheckToEnable(userAgent)
                    }
                }

                // Logout only logs. Stored achievements are kept until the next login's cleanup.
                override fun onLogout(from: UserAgent.LogoutReason?) {
                    Log.d(TAG, "onLogout userStatusListener ")
                }

                override fun onProfileChange(changed: Boolean) {
                    if (changed) {
                        Log.d(TAG, "onProfileChange userStatusListener ")
                        // The achievement state decides whether a profile switch is worth a sync.
                        if (achievementState.shouldRefreshOnProfileChange()) {
                            launch {
                                refreshAndCheckToEnable(userAgent)
                            }
                        } else {
                            Log.d(
                                TAG,
                                "skipping refresh onProfileChange, ${achievementState.areAchievementsPresent()}"
                            )
                        }
                    }
                }
            }
            userAgent.addListener(listener)
            userStatusListener = listener

        } else {
            Log.d(TAG, "userAgent state listener already registered, ignore.")
        }
    }


    /**
     * Reports the value recorded by the most recent completed refreshAndCheckToEnable.
     */
    fun areAchievementsPresent(): Boolean = achievementState.areAchievementsPresent()


    /**
     * A new use case is built on each call with the current userAgent, which is null before
     * doInit.
     */
    override suspend fun fetchAchievements(): List<AchievementEntry> =
        AchievementListUseCase(
            userAgent = userAgent,
            dao = achievementDao,
            achievementStore = achievementStore,
            remoteDataSource = remoteDataSource,
            gamesStore = gamesStore
        ).fetch()

    override fun observeAchievements(): Flow<List<AchievementEntry>> =
        AchievementListUseCase(
            userAgent = userAgent,
            dao = achievementDao,
            achievementStore = achievementStore,
            remoteDataSource = remoteDataSource,
            gamesStore = gamesStore,
        ).observe()

    /**
     * The active profile is read once, when the flow is built. A later profile change does not
     * alter the profile this flow was created with.
     */
    override fun observeAchievements(achievementQuery: AchievementQuery): Flow<List<AchievementEntry>> =
        AchievementQueryUseCase(
            dao = achievementDao,
            achievementStore = achievementStore,
            activeProfileId = userAgent?.currentProfileGuid,
            gamesStore = gamesStore
        ).observe(achievementQuery)

    override fun observeAchievementCount(): Flow<AchievementCount> =
        AchievementQueryUseCase(
            dao = achievementDao,
            achievementStore = achievementStore,
            activeProfileId = userAgent?.currentProfileGuid,
            gamesStore = gamesStore
        ).observeCount()

    /**
     * Removal is limited to the game id returned by GameIdProvider.
     */
    override suspend fun removeAchievements(profileIds: List<String>) {
        AchievementListUseCase(
            userAgent = userAgent,
            dao = achievementDao,
            achievementStore = achievementStore,
            remoteDataSource = remoteDataSource,
            gamesStore = gamesStore
        ).remove(profileIds, GameIdProvider.getGameId())
    }

    /**
     * Sets the GraphQL repository before any sync is launched, so the store has it when syncing.
     * On the logged-in path, the user status listener is added only after a sync finds
     * achievements.
     */
    fun doInit(userAgent: UserAgent) {
        this.userAgent = userAgent;
        achievementStore.setGraphQLRepository(userAgent.graphQLRepository)
        // refresh right away for a logged in user with a selected profile
        if (userAgent.isUserLoggedIn && userAgent.currentProfileGuid != null) {
            launch {
                refreshAndCheckToEnable(userAgent)
            }
        } else {
            // wait for login or profile selection
            registerForUserStateChanges(userAgent)
        }
        // The refresh is asynchronous, so the value logged here may still be from before it runs.
        Log.d(TAG, "doInit done, areAchievementsPresent: ${achievementState.areAchievementsPresent()}")
    }


}
