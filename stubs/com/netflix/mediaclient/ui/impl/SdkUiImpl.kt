// Stand-in for src/main/java/com/netflix/mediaclient/ui/impl/SdkUiImpl.kt while the SDK's screens
// (auth, menu, achievements, errors, sharing...) are out of the build: GameAppContext builds it,
// and every screen it would start fails loudly. Delete this file when the real one comes in.
package com.netflix.mediaclient.ui.impl

import android.app.Activity
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

internal class SdkUiImpl(val gameAppContext: GameAppContext, sdkUILogger: SdkUICL) : SdkUiApi {
    private fun noScreens(): Nothing = throw UnsupportedOperationException("The SDK's screens are not in this build")

    override suspend fun completeLoginPasswordUIFlow() = noScreens()
    override suspend fun completeSignupUIFlow() = noScreens()
    override suspend fun completeConfirmTrialUIFlow() = noScreens()
    override suspend fun completeShowProfileGateFlow(reason: ProfileGateReason) = noScreens()
    override suspend fun completeErrorActivityForStatusFlow(status: Status) = noScreens()
    override suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType) = noScreens()
    override suspend fun completeShowAchievementsPanelFlow() = noScreens()
    override suspend fun completeModerationActivity(message: ModerationMessage?) = noScreens()
    override suspend fun completeOnOfflineTokenExpiredFlow(status: Status) = noScreens()
    override suspend fun completeOnSdkInitFailedFlow(status: Status) = noScreens()
    override suspend fun completeOnAppUpdateRequiredFlow() = noScreens()
    override suspend fun completeOnGameLimitExceededFlow(status: Status) = noScreens()
    override suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status) = noScreens()
    override suspend fun completeCheckPlayerAccessErrorFlow(status: Status) = noScreens()
    override suspend fun showParentalGate(context: Context): ParentalGateResult = noScreens()
    override fun showUpgradeMembership(membershipStatus: MembershipStatus) = noScreens()
    override fun startAchievementNotifications() = noScreens()
    override fun showShareModal(config: ShareModalConfig, startTime: Long, transactionId: String) = noScreens()
    override fun showSocialPlayerPanel(playerId: String) = noScreens()
    override fun showReportPlayerPanel(playerId: String) = noScreens()
    override fun showBlockPlayerPanel(playerId: String) = noScreens()
    override fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit> = noScreens()
    override fun clearAndResetAllNetflixMenus() = noScreens()
    override fun showNetflixMenuButton(userAgent: UserAgent?, activity: Activity, location: Location): NetflixResult<Unit> = noScreens()
    override fun getGamesMenuButtonInfoProvider(): GameMenuButtonInfoProvider = noScreens()
}
