/*
 * Turns SDK API calls that need UI into activity launches, using the application-level context
 * taken from GameAppContext. Most suspend flows make a session key from a label, then call
 * NetflixActivityResultHolder.waitForNetflixActivityResult with that key and a lambda that starts
 * the activity, so the caller stays suspended inside that call. Error-style callbacks all route
 * through completeErrorActivityForStatusFlow, which packs the Status into a Bundle for
 * SdkErrorActivity. Shared state is a per-reason mutex map for the profile gate, an achievement
 * notifier created lazily, and one GameMenuButtonManager that backs the menu button show, hide and
 * reset calls and the info provider.
 */
package com.netflix.mediaclient.ui.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.social.SocialUtil
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialogActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.game.menubutton.GameMenuButtonManager
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.moderation.SdkModerationActivity
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.ui.sharing.ShareActivity
import com.netflix.mediaclient.util.StatusUtils
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.feature.achievements.api.AchievementNotifications
import com.netflix.nfgsdk.internal.feature.achievements.impl.AchievementNotificationsImpl
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

import java.util.Collections

import kotlinx.coroutines.sync.Mutex

/**
 * Launches ui activities for SDK api methods that require UI.
 */

internal class SdkUiImpl(val gameAppContext: GameAppContext, sdkUILogger: SdkUICL) : SdkUiApi {
    /**
     * Set once in init and used as the launch context for every activity here except the parental
     * gate and the home menu when a caller supplies its own.
     */
    private val context: Context
    private val menuButtonManager: GameMenuButtonManager
    /**
     * Stays null until startAchievementNotifications finds both the platform and an activity
     * tracker; once set, it is never replaced.
     */
    private var achievementNotifications: AchievementNotifications? = null
    // One mutex per reason so the same profile gate is not shown twice at once.
    private val profileGateMutexes = Collections.synchronizedMap(mutableMapOf<ProfileGateReason, Mutex>())

    init {
        context = gameAppContext.context()
        // The cast throws ClassCastException if the application context is not an Application
        // instance, so construction fails rather than producing a manager without one.
        menuButtonManager = GameMenuButtonManager(sdkUILogger, context.applicationContext as Application)
    }

