package com.netflix.mediaclient.ui.menu

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Client logging of the in-game menu: what the player taps there and the errors its lookups meet,
 * each tied to the gameplay session the menu was opened in.
 */
class MenuCL(
    private val gamePlaySessionId: String?,
    private val logger: ClLogger = ClLoggerImpl(),
) {
    fun logAchievementsTapped() = logSelected(AppView.inGameUi)

    fun logFriendsListTapped() = logSelected(AppView.gameSocialFriendsList)

    fun logGuestSignInButtonClicked() = logSelected(AppView.signInButton)

    fun logGuestStartMembershipButtonClicked() = logSelected(AppView.getStartedButton)

    /** A menu lookup failed; [errorCode] tells which step (see MenuSettingsRepository). */
    fun logErrorOccurred(message: String, errorCode: Int) {
        logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.internalServer,
                null,
                ErrorDetails(message, errorCode.toString(), false, null, null),
                gamePlaySessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            )
        )
    }

    private fun logSelected(view: AppView) {
        logger.logEvent(Selected(view, AppView.netflixGameMenu, CommandValue.SelectCommand, null))
    }
}
