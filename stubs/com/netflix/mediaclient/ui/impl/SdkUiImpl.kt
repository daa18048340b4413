// Stand-in for src/main/java/com/netflix/mediaclient/ui/impl/SdkUiImpl.kt while the SDK's screens
// (auth, menu, achievements, sharing...) are out of the build: GameAppContext builds it. The screens
// that are in open as the real one opens them (the error screen, the share sheet, the moderation
// screen; a null moderation message only logs, as the platform has no activity tracker to close a shown one); every other screen fails loudly.
// Delete this file when the real one comes in.
package com.netflix.mediaclient.ui.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.moderation.SdkModerationActivity
import com.netflix.mediaclient.ui.sharing.ShareActivity
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.util.StatusUtils
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

internal class SdkUiImpl(val gameAppContext: GameAppContext, sdkUILogger: SdkUICL) : SdkUiApi {
    private fun noScreens(): Nothing = throw UnsupportedOperationException("The SDK's screens are not in this build")

    override suspend fun completeLoginPasswordUIFlow() = noScreens()
    override suspend fun completeSignupUIFlow() = noScreens()
    override suspend fun completeConfirmTrialUIFlow() = noScreens()
    override suspend fun completeShowProfileGateFlow(reason: ProfileGateReason) = noScreens()
    override suspend fun completeErrorActivityForStatusFlow(status: Status) {
        Log.d("sdkUiImpl", "launchErrorActivityForStatus $status")
        val errorActivityBundle = Bundle()
        StatusUtils.writeToBundle(status, errorActivityBundle)
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate("launchErrorActivityForStatus")
        ) { sessionKey ->
            SdkErrorActivity.startSdkErrorActivity(gameAppContext.context(), errorActivityBundle, sessionKey)
        }
    }
    override suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType) = noScreens()
    override suspend fun completeShowAchievementsPanelFlow() = noScreens()
    override suspend fun completeModerationActivity(message: ModerationMessage?) {
        Log.d("sdkUiImpl", "launchModerationActivityForStatusFlow message: $message")
        if (message == null) {
            Log.d("sdkUiImpl", "Null moderation message, ignoring request")
            return
        }
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            NetflixActivitySessionKeyGenerator.generate("launchModerationActivityForStatus")
        ) { sessionKey ->
            SdkModerationActivity.startSdkModerationActivity(gameAppContext.context(), sessionKey, message)
        }
    }
    override suspend fun completeOnOfflineTokenExpiredFlow(status: Status) = completeErrorActivityForStatusFlow(status)
    override suspend fun completeOnSdkInitFailedFlow(status: Status) = completeErrorActivityForStatusFlow(status)
    override suspend fun completeOnAppUpdateRequiredFlow() = completeErrorActivityForStatusFlow(CommonStatus.APP_UPDATE_REQUIRED)
    override suspend fun completeOnGameLimitExceededFlow(status: Status) = completeErrorActivityForStatusFlow(status)
    override suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status) = completeErrorActivityForStatusFlow(status)
    override suspend fun completeCheckPlayerAccessErrorFlow(status: Status) = completeErrorActivityForStatusFlow(status)
    override suspend fun showParentalGate(context: Context): ParentalGateResult = noScreens()
    override fun showUpgradeMembership(membershipStatus: MembershipStatus) = noScreens()
    override fun startAchievementNotifications() = noScreens()
    override fun showShareModal(config: ShareModalConfig, startTime: Long, transactionId: String) {
        ShareActivity.launch(gameAppContext.context(), config, startTime, transactionId)
    }
    override fun showSocialPlayerPanel(playerId: String) = noScreens()
    override fun showReportPlayerPanel(playerId: String) = noScreens()
    override fun showBlockPlayerPanel(playerId: String) = noScreens()
    override fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit> = noScreens()
    override fun clearAndResetAllNetflixMenus() = noScreens()
    override fun showNetflixMenuButton(userAgent: UserAgent?, activity: Activity, location: Location): NetflixResult<Unit> = noScreens()
    override fun getGamesMenuButtonInfoProvider(): GameMenuButtonInfoProvider = noScreens()
}
