/*
 * Loads and presents a menu landing page of games. It fetches a server-driven page from
 * DiscoveryRepo and exposes it, with its loading state, the current game, a logo URL and
 * connectivity, as StateFlows; it also routes taps and impressions to logging and deeplink
 * launches. onNetworkChange is the entry point: it calls checkAndFetchGamePage, which may call
 * fetchGamePage to replace the view state, and fetchMoreSection and fetchMoreGamesForSection later
 * fold further data into that state. The game title and logo URL are cached in shared preferences,
 * so a new instance shows the last stored values before any response arrives.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.model.withRefreshedSection
import com.netflix.games.ApplicationHolder
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.mediaclient.util.DeeplinkLaunchUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.boxArtEntity
import com.netflix.nfgsdk.internal.graphql.data.fragment.node
import com.netflix.nfgsdk.internal.graphql.data.fragment.videoSummary
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * dataProcessingDispatcher runs only the logging coroutines launched from onEntityClicked and
 * onEntityImpression; the fetch coroutines use viewModelScope's default dispatcher.
 */
class DiscoveryViewModel(
    internal val discoveryRepo: DiscoveryRepo,
    internal val authRepo: AuthRepository,
    internal val discoveryCl: DiscoveryCl,
    internal val menuSettingType: MenuSettingType,
    private val dataProcessingDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {
    /**
     * Holds the page data and its loading state; a full-page fetch replaces it wholesale, while
     * paging failures copy it and change only the loading state.
     */
    internal val mutableViewState = MutableStateFlow(DiscoveryViewState())
    val discoveryViewState = mutableViewState.asStateFlow()

    /**
     * Starts ONLINE and changes only when onNetworkChange runs.
     */
    internal val mutableInternetState = MutableStateFlow(InternetState.ONLINE)
    val internetState: StateFlow<InternetState> = mutableInternetState.asStateFlow()

    /**
     * Read once at construction; updateCurrentGame writes it back, so the next instance starts
     * from the last stored title.
     */
    private val gameName: String =
        PreferenceUtils.getStringPref(ApplicationHolder.application, "gameNameForDiscoveryMenu", "")

    /**
     * Read once at construction; fetchGamePage writes it when a response carries a non-blank logo
     * URL.
     */
    private val gameLogoUrl: String =
        PreferenceUtils.getStringPref(ApplicationHolder.application, "netflixGameLogoUrlForDiscoveryMenu", "")

    /**
     * Seeded with the cached title only; the section data arrives later through updateCurrentGame.
     */
    private val mutableCurrentGame = MutableStateFlow(CurrentGame(gameName))
    val currentGameState: StateFlow<CurrentGame> = mutableCurrentGame.asStateFlow()

    internal val mutableGamesLogo = MutableStateFlow(gameLogoUrl)
    val gamesLogoState: StateFlow<String> = mutableGamesLogo.asStateFlow()

    /**
     * Acts only when the first section is a SingleItemSectionData, taking the billboard
     * treatment's display string as the title. It returns pageData unchanged so fetchGamePage can
     * call it inline while building the new view state.
     */
    internal fun updateCurrentGame(pageData: ServerElementPageData.PageData): ServerElementPageData.PageData {
        (pageData.sections().firstOrNull() as? ServerElementSectionData.SingleItemSectionData)?.let { sectionData ->
            val title =
                sectionData.item()?.data?.pinotPlayGameBillboardEntityTreatment?.displayString
                    ?.also { appTitle ->
                        runCatching {
                            // A failed write is only logged; the in-memory current game is still
                            // updated below.
                            PreferenceUtils.putStringPref(ApplicationHolder.application, "gameNameForDiscoveryMenu", appTitle)
                        }.onFailure {
                            Log.d(logTag, "Failed to store app name in shared pref $it")
                        }
                    }
            // sectionData is always replaced, while the title falls back to the previous one when
            // the billboard has no display string.
            mutableCurrentGame.update {
                CurrentGame(
                    title = title ?: it.title,
                    sectionData = sectionData,
                )
            }
        }
        return pageData
    }

    /**
     * Clears presented-event bookkeeping and sets LOADING with no data, so a refetch drops the old
     * page before the request starts.
     */
    private fun fetchGamePage() {
        discoveryCl.clearPresented()
        mutableViewState.update {
            DiscoveryViewState(
                pageLoadingState = LoadingState.LOADING,
            )
        }
        viewModelScope.launch {
            runCatching {
                // A null cursor requests the first page; fetchMoreSection passes the current
                // page's cursor instead.
                discoveryRepo.submitMetrics(menuSettingType.path, null)
            }.onFailure {
                discoveryCl.logNetworkError("Failed to fetch game page - status: - error msg: $it")
                // Any thrown failure leaves ERROR with no data, which checkAndFetchGamePage treats
                // as retryable.
                mutableViewState.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
            }.getOrNull()?.also { response ->
                response.pinotGamesSdkHomePage?.pinotSectionListPage
                    ?.let {
                        // The raw section list page is wrapped so that sections() and page() are
                        // available to the rest of this class.
                        ServerElementPageData.PageData(it)
                    }?.also { pageData ->
                        mutableViewState.update {
                            DiscoveryViewState(updateCurrentGame(pageData), LoadingState.IDLE)
                        }
                    } ?: run {
                    discoveryCl.logNetworkError(
                        "Failed to fetch game page",
                    )
                    mutableViewState.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
                }

                // The logo comes from the first global asset whatever the page outcome was; a
                // blank URL is ignored, so the cached logo stays.
                response.globalAssets?.firstOrNull()?.artwork?.url?.also { logoUrl ->
                    if (logoUrl.isNotBlank()) {
                        PreferenceUtils.putStringPref(ApplicationHolder.application, "netflixGameLogoUrlForDiscoveryMenu", logoUrl)
                        mutableGamesLogo.update { logoUrl }
                    }
                }
            }
        }
    }

    /**
     * Fetches only for a MEMBER user outside kids mode. Example: state IDLE with data loaded means
     * no fetch, while ERROR with null data triggers a retry. Any other user type resets the state
     * to a fresh DiscoveryViewState, dropping any loaded page.
     */
    private fun checkAndFetchGamePage(context: Context) {
        val isKid = KidsConfigImpl(context).isKidsModeEnabled()
        if (authRepo.userType == UserType.MEMBER && !isKid) {
            // INITIAL means nothing has been requested yet; LOADING and a loaded IDLE page are
            // skipped, so repeated network callbacks do not refetch.
            if (discoveryViewState.value.pageLoadingState == LoadingState.INITIAL) {
                fetchGamePage()
            } else if (discoveryViewState.value.pageLoadingState == LoadingState.ERROR &&
                discoveryViewState.value
                    .data == null
            ) {
                fetchGamePage()
            }
        } else {
            mutableViewState.value = DiscoveryViewState()
        }
    }

    /**
     * Fetches more entities for the given section.
     */
    fun fetchMoreGamesForSection(data: ServerElementSectionData) {
        // Only gallery sections load more entities here; any other section type leaves
        // mutableViewState as it is.
        if (data is ServerElementSectionData.GallerySectionData) {
            // On success the row at data.metadata.row is swapped via withRefreshedSection; if no
            // page data exists yet, the data stays null.
            viewModelScope.launch {
                runCatching {
                    discoveryRepo.getMetricData(
                        data.sectionId(),
                        data.label,
                    )
                }.onFailure {
                    discoveryCl.logNetworkError("Failed to load more carousel entities - status: - error msg: $it")
                    // Unlike a full-page failure, this keeps the loaded data and only resets the
                    // loading state to IDLE.
                    mutableViewState.update { curState ->
                        curState.copy(pageLoadingState = LoadingState.IDLE)
                    }
                }.getOrNull()?.also { result ->
                    mutableViewState.update { oldState ->
                        DiscoveryViewState(
                            oldState.data?.let { it.withRefreshedSection(data.metadata.row, result) },
                            LoadingState.IDLE,
                        )
                    }
                }
            }
        } else {
            DiscoveryViewState(pageLoadingState = LoadingState.IDLE)
        }
    }

    /**
     * Requests the next page of sections using the cursor of the given page. A missing section
     * list is turned into an exception so it takes the same failure path as a thrown error. On
     * success the previous page data is passed to the PageData constructor along with the new
     * page.
     */
    fun fetchMoreSection(data: ServerElementPageData.PageData) {
        viewModelScope.launch {
            runCatching {
                discoveryRepo
                    .submitMetrics(
                        menuSettingType.path,
                        data.page().pageInfo()?.cursor(),
                    ).pinotGamesSdkHomePage
                    ?.pinotSectionListPage ?: throw DefaultApolloException("No data found in response")
            }
                .onFailure {
                    // Failure keeps whatever page is already shown and sets IDLE, so the screen
                    // does not switch to an error state.
                    discoveryCl.logNetworkError("Failed to fetch game page - status: - error msg: $it")
                    mutableViewState.update { curState -> curState.copy(pageLoadingState = LoadingState.IDLE) }
                }.getOrNull()?.also { newPageData ->
                    mutableViewState.update { oldState ->
                        DiscoveryViewState(
                            ServerElementPageData.PageData(newPageData, oldState.data),
                            LoadingState.IDLE,
                        )
                    }
                }
        }
    }

    /**
     * Nothing to release here; coroutines in viewModelScope are cancelled when the ViewModel
     * clears.
     */
    override fun onCleared() {
    }

    /**
     * Each entity type gets a fresh request id from discoveryCl, which links the logged metadata
     * to the screen or app that the tap launches.
     */
    fun onEntityClicked(
        entityData: ServerElementEntityData,
        context: Context,
    ) {
        when (entityData) {
            is ServerElementEntityData.AppIconEntityData -> {
                val correlationId = discoveryCl.newRequestId()
                val game = entityData.data.pinotAppIconEntityTreatment?.unifiedEntity
                val action = entityData.data.pinotAppIconEntityTreatment?.onPress?.anyAction
                // Maps the action's typename to the redirect label added to the select event;
                // display-page and unknown actions give null.
                val actionType =
                    action?.typename?.let {
                        when (it) {
                            "PinotNavigateToAppStoreAction" -> "store"
                            "PinotNavigateToNetflixAppAction" -> "netflixApp"
                            else -> null
                        }
                    }

                // Logging runs on dataProcessingDispatcher concurrently with the navigation below,
                // so the launch does not wait for it.
                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.trackingInfo?.let { trackingInfo ->
                        com.netflix.games.cl.TrackingInfoHelper.withField(trackingInfo, "targetRedirect", actionType).let {
                            discoveryCl.logSelect(it)
                            discoveryCl.logSharedMetadata(it, correlationId)
                        }
                    }
                }

                // Navigation branches on the GraphQL typename of the press action; a null action
                // falls to the else branch.
                when (action?.typename) {
                    // navigate to appstore
                    "PinotNavigateToAppStoreAction" -> {
                        action?.onPinotNavigateToAppStoreAction?.let {
                            val packageName = it.packageName
                            // Without a package name nothing is launched, though the tap is still
                            // logged above.
                            if (packageName != null) {
                                DeeplinkLaunchUtils.launchGame(
                                    context,
                                    packageName,
                                    correlationId,
                                    game?.subGameInfo?.subGame?.universalLinkUri,
                                )
                            }
                        }
                    }
                    // navigate to Netflix app
                    "PinotNavigateToNetflixAppAction" -> {
                        // Opens the game by id inside the Netflix app and does nothing when the
                        // entity is not a game.
                        game
                            ?.onGame
                            ?.also {
                                DeeplinkLaunchUtils.openGameDeeplink(context, it.gameId, correlationId, it.unifiedEntityId)
                            }
                    }
                    // navigate to the display page
                    "PinotNavigateToDisplayPageAction" -> {
                        // Display-page taps also log a separate game-details navigation event.
                        viewModelScope.launch(dataProcessingDispatcher) {
                            entityData.trackingInfo?.also {
                                discoveryCl.logGameDetailsNavigation(it)
                            }
                        }
                        game
                            ?.onGame
                            ?.let {
                                DeeplinkLaunchUtils.openGdpActivity(
                                    context = context,
                                    gameId = it.gameId,
                                    sharedMetadataUuid = correlationId,
                                    // Without tracking info on the entity, start the snapshot flow with a fallback tracking info
                                    trackingInfo = entityData.trackingInfo ?: GameTrackingInfo(
                                        it.gameId,
                                        it.unifiedEntityId,
                                        "",
                                        0,
                                        0,
                                        0,
                                    ),
                                )
                                return
                            }
                    }
                    else -> {
                        // Unknown or missing actions fall back to the same game deeplink as the
                        // Netflix-app action.
                        val actionTypeMsg = action?.typename
                        Log.d(logTag, "Unsupported action type: $actionTypeMsg")
                        game
                            ?.onGame
                            ?.also {
                                DeeplinkLaunchUtils.openGameDeeplink(context, it.gameId, correlationId, it.unifiedEntityId)
                            }
                    }
                }
            }
            is ServerElementEntityData.BoxArtEntityData -> {
                // Unlike app icons, box-art taps log on the calling thread and do not log a select
                // event.
                val correlationId = discoveryCl.newRequestId()
                entityData.trackingInfo?.also {
                    discoveryCl.logSharedMetadata(it, correlationId)
                } ?: Log.d(logTag, "Null tracking info for game entity on click")
                // The summary's videoId is passed as the gameId; without a video summary no screen
                // opens.
                entityData.data.boxArtEntity().unifiedEntity()?.node()?.videoSummary()?.let {
                    DeeplinkLaunchUtils.openGdpActivity(
                        context = context,
                        gameId = it.videoId,
                        sharedMetadataUuid = correlationId,
                        trackingInfo = entityData.trackingInfo ?: GameTrackingInfo(it.videoId, it.unifiedEntityId, "", 0, 0, 0),
                    )
                }
            }
            is ServerElementEntityData.StandardBoxArtEntityData -> {
                // Handled exactly as BoxArtEntityData: the same logging and the same game details
                // launch.
                val correlationId = discoveryCl.newRequestId()
                entityData.trackingInfo?.also {
                    discoveryCl.logSharedMetadata(it, correlationId)
                } ?: Log.d(logTag, "Null tracking info for game entity on click")
                entityData.data.boxArtEntity().unifiedEntity()?.node()?.videoSummary()?.let {
                    DeeplinkLaunchUtils.openGdpActivity(
                        context = context,
                        gameId = it.videoId,
                        sharedMetadataUuid = correlationId,
                        trackingInfo = entityData.trackingInfo ?: GameTrackingInfo(it.videoId, it.unifiedEntityId, "", 0, 0, 0),
                    )
                }
            }
        }
    }

    /**
     * App icons report through discoveryCl on dataProcessingDispatcher, while both box-art types
     * log a Presented event directly on the calling thread. Entities without tracking info are
     * skipped.
     */
    fun onEntityImpression(entityData: ServerElementEntityData) {
        when (entityData) {
            is ServerElementEntityData.AppIconEntityData -> {
                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.trackingInfo?.also { trackingInfo ->
                        discoveryCl.onPresented(trackingInfo)
                    }
                }
            }
            is ServerElementEntityData.BoxArtEntityData -> {
                entityData.trackingInfo?.also { trackingInfo ->
                    Logger.INSTANCE.logEvent(
                        Presented(
                            AppView.boxArt,
                            false,
                            trackingInfo,
                        ),
                    )
                }
            }
            is ServerElementEntityData.StandardBoxArtEntityData -> {
                entityData.trackingInfo?.also { trackingInfo ->
                    Logger.INSTANCE.logEvent(
                        Presented(
                            AppView.boxArt,
                            false,
                            trackingInfo,
                        ),
                    )
                }
            }
        }
    }

    /**
     * The connectivity check runs inside a coroutine; when connected, the fetch check runs before
     * the state switches to ONLINE, and going offline leaves the view state untouched.
     */
    fun onNetworkChange(context: Context) {
        viewModelScope.launch {
            if (NetworkUtils.isConnected(context)) {
                checkAndFetchGamePage(context)
                mutableInternetState.update { InternetState.ONLINE }
            } else {
                mutableInternetState.update { InternetState.OFFLINE }
            }
        }
    }

    /**
     * Supplies the logTag used by the Log.d calls in this class.
     */
    companion object : LogTag("DiscoveryViewModel")
}
