/*
 * MenuActionHandler turns the menu view model's navigation events into screen launches, a sign-out
 * dialog, toasts and error reports, all started from one shared activity.
 * observeMenuSettingsViewModelEvents subscribes to navigateTo on the fragment's view lifecycle and
 * sends each event to a handler method. Most launch methods make a fresh session key per call, and
 * some log a tap through MenuCL before starting the target screen. Account settings and help are
 * asynchronous: one waits for an aboutGame emission and an auto-login token, the other for the
 * first help URL. A single ErrorReporter is shared by the two error paths.
 */
package com.netflix.mediaclient.ui.menu

import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorReporter
import com.netflix.games.cl.LoggerAdapter
import com.netflix.games.social.FriendsListActivity
import com.netflix.games.social.SocialUtil
import com.netflix.games.social.OnlineVisibilityActivity
import com.netflix.games.social.ui.webview.SocialWebViewActivity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.CurrentPlatformContext
import com.netflix.mediaclient.service.user.ProfileChecks
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.thirdpartylicense.ThirdPartyLicenseActivity
import com.netflix.mediaclient.ui.web_view.AccountWebViewActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.WebUtils
import com.netflix.nfgsdk.R

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

internal class MenuActionHandler(
    internal val viewModel: MenuSettingsViewModel,
    internal val activity: NetflixActivity
) {
    /**
     * The same instance as activity, used where a plain Context is passed, such as for toasts and
     * the license screen.
     */
    internal val context: NetflixActivity = activity
    /**
     * Shared by showLogoutError and showRefreshProfilesError, so both error reports go through one
     * LoggerAdapter.
     */
    private val metrics = ErrorReporter(LoggerAdapter())

    /**
     * Returns true only when a current profile exists and ProfileChecks.requiresSetup accepts it,
     * and in that case it also opens the profile selector. A null profile gives false and opens
     * nothing.
     */
    internal fun checkForceHandleCreation(): Boolean {
        val profile = viewModel.currentProfile

        if (profile != null && ProfileChecks.requiresSetup(profile)) {
            openProfileSelector()
            return true
        } else {
            return false
        }
    }

    internal fun closeMenu() {
        // The return value is ignored, so the activity finishes either way; the check only makes
        // sure the profile selector starts before the menu closes.
        checkForceHandleCreation()
        activity.finish()
    }

    /**
     * Unlike closeMenu, this finishes without the profile setup check.
     */
    internal fun closeProfileSettings() {
        activity.finish()
    }

    internal fun openGameIdentity() {
        // forceHandleCreation is true when there is no current profile or its fullHandle is null
        // or empty. For example, a profile with fullHandle "" forces creation, and so does a null
        // profile.
        IdentityActivity.startIdentityCreationActivity(
            activity = activity,
            forceHandleCreation = viewModel.currentProfile?.fullHandle.isNullOrEmpty(),
            appView = AppView.netflixGameMenu,
            sessionKey = NetflixActivitySessionKeyGenerator.generate("openGameIdentity")
        )
    }

    internal fun openAccountSetting(fragment: NetflixFragment) {
        // Bound to the fragment's view lifecycle. Only the first emission after a tap starts a
        // token fetch; then this observer alone is removed (the screen's own stay).
        viewModel.aboutGame.observe(fragment.viewLifecycleOwner, object : Observer<MenuAboutGame> {
            override fun onChanged(aboutGame: MenuAboutGame) {
                viewModel.aboutGame.removeObserver(this)
                // This value is computed once per tap, before the token request. On success it is
                // combined with the token and the esn of the aboutGame that fired this observer.
                val currentProfileUrl = WebUtils.putMetric.set(activity)

                // A failure only shows a short toast. Nothing retries and nothing is reported to
                // metrics here.
                viewModel.fetchAutoLoginTokenAndOpenUrlInApp(
                    onSuccess = { autoLoginToken ->
                        val accountSettingsUrlWithAutoLoginToken = WebUtils.putMetric
                            .putMetric(
                                currentProfileUrl,
                                autoLoginToken,
                                aboutGame.esn,
                                true
                            )

                        AccountWebViewActivity.startActivity(
                            activity,
                            accountSettingsUrlWithAutoLoginToken,
                            NetflixActivitySessionKeyGenerator.generate("openAccountSetting")
                        )
                    },
                    onFailure = {
                        Toast.makeText(context, R.string.inapp_webview_autologin_token_failure, Toast.LENGTH_SHORT)
                            .show()
                    }
                )
            }
        })
    }

    internal fun openAchievements(menuCL: MenuCL) {
        // The tap is logged before the screen starts.
        menuCL.logAchievementsTapped()
        AchievementsActivity.startAchievementsActivity(
            activity = activity,
            sessionKey = NetflixActivitySessionKeyGenerator.generate("openAchievements")
        )
    }

    internal fun openSignOut() {
        // Cancel has a null listener, so it only dismisses the dialog. Only the positive button
        // calls viewModel.logout(), and nothing here waits for its result.
        val builder = AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle).setTitle(R.string.logout_confirmation_dialog_title)
            .setMessage(R.string.logout_confirmation_dialog_message)
            .setNegativeButton(R.string.label_cancel, null)
            .setPositiveButton(R.string.logout_confirmation_dialog_cta) { _, _ ->
                viewModel.logout()
            }
        // with puts DialogUtils in scope so that its createWithDirection extension can be called
        // on the builder.
        with(com.netflix.mediaclient.util.DialogUtils) { builder.createWithDirection() }
    }

    /**
     * Logs the backend message at debug level, shows a long toast, and reports an identity error
     * that uses the event's status as the operation name.
     */
    internal fun showLogoutError(it: MenuSettingsViewModel.Event.ShowLogoutError) {
        Log.d(TAG, "Unable to log user out, message from backend ${it.message}")
        Toast.makeText(context, context.resources.getText(R.string.nflx_logout_error), Toast.LENGTH_LONG)
            .show()
        metrics.diff(
            errorType = ErrorType.identity,
            operationName = it.status
        )
    }

    internal fun openProfileSelector() {
        // A new session key is made on every call, whether the call comes from the menu event or
        // from checkForceHandleCreation.
        ProfilesGateActivity.startProfilesGatesActivityForResult(
            activity = activity,
            netflixActivityId = NetflixActivitySessionKeyGenerator.generate("openProfileSelector")
        )
    }

    internal fun openHelp() {
        // This runs in the activity's lifecycle scope and stops when the activity is destroyed.
        // Only the first URL the flow emits opens the help page.
        activity.lifecycleScope.launch {
            // first() suspends until the flow emits. The ucid is null when there is no current
            // profile, and the page is asked to open in custom tabs.
            viewModel.helpUrl.first().let { url ->
                ExternalLinkActivity.startActivity(
                    activity,
                    url,
                    viewModel.currentProfile?.ucid,
                    AppView.help,
                    NetflixActivitySessionKeyGenerator.generate("openHelp"),
                    useCustomTabs = true
                )
            }
        }
    }

    internal fun openCommunityGuidelines() {
        // The fixed guidelines address is combined with the platform context, which is null when
        // CurrentPlatformContext.get() returns null, and with the value from getAppVersion.
        val currentProfileUrl = WebUtils.putMetric.putMetric(
            url = "https://help.example/legal/gamescommunityguidelines",
            platformCtx = CurrentPlatformContext.get()?.platformContext(),
            deviceLocale = com.netflix.mediaclient.util.AppVersionUtils.getAppVersion(activity)
        )

        // useCustomTabs is not passed here, unlike openHelp, so the launcher's default applies.
        ExternalLinkActivity.startActivity(
            fromActivity = activity,
            urlToLoad = currentProfileUrl,
            netflixMembershipUcid = viewModel.currentProfile?.ucid,
            appView = AppView.communityGuideline,
            sessionKey = NetflixActivitySessionKeyGenerator
                .generate("openCommunityGuidelines")
        )
    }

    internal fun openFriends(menuCL: MenuCL) {
        // The tap is logged before the branch, so both the web view and the native path record it.
        menuCL.logFriendsListTapped()
        // Use the web view screens when the social config picks the web-view experience
        if (SocialUtil.isWebViewExperience()) {
            SocialWebViewActivity.openFriendsList(activity)
            // The return keeps the native friends screen from also opening.
            return
        }
        FriendsListActivity.launch(activity)
    }

    /**
     * No MenuCL tap is logged here. The branch follows the same web view or native rule as
     * openFriends.
     */
    internal fun openBlockedPlayers() {
        // Use the web view screens when the social config picks the web-view experience
        if (SocialUtil.isWebViewExperience()) {
            SocialWebViewActivity.openBlockedPlayers(activity)
            return
        }
        com.netflix.games.social.BlockedPlayersActivity.start(activity)
    }

    internal fun openOnlineVisibility() {
        // Use the web view screens when the social config picks the web-view experience
        if (SocialUtil.isWebViewExperience()) {
            SocialWebViewActivity.openPrivacySettings(activity)
            return
        }
        OnlineVisibilityActivity.start(activity)
    }

    internal fun openUpsellSignIn(menuCL: MenuCL) {
        // Sign-in and sign-up both log logGuestSignInButtonClicked; only register logs a different
        // event.
        menuCL.logGuestSignInButtonClicked()
        // MENU marks the menu as the upsell source for the auth screen.
        SdkAuthActivity.startSdkAuthActivityForUpsellSignIn(
            activity,
            NetflixActivitySessionKeyGenerator.generate("upsellSignIn"),
            SdkAuthActivity.Companion.UpsellSourceType.MENU
        )
    }

    internal fun openUpsellSignUp(menuCL: MenuCL) {
        menuCL.logGuestSignInButtonClicked()
        SdkAuthActivity.startSdkAuthActivityForUpsellSignUp(
            activity,
            NetflixActivitySessionKeyGenerator.generate("upsellSignUp"),
            SdkAuthActivity.Companion.UpsellSourceType.MENU
        )
    }

    internal fun openUpsellRegister(menuCL: MenuCL) {
        menuCL.logGuestStartMembershipButtonClicked()
        // The register flow takes no upsell source type, unlike sign-in and sign-up.
        SdkAuthActivity.startSdkAuthActivityForUpsellRegister(
            activity,
            NetflixActivitySessionKeyGenerator.generate("upsellRegister")
        )
    }

    internal fun showRefreshProfilesError() {
        // Reports a network error under a fixed operation name, with the message taken from
        // StatusCode.NETWORK_ERROR.
        Log.d(TAG, "unable to fetch latest profiles from server")
        Toast.makeText(context, context.resources.getText(R.string.error_no_network_message), Toast.LENGTH_LONG)
            .show()
        metrics.diff(
            errorType = ErrorType.network,
            operationName = "error_no_network_message",
            errorMessage = StatusCode.NETWORK_ERROR.CompositeMetrics().toString()
        )
    }

    internal fun observeMenuSettingsViewModelEvents(
        fragment: NetflixFragment,
        menuCL: MenuCL,
        showLoadingScreen: () -> Unit,
        hideLoadingScreen: () -> Unit
    ) {
        // Bound to the fragment's view lifecycle, so events stop arriving once the view is
        // destroyed. Loading shows the loading screen, and in this method only
        // ShowRefreshProfilesError hides it again.
        viewModel.navigateTo.observe(fragment.viewLifecycleOwner) {
            when (it) {
                MenuSettingsViewModel.Event.Close -> closeMenu()
                MenuSettingsViewModel.Event.Loading -> showLoadingScreen()
                MenuSettingsViewModel.Event.OpenAchievements -> openAchievements(menuCL)
                MenuSettingsViewModel.Event.SignOut -> openSignOut()
                MenuSettingsViewModel.Event.OpenAccountSetting -> openAccountSetting(fragment)
                MenuSettingsViewModel.Event.OpenProfileSelector -> openProfileSelector()
                MenuSettingsViewModel.Event.OpenCommunityGuidelines -> openCommunityGuidelines()
                MenuSettingsViewModel.Event.OpenHelp -> openHelp()
                MenuSettingsViewModel.Event.OpenGameHandle -> openGameIdentity()
                MenuSettingsViewModel.Event.OpenFriends -> openFriends(menuCL)
                MenuSettingsViewModel.Event.OpenBlockedPlayers -> openBlockedPlayers()
                MenuSettingsViewModel.Event.OpenOnlineVisibility -> openOnlineVisibility()
                MenuSettingsViewModel.Event.OpenUpsellSignIn -> openUpsellSignIn(menuCL)
                MenuSettingsViewModel.Event.OpenUpsellSignUp -> openUpsellSignUp(menuCL)
                MenuSettingsViewModel.Event.OpenUpsellRegister -> openUpsellRegister(menuCL)
                is MenuSettingsViewModel.Event.ShowLogoutError -> showLogoutError(it)
                is MenuSettingsViewModel.Event.ShowRefreshProfilesError -> {
                    // The error toast and report come first, then the loading screen that the
                    // earlier Loading event showed is hidden.
                    showRefreshProfilesError()
                    hideLoadingScreen()
                }
                // newTask = false starts the license screen in the current task.
                MenuSettingsViewModel.Event.OpenLicense -> ThirdPartyLicenseActivity.startActivity(
                    context = context,
                    newTask = false,
                    netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate("thirdPartyLicenses")
                )
            }
        }
    }

    companion object {
        /**
         * Debug log tag used by both error paths.
         */
        const val TAG = "MenuActionHandler"
    }
}
