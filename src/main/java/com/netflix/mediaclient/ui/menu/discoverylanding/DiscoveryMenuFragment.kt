/*
 * Builds the Compose screen for the games discovery landing menus, picking a home or profile-gate
 * layout from a serialized MenuSettingType argument and the current screen orientation.
 * onCreateView gets two activity-scoped view models, starts the fetches for profiles, game info,
 * achievements, social data and user type, starts the action handler's observation, and then hosts
 * the composition in a ComposeView. UI events come back through an event handler object that
 * forwards them to the view models and logs play or resume commands through discoveryCl. Pause and
 * resume tracking makes a resumed fragment fetch profiles and network state again, and newInstance
 * is how the menu type gets into the arguments.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.uiInfra.c.DiscoveryRepoProvider
import com.netflix.host.ActivityHost
import com.netflix.host.ProvideActivityHost as ProvideHost
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.mediaclient.ui.menu.MenuAchievementsFeature as AchievementsFeature
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.mediaclient.ui.menu.MenuSocialFeature as SocialFeature
import com.netflix.games.social.ui.repo.SocialRepoProvider
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.hawkins.consumer.tokens.presets.SurfacePressed
import com.netflix.hawkins.consumer.tokens.presets.SurfaceSecondary
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.menu.MenuActionHandler
import com.netflix.mediaclient.ui.menu.MenuActivityCallbacks
import com.netflix.mediaclient.ui.menu.MenuCL
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGateLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGatePortrait
import com.netflix.nfgsdk.R

/**
 * Loads the Games Discovery landing experiences. They include:
 * - Discovery home before play [MenuSettingType.DISCOVERY_HOME_PRE_PLAY]
 * - Discovery home after play [MenuSettingType.DISCOVERY_HOME_POST_PLAY]
 * - Profile gate [MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY]
 * - Each of the above in their portrait and landscape variants
 */
class DiscoveryMenuFragment : NetflixFragment(), MenuActivityCallbacks {

    /**
     * Created when the fragment is constructed, before any view exists, and handed to the
     * MenuSettingsViewModel factory in onCreateView.
     */
    private val achievementsRepo = AchievementsRepoProvider.provideRepo()
    /**
     * Passed to DiscoveryViewModelFactory together with discoveryCl and the menu type read from
     * the arguments.
     */
    private val discoveryRepo = DiscoveryRepoProvider.create()
    private val socialRepo = SocialRepoProvider.getSocialRepo()
    /**
     * Built from the game play session id read at construction. The same instance goes to the view
     * model factory and to observeMenuSettingsViewModelEvents.
     */
    private val menuCl = MenuCL(NetflixPlatformProvider.getGamePlaySessionId())
    /**
     * Shared with DiscoveryViewModel through its factory. The event handler also uses it directly
     * to log play and resume commands and button impressions.
     */
    internal val discoveryCl = DiscoveryClImpl()
    /**
     * Lazy because requireActivity throws until the fragment is attached. It is first read during
     * composition, inside DiscoveryMenuContent.
     */
    private val activityHost by lazy { createActivityHost(fragment = this) }

    /**
     * Lazy because createMenuActionHandler reads the lateinit menuSettingsViewModel. The first
     * access must come after onCreateView assigns it, otherwise the property access throws.
     */
    private val actionHandler by lazy { createMenuActionHandler(fragment = this) }
    /**
     * Assigned in onCreateView with the activity as ViewModelProvider owner, so the instance is
     * shared across the activity and outlives this fragment's view.
     */
    internal lateinit var menuSettingsViewModel: MenuSettingsViewModel
    /**
     * Also activity-scoped and assigned in onCreateView. Every composable branch and event reads
     * it, so none of them may run earlier.
     */
    internal lateinit var discoveryViewModel: DiscoveryViewModel
    /**
     * Starts false and becomes true on the first pause. Nothing here sets it back to false, so
     * every resume after the first pause refreshes.
     */
    private var paused = false         // Have we been paused (not destroyed)
    private lateinit var progressBar: ProgressBar