    override suspend fun completeLoginPasswordUIFlow() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("loginPasswordUI")
        // The lambda's sessionKey shadows the outer one; the activity is started with whatever key
        // the holder passes in, not the outer variable directly.
        NetflixActivityResultHolder.waitForNetflixActivityResult(sessionKey) { sessionKey ->
            SdkAuthActivity.Companion.startSdkAuthActivity(context, sessionKey)
        }
    }

    /**
     * Unlike the login flow, this does not go through the result holder, so it returns as soon as
     * the activity start call returns.
     */
    override suspend fun completeSignupUIFlow() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("completeSignup")
        SdkAuthActivity.Companion.startSdkAuthActivityForUpsellSignUp(context, sessionKey, SdkAuthActivity.Companion.UpsellSourceType.IN_GAME)
    }

    override suspend fun completeConfirmTrialUIFlow() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("confirmTrialUI")
        // When a signup flow state is already recorded, the registration config is not fetched
        // again.
        if (SdkLastSignupFlowState.wasInSignup()) {
            SdkAuthActivity.Companion.startSdkAuthActivityForConfirmTrial(context, sessionKey)
        } else {
            // A null anywhere in this chain (no platform, no service registry, no GameUserManager,
            // or no result) leaves the config null; the confirm-trial activity is still started
            // below.
            val userRegistrationConfiguration: RegistrationConfigResult? =
                NetflixPlatformProvider.getNetflixPlatformProperty()?.getServiceRegistry()?.getService(GameUserManager::class.java)?.fetchRegistrationConfig()
            val config: NgpRegistrationConfigurationMutation.NgpSignupInit? =
                userRegistrationConfiguration?.data?.ngpSignupInit
            val userRegistrationToken = config?.signupFlowState
            // Only a non-null token overwrites the stored state, so an earlier value survives a
            // fetch that returns nothing.
            if (userRegistrationToken != null) {
                SdkLastSignupFlowState.lastSignupFlowState = userRegistrationToken
            }
            SdkAuthActivity.Companion.startSdkAuthActivityForConfirmTrial(context, sessionKey)
        }
    }

    override suspend fun completeShowProfileGateFlow(reason: ProfileGateReason) {
        // Requests with different reasons get different mutexes, so gates for different reasons
        // may be shown at the same time.
        val mutex = profileGateMutexes.getOrPut(reason) { Mutex() }
        // tryLock does not suspend: a second request for the same reason while one is held returns
        // immediately instead of queueing behind it.
        if (!mutex.tryLock()) {
            Log.i("sdkUiImpl", "Profile gate is already showing for reason $reason, ignoring request")
            return
        }

        Log.i("sdkUiImpl", "Show profile gate")
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("showProfileGate")
        try {
            NetflixActivityResultHolder.waitForNetflixActivityResult(sessionKey) { sessionKey ->
                SdkAuthActivity.Companion.startSdkAuthActivityForProfileGate(context, reason, sessionKey)
            }
        } finally {
            // Unlocking happens once the activity result arrives or the wait ends early. The entry is
            // then removed, so the next request for this reason gets a fresh mutex and the map does
            // not keep one entry per reason ever seen.
            mutex.unlock()
            profileGateMutexes.remove(reason)
        }
    }

    override suspend fun completeErrorActivityForStatusFlow(status: Status) {
        Log.d("sdkUiImpl", "launchErrorActivityForStatus $status")
        // The Status is written into a fresh Bundle before launch so SdkErrorActivity can read it
        // back from its extras.
        val errorActivityBundle = Bundle()
        StatusUtils.writeToBundle(status, errorActivityBundle)
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate("launchErrorActivityForStatus")
        ) { sessionKey ->
            SdkErrorActivity.Companion.startSdkErrorActivity(
                context,
                errorActivityBundle,
                sessionKey
            )
        }
    }

    /**
     * With a caller activity the menu starts from that activity with the flag false; with null it
     * starts from the stored context with the flag true.
     */
    override suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType) {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("showHomeMenu")
        NetflixActivityResultHolder.waitForNetflixActivityResult(sessionKey) { sessionKey ->
            if (activity != null) {
                MenuActivity.Companion.startMenuSettingsActivity(activity, type, false, sessionKey)
            } else {
                MenuActivity.Companion.startMenuSettingsActivity(context, type, true, sessionKey)
            }
        }
    }

    override suspend fun completeShowAchievementsPanelFlow() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate("showAchievementsPanel")
        NetflixActivityResultHolder.waitForNetflixActivityResult(sessionKey) { sessionKey ->
            AchievementsActivity.Companion.startAchievementsActivity(
                context,
                isPrivate = true,
                sessionKey = sessionKey
            )
        }
    }

    override suspend fun completeModerationActivity(message: ModerationMessage?) {
        Log.d("sdkUiImpl", "launchModerationActivityForStatusFlow message: $message")
        // Null if the platform, service registry or activity tracker is missing, or if no activity
        // is current.
        val existingActivity: Activity? = (NetflixPlatformProvider.getNetflixPlatformProperty()
            ?.getServiceRegistry()
            ?.getActivityTracker())
            ?.getCurrentActivity()

        // A null message is handled as a dismiss request: a moderation screen currently on top is
        // finished, and no new activity is launched.
        if (message == null) {
            if (existingActivity is SdkModerationActivity) {
                Log.d("sdkUiImpl", "Finishing existing SdkModerationActivity as Status is OK")
                existingActivity.finish()
            }
            Log.d("sdkUiImpl", "Null moderation message, ignoring request")
            return
        }

        val sessionKey = NetflixActivitySessionKeyGenerator.generate("launchModerationActivityForStatus")
        NetflixActivityResultHolder.waitForNetflixActivityResult(sessionKey) { sessionKey ->
            SdkModerationActivity.Companion.startSdkModerationActivity(
                context,
                sessionKey,
                message
            )
        }
    }

    override suspend fun completeOnOfflineTokenExpiredFlow(status: Status) {
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnSdkInitFailedFlow(status: Status) {
        Log.d("sdkUiImpl", "onSdkInitFailed $status")
        completeErrorActivityForStatusFlow(status)
    }

    /**
     * No Status is supplied by the caller, so the fixed CommonStatus.APP_UPDATE_REQUIRED is shown
     * through the shared error flow.
     */
    override suspend fun completeOnAppUpdateRequiredFlow() {
        Log.d("sdkUiImpl", "onAppUpdateRequired")
        completeErrorActivityForStatusFlow(CommonStatus.APP_UPDATE_REQUIRED)
    }

    override suspend fun completeOnGameLimitExceededFlow(status: Status) {
        Log.e("sdkUiImpl", "onGameLimitExceeded")
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status) {
        Log.d("sdkUiImpl", "onNpgCheckAccessUnknownAction $status")
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeCheckPlayerAccessErrorFlow(status: Status) {
        // getMessage() is concatenated into the log line; the full status then goes to the shared
        // error flow like the other error callbacks.
        Log.e("sdkUiImpl", "onCheckPlayerAccessError " + status.getMessage())
        completeErrorActivityForStatusFlow(status)
    }

    /**
     * Uses the context passed in, not the stored one, and returns whatever result the parental
     * gate helper produces, with the location marked as API-initiated.
     */
    override suspend fun showParentalGate(context: Context): ParentalGateResult {
        return PlayerGateDialogActivity.Companion.showParentalGateAndWaitForResult(
            context,
            PlayerGateLocation.API_INITIATED,
            NetflixActivitySessionKeyGenerator.generate("showParentalGate"),
            true
        )
    }

    /**
     * Not suspending and not tied to the result holder. GUEST leads to sign-in upsell,
     * REGISTERED_GUEST leads to sign-up upsell, and MEMBER only logs an error and launches
     * nothing.
     */
    override fun showUpgradeMembership(membershipStatus: MembershipStatus) {
        when (membershipStatus) {
            MembershipStatus.GUEST -> SdkAuthActivity.Companion.startSdkAuthActivityForUpsellSignIn(
                context,
                NetflixActivitySessionKeyGenerator.generate("showUpgradeMembership"),
                SdkAuthActivity.Companion.UpsellSourceType.IN_GAME
            )
            MembershipStatus.REGISTERED_GUEST -> SdkAuthActivity.Companion.startSdkAuthActivityForUpsellSignUp(
                context,
                NetflixActivitySessionKeyGenerator.generate("showUpgradeMembership"),
                SdkAuthActivity.Companion.UpsellSourceType.IN_GAME
            )
            MembershipStatus.MEMBER -> Log.e("sdkUiImpl", "showUpgradeMembership with Member status")
        }
    }

    override fun startAchievementNotifications() {
        // Returning early here leaves achievementNotifications null, so a later call can still
        // create it once the platform and tracker exist.
        val netflixPlatformProperty = NetflixPlatformProvider.getNetflixPlatformProperty() ?: return
        val composer = netflixPlatformProperty.getServiceRegistry()?.getActivityTracker() ?: return
        if (achievementNotifications == null) {
            // The game play session id is read at creation time and is not refreshed by later
            // calls, which hit the else branch.
            achievementNotifications = AchievementNotificationsImpl(composer, NetflixPlatformProvider.getGamePlaySessionId(), context)
        } else {
            Log.i("sdkUiImpl", "achievementNotifications already started, ignore request")
        }
    }

    /**
     * startTime and transactionId are passed through unchanged; the activity is launched without
     * waiting for any result.
     */
    override fun showShareModal(config: ShareModalConfig, startTime: Long, transactionId: String) {
        ShareActivity.Companion.launch(context, config, startTime, transactionId)
    }

    override fun showSocialPlayerPanel(playerId: String) {
        SocialUtil.showPlayerCard(context, playerId, true)
    }

    override fun showReportPlayerPanel(playerId: String) {
        SocialUtil.showReportConfirmation(context, playerId)
    }

    override fun showBlockPlayerPanel(playerId: String) {
        SocialUtil.showBlockConfirmation(context, playerId)
    }

    /**
     * The result comes straight from the menu button manager, so its success or failure is
     * reported as the manager decides.
     */
    override fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit> {
        return menuButtonManager.hide(activity)
    }

    override fun clearAndResetAllNetflixMenus() {
        menuButtonManager.clearAll()
        menuButtonManager.reset()
    }

    override fun showNetflixMenuButton(userAgent: UserAgent?, activity: Activity, location: Location): NetflixResult<Unit> {
        return menuButtonManager.show(userAgent, activity, location)
    }

    /**
     * Returns the same manager instance used by show, hide and clearAndResetAllNetflixMenus, so
     * the info it provides reflects those calls.
     */
    override fun getGamesMenuButtonInfoProvider(): GameMenuButtonInfoProvider {
        return menuButtonManager
    }

    companion object
}
