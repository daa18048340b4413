/*
 * Declares how the services drive the SDK's screens. The suspend complete* calls wait until their
 * screen is done. showParentalGate also suspends and hands back the gate's ParentalGateResult. The
 * non-suspend functions open a panel or change menu state, and the menu-button calls report the
 * outcome as a NetflixResult.
 */
package com.netflix.mediaclient.ui.api

import android.app.Activity
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

/**
 * The SDK's screens as the services start them: each complete* flow suspends until its screen is done.
 */
interface SdkUiApi {
    suspend fun completeLoginPasswordUIFlow()
    suspend fun completeSignupUIFlow()
    suspend fun completeConfirmTrialUIFlow()
    suspend fun completeShowProfileGateFlow(reason: ProfileGateReason)
    suspend fun completeErrorActivityForStatusFlow(status: Status)
    /**
     * Here activity may be null, whereas the menu-button calls require an Activity.
     */
    suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType)
    suspend fun completeShowAchievementsPanelFlow()
    suspend fun completeModerationActivity(message: ModerationMessage?)
    suspend fun completeOnOfflineTokenExpiredFlow(status: Status)
    suspend fun completeOnSdkInitFailedFlow(status: Status)
    suspend fun completeOnAppUpdateRequiredFlow()
    suspend fun completeOnGameLimitExceededFlow(status: Status)
    suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status)
    suspend fun completeCheckPlayerAccessErrorFlow(status: Status)
    suspend fun showParentalGate(context: Context): ParentalGateResult
    fun showUpgradeMembership(membershipStatus: MembershipStatus)
    fun startAchievementNotifications()
    fun showShareModal(config: ShareModalConfig, startTime: Long, transactionId: String)
    fun showSocialPlayerPanel(playerId: String)
    fun showReportPlayerPanel(playerId: String)
    fun showBlockPlayerPanel(playerId: String)
    fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit>
    fun clearAndResetAllNetflixMenus()
    /**
     * userAgent may be null; the button goes on the given activity at location.
     */
    fun showNetflixMenuButton(userAgent: UserAgent?, activity: Activity, location: Location): NetflixResult<Unit>
    fun getGamesMenuButtonInfoProvider(): GameMenuButtonInfoProvider
}