    /**
     * Requires the host activity to be a NetflixActivity, because the cast fails with a
     * ClassCastException otherwise.
     */
    private fun createMenuActionHandler(fragment: DiscoveryMenuFragment): MenuActionHandler {
        return MenuActionHandler(fragment.menuSettingsViewModel, fragment.requireActivity() as NetflixActivity)
    }

    private fun createActivityHost(fragment: DiscoveryMenuFragment): ActivityHost {
        return ActivityHost.from(fragment.requireActivity())
    }

    // Dispatches UI events to the view models; isPostPlay selects the resume or play metrics
    private fun getDiscoveryMenuFragmentEventHandler(isPostPlay: Boolean): DiscoveryMenuFragmentEventHandler =
        object : DiscoveryMenuFragmentEventHandler {
            // Settings and navigation events go to menuSettingsViewModel. Entity clicks,
            // impressions and paging requests go to discoveryViewModel. The play button also logs
            // through discoveryCl.
            override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
                when (event) {
                    is DiscoveryMenuFragmentEventHandler.Event.OpenGameHandle -> menuSettingsViewModel.openGameHandle()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector -> menuSettingsViewModel.openProfileSelector()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenAccountSetting -> menuSettingsViewModel.openAccountSetting()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenCommunityGuidelines -> menuSettingsViewModel.openCommunityGuidelines()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenHelp -> menuSettingsViewModel.openHelp()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenSignOut -> menuSettingsViewModel.openSignOut()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenAchievements -> menuSettingsViewModel.onAchievements()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenFriends -> menuSettingsViewModel.openFriends()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenOnlineVisibility -> menuSettingsViewModel.openOnlineVisibility()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenBlockedPlayers -> menuSettingsViewModel.openBlockedPlayers()
                    is DiscoveryMenuFragmentEventHandler.Event.EntityClicked -> discoveryViewModel.onEntityClicked(
                        event.game,
                        event.context
                    )

                    is DiscoveryMenuFragmentEventHandler.Event.EntityImpression -> discoveryViewModel.onEntityImpression(
                        event.game
                    )

                    is DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection -> discoveryViewModel.fetchMoreGamesForSection(
                        event.data
                    )

                    is DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection -> discoveryViewModel.fetchMoreSection(
                        event.data
                    )

                    is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay -> {
                        // Both branches call onContinueToPlay and differ only in what is logged.
                        // For example, isPostPlay true with expanded false logs
                        // resumeGameButtonMinimized with ResumeGameCommand, while isPostPlay false
                        // with expanded true logs playGameButton with PlayGameCommand.
                        if (isPostPlay) {
                            menuSettingsViewModel.onContinueToPlay()
                            discoveryCl.logCommand(
                                if (event.expanded) AppView.resumeGameButton else AppView.resumeGameButtonMinimized,
                                CommandValue.ResumeGameCommand
                            )
                        } else {
                            menuSettingsViewModel.onContinueToPlay()
                            discoveryCl.logCommand(
                                if (event.expanded) AppView.playGameButton else AppView.playGameButtonMinimized,
                                CommandValue.PlayGameCommand
                            )
                        }
                    }

                    is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression -> discoveryCl.logImpression(
                        if (isPostPlay) AppView.resumeGameButton else AppView.playGameButton
                    )

                    // These four cases match without `is`, so these events are compared as single
                    // objects rather than as classes carrying data.
                    DiscoveryMenuFragmentEventHandler.Event.UpsellRegister -> menuSettingsViewModel.openUpsellRegister()
                    DiscoveryMenuFragmentEventHandler.Event.UpsellSignIn -> menuSettingsViewModel.openUpsellSignIn()
                    DiscoveryMenuFragmentEventHandler.Event.UpsellSignUp -> menuSettingsViewModel.openUpsellSignUp()
                    DiscoveryMenuFragmentEventHandler.Event.OpenLicense -> menuSettingsViewModel.openLicenseScreen()
                }
            }
        }

    /**
     * Wraps the screen in ProvideHost so composables below can read the activity host. Reading
     * fragment.activityHost here is what triggers its lazy creation.
     */
    @Composable
    private fun DiscoveryMenuContent(
        fragment: DiscoveryMenuFragment,
        menuSettingType: MenuSettingType
    ) {
        ProvideHost(
            fragment.activityHost
        ) {
            DiscoveryMenuScreen(menuSettingType, fragment)
        }
    }

    /**
     * Chooses one of six layouts from the orientation and the three supported menu types. Any
     * other type renders nothing.
     */
    @Composable
    private fun DiscoveryMenuScreen(
        menuSettingType: MenuSettingType,
        fragment: DiscoveryMenuFragment
    ) {
        // Reading LocalConfiguration.current makes this composable recompose when the
        // configuration changes, so the orientation check is evaluated again on each configuration
        // update.
        val configuration = LocalConfiguration.current
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            when (menuSettingType) {
                // Pre-play home shows the play label and gets a handler built with isPostPlay
                // false, so the button logs play metrics.
                MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> DiscoveryHomeLandscape(
                    fragment.discoveryViewModel.internetState,
                    fragment.discoveryViewModel.discoveryViewState,
                    fragment.discoveryViewModel.currentGameState,
                    fragment.discoveryViewModel.gamesLogoState,
                    R.string.g2g_discovery_play_game_button,
                    AchievementsFeature.isEnabled(),
                    fragment.menuSettingsViewModel.currentProfileState,
                    fragment.menuSettingsViewModel.achievementCount,
                    fragment.menuSettingsViewModel.aboutGame,
                    fragment.getDiscoveryMenuFragmentEventHandler(false),
                    fragment.menuSettingsViewModel.socialFeatureFlagsState,
                    fragment.menuSettingsViewModel.allowUpsellToRegisteredGuest(),
                    fragment.menuSettingsViewModel.allowSignUp(),
                    fragment.menuSettingsViewModel.userType,
                    fragment.menuSettingsViewModel.invitesCount,
                    fragment.menuSettingsViewModel.availableFriendsCount,
                    fragment.menuSettingsViewModel.onlineVisibilitySettingState
                )

                // Identical to the pre-play branch except for the resume label and a handler built
                // with isPostPlay true, which switches logging to resume metrics.
                MenuSettingType.DISCOVERY_HOME_POST_PLAY -> DiscoveryHomeLandscape(
                    fragment.discoveryViewModel.internetState,
                    fragment.discoveryViewModel.discoveryViewState,
                    fragment.discoveryViewModel.currentGameState,
                    fragment.discoveryViewModel.gamesLogoState,
                    R.string.g2g_discovery_resume_button,
                    AchievementsFeature.isEnabled(),
                    fragment.menuSettingsViewModel.currentProfileState,
                    fragment.menuSettingsViewModel.achievementCount,
                    fragment.menuSettingsViewModel.aboutGame,
                    fragment.getDiscoveryMenuFragmentEventHandler(true),
                    fragment.menuSettingsViewModel.socialFeatureFlagsState,
                    fragment.menuSettingsViewModel.allowUpsellToRegisteredGuest(),
                    fragment.menuSettingsViewModel.allowSignUp(),
                    fragment.menuSettingsViewModel.userType,
                    fragment.menuSettingsViewModel.invitesCount,
                    fragment.menuSettingsViewModel.availableFriendsCount,
                    fragment.menuSettingsViewModel.onlineVisibilitySettingState
                )

                // The landscape profile gate takes only the view state, current profile and
                // handler. Unlike the portrait gate, it gets no internet state.
                MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> DiscoveryProfileGateLandscape(
                    fragment.discoveryViewModel.discoveryViewState,
                    fragment.menuSettingsViewModel.currentProfileState,
                    fragment.getDiscoveryMenuFragmentEventHandler(false)
                )

                else -> {
                    // An unsupported type is only logged under this class's log tag, leaving the
                    // screen empty.
                    Log.error(
                        Companion.logTag,
                        "Unsupported MenuSettingType: $menuSettingType" ?: "null"
                    )
                }
            }

        } else {
            when (menuSettingType) {
                // Portrait layouts take a second, shorter play label in addition to the button
                // label. Their argument order differs from the landscape call, with
                // achievementCount before currentProfileState and aboutGame after the handler.
                MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> DiscoveryHomePortrait(
                    fragment.discoveryViewModel.internetState,
                    fragment.discoveryViewModel.discoveryViewState,
                    fragment.discoveryViewModel.currentGameState,
                    fragment.discoveryViewModel.gamesLogoState,
                    R.string.g2g_discovery_play_game_button,
                    R.string.g2g_discovery_play,
                    AchievementsFeature.isEnabled(),
                    fragment.menuSettingsViewModel.achievementCount,
                    fragment.menuSettingsViewModel.currentProfileState,
                    fragment.getDiscoveryMenuFragmentEventHandler(false),
                    fragment.menuSettingsViewModel.aboutGame,
                    fragment.menuSettingsViewModel.socialFeatureFlagsState,
                    fragment.menuSettingsViewModel.allowUpsellToRegisteredGuest(),
                    fragment.menuSettingsViewModel.allowSignUp(),
                    fragment.menuSettingsViewModel.userType,
                    fragment.menuSettingsViewModel.invitesCount,
                    fragment.menuSettingsViewModel.availableFriendsCount,
                    fragment.menuSettingsViewModel.onlineVisibilitySettingState
                )

                // Only post-play portrait overrides backgroundColors: the secondary surface color
                // followed by the pressed surface color at alpha 0.4, 0.6 and 0.7.
                MenuSettingType.DISCOVERY_HOME_POST_PLAY -> DiscoveryHomePortrait(
                    fragment.discoveryViewModel.internetState,
                    fragment.discoveryViewModel.discoveryViewState,
                    fragment.discoveryViewModel.currentGameState,
                    fragment.discoveryViewModel.gamesLogoState,
                    R.string.g2g_discovery_resume_button,
                    R.string.g2g_discovery_resume,
                    AchievementsFeature.isEnabled(),
                    fragment.menuSettingsViewModel.achievementCount,
                    fragment.menuSettingsViewModel.currentProfileState,
                    fragment.getDiscoveryMenuFragmentEventHandler(true),
                    fragment.menuSettingsViewModel.aboutGame,
                    fragment.menuSettingsViewModel.socialFeatureFlagsState,
                    fragment.menuSettingsViewModel.allowUpsellToRegisteredGuest(),
                    fragment.menuSettingsViewModel.allowSignUp(),
                    fragment.menuSettingsViewModel.userType,
                    fragment.menuSettingsViewModel.invitesCount,
                    fragment.menuSettingsViewModel.availableFriendsCount,
                    fragment.menuSettingsViewModel.onlineVisibilitySettingState,
                    backgroundColors = listOf(
                        resolveColor(SurfaceSecondary),
                        resolveColor(SurfacePressed).copy(alpha = 0.4f),
                        resolveColor(SurfacePressed).copy(alpha = 0.6f),
                        resolveColor(SurfacePressed).copy(alpha = 0.7f)
                    )
                )

                // The portrait profile gate receives internet state, game info, social flags and
                // user type, none of which the landscape gate gets.
                MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> DiscoveryProfileGatePortrait(
                    fragment.discoveryViewModel.internetState,
                    fragment.discoveryViewModel.discoveryViewState,
                    fragment.menuSettingsViewModel.currentProfileState,
                    fragment.menuSettingsViewModel.aboutGame,
                    fragment.getDiscoveryMenuFragmentEventHandler(false),
                    fragment.menuSettingsViewModel.socialFeatureFlagsState,
                    fragment.menuSettingsViewModel.userType
                )

                else -> {
                    Log.error(
                        Companion.logTag,
                        "Unsupported MenuSettingType: $menuSettingType" ?: "null"
                    )
                }
            }
        }
    }

    /**
     * Touching actionHandler here forces its lazy creation, so this must not be called before
     * onCreateView has assigned menuSettingsViewModel.
     */
    override fun willStartHandleCreationFlow(): Boolean = actionHandler.checkForceHandleCreation()

    override fun fetchProfilesList() {
        menuSettingsViewModel.fetchProfilesList()
    }

    override fun refreshProfilesList() {
        menuSettingsViewModel.refreshProfilesList()
    }

    /**
     * Passed as the loading-start callback to observeMenuSettingsViewModelEvents. Its body is
     * empty, so nothing changes on screen.
     */
    override fun showLoadingScreen() {

    }

    /**
     * Passed as the loading-end callback and also empty.
     */
    override fun hideLoadingScreen() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // With the activity as owner, the factory is only used when no MenuSettingsViewModel
        // exists yet. Later calls return the existing instance and ignore the new factory
        // arguments.
        menuSettingsViewModel = ViewModelProvider(
            requireActivity(),
            MenuSettingsViewModelFactory(
                menuCl,
                achievementsRepo,
                socialRepo,
                requireActivity().application
            )
        )[MenuSettingsViewModel::class.java]

        // API 33 and above use the typed getSerializable. Older versions use the untyped call with
        // a safe cast. In both paths, a missing argument or a value of another type falls back to
        // DISCOVERY_HOME_POST_PLAY.
        val menuSettingType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(
                    "MenuSettingType",
                    MenuSettingType::class.java
                ) ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY
            } else {
                arguments?.getSerializable("MenuSettingType") as? MenuSettingType
                    ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY
            }

        // Activity-scoped as well, so the menuSettingType given to this factory only takes effect
        // when the activity has no DiscoveryViewModel yet.
        discoveryViewModel = ViewModelProvider(
            requireActivity(),
            DiscoveryViewModelFactory(
                discoveryRepo,
                discoveryCl,
                menuSettingType
            )
        )[DiscoveryViewModel::class.java]
        // Gives the discovery view model the current network state before the screen first
        // composes.
        discoveryViewModel.onNetworkChange(requireContext())

        // Fetches the profile list, then starts an asynchronous refresh of it through the view
        // model.
        fetchProfilesList()
        menuSettingsViewModel.refreshProfilesListAsync()
        menuSettingsViewModel.fetchAboutGameInfo(requireContext())
        // Achievement counts are only requested when the achievements feature is enabled, matching
        // the flag passed to the home layouts.
        if (AchievementsFeature.isEnabled()) {
            menuSettingsViewModel.fetchAchievementCount()
        }
        // Friends data and the online visibility setting are only fetched when the social feature
        // is enabled.
        if (SocialFeature.isEnabled()) {
            menuSettingsViewModel.fetchSocials()
            menuSettingsViewModel.fetchOnlineVisibilitySetting()
        }
        menuSettingsViewModel.fetchUserType()

        // Hands over this fragment, the same menuCl the view model was built with, and the two
        // loading callbacks. Because this is the first use of actionHandler, its lazy creation
        // happens here, after menuSettingsViewModel is set.
        actionHandler.observeMenuSettingsViewModelEvents(
            this,
            menuCl,
            { showLoadingScreen() },
            { hideLoadingScreen() }
        )

        // The returned view is a bare ComposeView whose content is the whole discovery screen, so
        // no layout inflation happens.
        val view = ComposeView(context = requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it is
            // released along with the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                DiscoveryMenuContent(this@DiscoveryMenuFragment, menuSettingType)
            }
        }

        return view
    }

    /**
     * Records the pause so the next onResume can tell a return from the first start.
     */
    override fun onPause() {
        super.onPause()
        paused = true
    }


    /**
     * On the first resume after creation, paused is still false, so the fetches already started in
     * onCreateView are not repeated.
     */
    override fun onResume() {
        super.onResume()
        if (paused) { // only refresh if we are restored from the paused state
            fetchProfilesList()
            // Calls the override below, so both view models re-check connectivity.
            onNetworkChange()
        }
    }


    /**
     * Forwards the network change to both view models with the current context. requireContext
     * throws if the fragment is detached.
     */
    override fun onNetworkChange() {
        menuSettingsViewModel.onNetworkChange(requireContext())
        discoveryViewModel.onNetworkChange(requireContext())
    }

    /**
     * The companion doubles as the LogTag whose logTag is used in the unsupported-type error logs.
     */
    companion object : LogTag("DiscoveryMenuFragment") {

        const val TAG = "DiscoveryMenuFragment"

        /**
         * Stores the type under the "MenuSettingType" key, which is the same key onCreateView
         * reads. Without it, the fragment falls back to the post-play home.
         */
        fun newInstance(menuSettingsType: MenuSettingType): DiscoveryMenuFragment {
            val fragment = DiscoveryMenuFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "MenuSettingType",
                        menuSettingsType
                    )
                }
            }
            return fragment
        }
    }
}
