package com.netflix.games.social

import android.content.Context
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.provider.SocialConfig
import com.netflix.games.social.ui.webview.SocialWebViewActivity
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformImpl

/** The player card screen under the name SocialUtil uses: InGameSocialActivity, its workflows as Screen. */
object PlayerCardActivity {
    object Screen {
        val SOCIAL_PLAYER = InGameSocialActivity.WorkflowType.SOCIAL_PLAYER
        val BLOCK_CONFIRMATION = InGameSocialActivity.WorkflowType.BLOCK_CONFIRMATION
        val REPORT_CONFIRMATION = InGameSocialActivity.WorkflowType.REPORT_CONFIRMATION
    }

    fun launch(context: Context, playerId: String, appView: AppView, screen: InGameSocialActivity.WorkflowType, newTask: Boolean) =
        InGameSocialActivity.start(context, playerId, appView, screen, newTask)
}

/** The web view screens SocialUtil opens, under its names. */
internal fun SocialWebViewActivity.Companion.showPlayerCard(context: Context, playerId: String) = openPlayerAction(context, playerId)

internal fun SocialWebViewActivity.Companion.showBlockConfirmation(context: Context, playerId: String) = openBlockPlayer(context, playerId)

internal fun SocialWebViewActivity.Companion.showReportConfirmation(context: Context, playerId: String) = openReportPlayer(context, playerId)

internal fun SocialWebViewActivity.Companion.showFriendsList(context: Context) = openFriendsList(context)

/** The platform's agents, looked up by name. */
internal val NetflixPlatformImpl.serviceManager: AgentRepository get() = serviceLocator.agents

/** The social switches of the game features agent's social controller. */
internal fun GameFeaturesAgent.getSocialConfig(): SocialConfig = SocialConfig(socialMetrics)
