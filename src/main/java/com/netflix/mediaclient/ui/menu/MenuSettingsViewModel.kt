/*
 * Holds the state of the in-game menu screen and turns user actions into one-shot navigation
 * events. Repository calls run on ioDispatcher inside viewModelScope, and their results go out
 * through LiveData (set with postValue from the background) or through StateFlows the UI collects.
 * Setting currentProfile, which happens when a profiles list response arrives, is the hub of the
 * class. It mirrors the profile into currentProfileState, which drives the invite and friend
 * counters, and it starts the social, achievement and user type fetches. onNetworkChange repeats
 * those fetches when connectivity returns, and uiEventHandler routes UI events to the open
 * methods, each of which posts an Event to navigateTo.
 */
package com.netflix.mediaclient.ui.menu

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.ui.menu.MenuAchievementsFeature as AchievementsConfig
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.ui.menu.MenuSocialFeature as SocialFeatureConfig
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.menu.menu2.MenuUiEvent
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The repositories and dispatchers are constructor parameters. Every coroutine launched below runs
 * on ioDispatcher, which defaults to Dispatchers.IO, while the stateIn counters run in
 * viewModelScope's own context.
 */
class MenuSettingsViewModel(
    internal val menuRepository: MenuRepository,
    internal val authRepo: AuthRepository,
    internal val achievementsRepo: AchievementsRepo,
    internal val socialRepo: SocialRepo,
    application: Application,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    ) : AndroidViewModel(application) {
    companion object : LogTag("MenuSettingsViewModel")
    private val appContext = application

    /**
     * Read once, at construction, from shared preferences. It is empty when the preference is
     * unset, and this value seeds mutableGamesLogo.
     */
    private val gamesLogoUrl: String = PreferenceUtils.getStringPref(application, "netflixGameLogoUrlForDiscoveryMenu", "")

    /**
     * Assigning a non-null profile starts up to four background fetches, two of them only while
     * social is enabled and one only while achievements are enabled. Assigning null only clears
     * the mirrored state flow. Each profiles list response assigns this again, so every response
     * repeats those fetches.
     */
    var currentProfile: UserProfile? = null
        set(value) {
            field = value
            mutableCurrentProfile.value = value

            if (value != null) {
                if (SocialFeatureConfig.isSocialEnabled()) {
                    fetchOnlineVisibilitySetting()
                    fetchSocials()
                }
                if (AchievementsConfig.isAchievementsEnabled()) {
                    fetchAchievementCount()
                }

                fetchUserType()
            }

        }

    /**
     * The failure paths and every open/on method post an Event here instead of navigating
     * directly. postValue is used because most callers run on ioDispatcher.
     */
    val navigateTo = SingleLiveEvent<Event>()

    private val mutableCurrentProfile = MutableStateFlow<UserProfile?>(null)
    val currentProfileState = mutableCurrentProfile.asStateFlow()

    /**
     * The setter keeps the backing field and socialFeatureFlagsState in step. Both start from the
     * same default instance, so collectors have a value before anything assigns.
     */
    internal var socialFeatureFlags: SocialFeatureFlags = SocialFeatureConfig.getDefaultInstance()
        set(value) {
            field = value
            mutableSocialFeatureFlags.value = value
        }
    private val mutableSocialFeatureFlags = MutableStateFlow(SocialFeatureConfig.getDefaultInstance())
    val socialFeatureFlagsState: StateFlow<SocialFeatureFlags> = mutableSocialFeatureFlags.asStateFlow()

    private val mutableProfiles = MutableLiveData<List<UserProfile>>()
    val profiles: LiveData<List<UserProfile>> get() = mutableProfiles

    internal val mutableAboutGame = MutableLiveData<MenuAboutGame>()
    val aboutGame: LiveData<MenuAboutGame> get() = mutableAboutGame

    internal val mutableAchievementCount = MutableLiveData<AchievementCount>()
    val achievementCount: LiveData<AchievementCount> get() = mutableAchievementCount
    private var achievementCountJob: Job? = null

    /**
     * Starts true, so the screen shows loading until handleProfilesListResponse emits false or
     * setLoadingForCompose overrides it.
     */
    private val mutableIsLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> get() = mutableIsLoading

    private val mutableHasNetwork = MutableStateFlow(true)
    val hasNetwork: StateFlow<Boolean> get() = mutableHasNetwork

    /**
     * Stays null until fetchOnlineVisibilitySetting succeeds. It is also set to null for any
     * setting that onlineVisibilitySettingToWrapper does not map.
     */
    internal val mutableOnlineVisibilitySetting = MutableStateFlow<OnlineVisibilitySettingWrapper?>(null)
    val onlineVisibilitySettingState: StateFlow<OnlineVisibilitySettingWrapper?> get() = mutableOnlineVisibilitySetting.asStateFlow()

    /**
     * flatMapLatest drops the previous profile's count stream whenever the profile changes, and
     * with no profile the count is 0. WhileSubscribed(5000) keeps the upstream alive for five
     * seconds after the last collector leaves, and 0 is the value shown before the first emission.
     */
    val invitesCount by lazy {
        currentProfileState.flatMapLatest { profile ->
            if (profile == null) {
                flow { emit(0) }
            } else {
                socialRepo.incomingRequestCountFlow()
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    }

    val availableFriendsCount by lazy {
        // transformLatest cancels the running transform and restarts it for each new profile
        // value, and the shared state starts at 0 like invitesCount.
        currentProfileState.transformLatest { availableFriendsCountTransform(this@MenuSettingsViewModel, it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
    }

    /**
     * This is internal and mutable, so module code such as the logo fetch can replace the
     * preference value after it seeds the flow.
     */
    internal val mutableGamesLogo = MutableStateFlow(gamesLogoUrl)
    val gamesLogo = mutableGamesLogo.asStateFlow()

    internal val mutableAccountUpgradeConfig = MutableLiveData<NgpAccountUpgradeMutation.Data>()

    val accountUpgradeConfig: LiveData<NgpAccountUpgradeMutation.Data> get() = mutableAccountUpgradeConfig

    /**
     * Stays null until a user type has been fetched. fetchUserType runs on each non-null profile
     * assignment and on each network return.
     */
    internal val mutableUserType = MutableStateFlow<UserType?>(null)
    val userType: StateFlow<UserType?> get() = mutableUserType.asStateFlow()

    /**
     * Clears the menu repository when the view model is destroyed, after viewModelScope has been
     * cancelled by the base class.
     */
    override fun onCleared() {
        super.onCleared()
        menuRepository.clear()
    }

    // Failures of the background lookups are dropped so they do not crash the app
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * This is a cold flow, so each collector runs a fresh help URL lookup instead of sharing a
     * cached one.
     */
    val helpUrl: Flow<String> get() = flow { emit(FetchHelpUrl(this@MenuSettingsViewModel)()) }

    fun allowSignUp(): Boolean {
        return menuRepository.isSignUpEnabled()
    }

    fun allowUpsellToRegisteredGuest(): Boolean {
        return menuRepository.isRegisteredGuestModeEnabled()
    }

    /**
     * The four values read here come from synchronous repository calls on the caller's thread, and
     * only the email lookup goes to the background.
     */
    fun fetchAboutGameInfo(context: Context) {
        val ngpUserVersion = menuRepository.getNgpUserVersion()
        val gameAppVersion = menuRepository.getGameAppVersion(context)
        val gameAppBuildVersion = menuRepository.getGameAppBuildVersion(context)
        val onBoardingInfo = menuRepository.getMessagingOnboardingInfo(context)

        // Publishes right away with an empty email so the screen can render without waiting for
        // the network.
        mutableAboutGame.postValue(MenuAboutGame("", ngpUserVersion, onBoardingInfo, gameAppVersion, gameAppBuildVersion))
        // Only this launch carries exceptionHandler. If getUserEmail throws, the failure is
        // swallowed and the empty-email value posted above stays in place.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val userEmail = menuRepository.getUserEmail()
            mutableAboutGame.postValue(MenuAboutGame(userEmail, ngpUserVersion, onBoardingInfo, gameAppVersion, gameAppBuildVersion))
        }
    }

    fun fetchAccountUpgradeConfig() {
        viewModelScope.launch(ioDispatcher) {
            val result = menuRepository.getAccountUpgradeConfig()
            if (result.status.isSuccess()) {
                // The config counts as usable only when the response holds a signupFlowState. For
                // example, a successful response whose ngpAccountUpgrade is null logs the "not
                // deemed as satisfactory" exception and posts nothing.
                val success = result.data?.ngpAccountUpgrade?.signupFlowState != null
                val status = if (success) "active" else "unavailable"
                if (success && status == "active") {
                    mutableAccountUpgradeConfig.postValue(result.data!!)
                } else {
                    menuRepository.logException(Exception("Game account upgrade config result is not deemed as satisfactory"))
                }
            } else {
                menuRepository.logException(Exception("Unable to retrieve game account upgrade config"))
            }
        }
    }

    fun fetchAchievementCount() {
        // Cancelling the previous collector first means only one observer of the achievement count
        // is ever active, even though profile changes and network changes both call this.
        achievementCountJob?.cancel()
        achievementCountJob = viewModelScope.launch(ioDispatcher) {
            achievementsRepo.observeAchievementCount()
                .catch { menuRepository.logException(Exception("Achievement count")) }
                .collect { mutableAchievementCount.postValue(it) }

        }
    }

    fun fetchAutoLoginTokenAndOpenUrlInApp(
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit,
    ) {
        // Both callbacks are invoked from the ioDispatcher coroutine, not from the main thread. A
        // caller that touches views must switch threads itself.
        viewModelScope.launch(ioDispatcher) {
            val authToken = menuRepository.createAutoLoginToken().token
            if (authToken != null) {
                onSuccess(authToken)
            } else {
                onFailure()
            }
        }
    }

    fun fetchGameLogo() {
        viewModelScope.launch(ioDispatcher) { FetchGameLogo(this@MenuSettingsViewModel)() }
    }

    fun fetchOnlineVisibilitySetting() {
        viewModelScope.launch(ioDispatcher){
            val result = socialRepo.fetchOnlineVisibility()
            if (result.isSuccess) {
                // A successful result with no data is treated as ONLY_YOU, so the wrapper becomes
                // OnlyYou rather than null.
                val onlineSetting = result.data ?: OnlineVisibilitySetting.ONLY_YOU
                mutableOnlineVisibilitySetting.update {
                    onlineVisibilitySettingToWrapper(onlineSetting)
                }
            } else {
                // On failure, the previous wrapper value is left unchanged.
                menuRepository.logException(Exception("Online visibility setting"))
            }
        }
    }

    fun fetchProfilesList() {
        viewModelScope.launch(ioDispatcher) { FetchProfilesList(this@MenuSettingsViewModel)() }
    }

    fun fetchSocials() {
        viewModelScope.launch(ioDispatcher){
            FetchSocials(this@MenuSettingsViewModel)()
        }
    }

    fun fetchUserType() {
        viewModelScope.launch(ioDispatcher) { FetchUserType(this@MenuSettingsViewModel)() }
    }

    fun logout() {
        viewModelScope.launch(ioDispatcher){
            val status = menuRepository.logout()
            // handleLogoutResponse acts only on failure. A successful logout posts no event from
            // here.
            handleLogoutResponse(status, status.message)
        }
    }

    private fun handleLogoutResponse(status: Status, message: String?) {
        if (!status.isSuccess()) {
            navigateTo.postValue(Event.ShowLogoutError(status, message))
        }
    }

    /**
     * PROFILES_UNAVAILABLE closes the menu and leaves the profile, the list and the loading flag
     * untouched. Any other status, even a failure, goes on to publish the given profiles.
     */
    internal fun handleProfilesListResponse(status: Status, profiles: List<UserProfile>, currentProfile: UserProfile?) {
        if (CommonStatus.PROFILES_UNAVAILABLE == status) {
            navigateTo.postValue(Event.Close)
            return
        }
        // Goes through the property setter, so this assignment also starts the profile-dependent
        // fetches.
        this.currentProfile = currentProfile
        // Kids profiles are never offered in the list.
        mutableProfiles.postValue(profiles.filter { !it.isKidsProfile })
        // tryEmit on a MutableStateFlow never fails, so the loading flag is always cleared here.
        mutableIsLoading.tryEmit(false)
    }

    /**
     * A successful refresh chains into fetchProfilesList, whose response then lands in
     * handleProfilesListResponse. A failed refresh only shows an error and keeps the current list.
     */
    private fun handleRefreshProfilesResponse(status: Status) {
        if (status.isSuccess()) {
            fetchProfilesList()
            return
        }
        navigateTo.postValue(Event.ShowRefreshProfilesError)
    }

    fun onAchievements() {
        navigateTo.postValue(Event.OpenAchievements)
    }

    fun onContinueToPlay() {
        navigateTo.postValue(Event.Close)
    }

    /**
     * Connectivity is sampled once per call. When the network is reported as gone, only hasNetwork
     * changes, and every refresh waits for a later call that finds the network back.
     */
    fun onNetworkChange(context: Context) {
        val networkAvailable = NetworkUtils.isNetworkAvailable(context)
        mutableHasNetwork.tryEmit(networkAvailable)
        if (networkAvailable) {
            refreshProfilesListAsync()
            if (SocialFeatureConfig.isSocialEnabled()) {
                fetchOnlineVisibilitySetting()
                fetchSocials()
            }
            if (AchievementsConfig.isAchievementsEnabled()) {
                fetchAchievementCount()
            }

            fetchUserType()
        }
    }

    fun openAccountSetting() {
        navigateTo.postValue(Event.OpenAccountSetting)
    }

    fun openBlockedPlayers() {
        navigateTo.postValue(Event.OpenBlockedPlayers)
    }

    fun openCommunityGuidelines() {
        navigateTo.postValue(Event.OpenCommunityGuidelines)
    }

    fun openFriends() {
        navigateTo.postValue(Event.OpenFriends)
    }

    fun openGameHandle() {
        navigateTo.postValue(Event.OpenGameHandle)
    }

    fun openHelp() {
        navigateTo.postValue(Event.OpenHelp)
    }

    fun openLicenseScreen() {
        navigateTo.postValue(Event.OpenLicense)
    }

    fun openOnlineVisibility() {
        navigateTo.postValue(Event.OpenOnlineVisibility)
    }

    fun openProfileSelector() {
        navigateTo.postValue(Event.OpenProfileSelector)
    }

    fun openSignOut() {
        navigateTo.postValue(Event.SignOut)
    }

    fun openUpsellRegister() {
        navigateTo.postValue(Event.OpenUpsellRegister)
    }

    fun openUpsellSignIn() {
        navigateTo.postValue(Event.OpenUpsellSignIn)
    }

    fun openUpsellSignUp() {
        navigateTo.postValue(Event.OpenUpsellSignUp)
    }

    /**
     * The Loading event lets the UI show progress while the asynchronous refresh runs. The event
     * is posted right after the launch, without waiting for the refresh to finish.
     */
    fun refreshProfilesList() {
        refreshProfilesListAsync()
        navigateTo.postValue(Event.Loading)
    }

    fun refreshProfilesListAsync() {
        viewModelScope.launch(ioDispatcher) {
            handleRefreshProfilesResponse(menuRepository.refreshProfilesList())
        }
    }

    /**
     * Lets the screen set the loading flag directly. A later profiles response still forces it
     * back to false.
     */
    fun setLoadingForCompose(isLoading: Boolean) {
        mutableIsLoading.tryEmit(isLoading)
    }

    /**
     * Only ONLY_FRIENDS and ONLY_YOU map to a wrapper, and ONLY_FRIENDS carries the current game
     * title. For example, ONLY_FRIENDS leads to a suspending getCurrentGameTitle call, while any
     * other value, or null, yields null.
     */
    internal suspend fun onlineVisibilitySettingToWrapper(wrapper: OnlineVisibilitySetting?): OnlineVisibilitySettingWrapper? = when (wrapper) {
        OnlineVisibilitySetting.ONLY_FRIENDS -> OnlineVisibilitySettingWrapper.OnlyFriends(menuRepository.getCurrentGameTitle())
        OnlineVisibilitySetting.ONLY_YOU -> OnlineVisibilitySettingWrapper.OnlyYou
        else -> null
    }

    /**
     * Base events handle back navigation and error dialogs, and menu events are forwarded to the
     * matching open method. The upsell opens are not reachable through this handler and must be
     * called directly.
     */
    val uiEventHandler = UiEventHandler { uiEvent ->
        when (uiEvent) {
            is BaseUiEvent -> {
                when (uiEvent) {
                    is BaseUiEvent.NavigationBack, BaseUiEvent.BackToGame -> {
                        navigateTo.postValue(Event.Close)
                    }
                    is BaseUiEvent.CloseErrorDialog,
                    is BaseUiEvent.RetryConnectivity -> {
                        // Nothing to do here
                    }
                }
            }
            is MenuUiEvent -> {
                when (uiEvent) {
                    is MenuUiEvent.OpenAccountSettings -> {
                        openAccountSetting()
                    }
                    MenuUiEvent.OpenBlockedPlayers -> {
                        openBlockedPlayers()
                    }
                    MenuUiEvent.OpenCommunityGuidelines -> {
                        openCommunityGuidelines()
                    }
                    is MenuUiEvent.OpenGameHandle -> {
                        openGameHandle()
                    }
                    MenuUiEvent.OpenHelp -> {
                        openHelp()
                    }
                    MenuUiEvent.OpenOnlineVisibility -> {
                        openOnlineVisibility()
                    }
                    MenuUiEvent.OpenProfileSelector -> {
                        openProfileSelector()
                    }
                    MenuUiEvent.SignOut -> {
                        openSignOut()
                    }
                    MenuUiEvent.OpenLicense -> {
                        openLicenseScreen()
                    }
                    MenuUiEvent.MenuItemAchievementsClicked -> {
                        onAchievements()
                    }
                    MenuUiEvent.MenuItemFriendsClicked -> {
                        openFriends()
                    }
                }
            }
        }
    }

    /**
     * These are the navigation and error signals posted to navigateTo. Every event except
     * ShowLogoutError is a singleton object without data.
     */
    sealed class Event {
        object Close : Event()
        object SignOut : Event()
        object Loading : Event()
        object ShowRefreshProfilesError : Event()
        /**
         * Carries the failed logout status together with its message, which may be null, so the UI
         * can describe the error.
         */
        data class ShowLogoutError(val status: Status, val message: String?) : Event()
        object OpenAchievements : Event()
        object OpenGameHandle : Event()
        object OpenOnlineVisibility : Event()
        object OpenFriends : Event()
        object OpenCommunityGuidelines: Event()
        object OpenBlockedPlayers : Event()
        object OpenAccountSetting : Event()
        object OpenProfileSelector : Event()
        object OpenUpsellSignIn : Event()
        object OpenUpsellSignUp : Event()
        object OpenUpsellRegister : Event()
        object OpenHelp : Event()
        object OpenLicense : Event()
    }

}
