package com.netflix.games.social.ui.addfriends

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodel.ScreenEvent
import com.netflix.games.social.ui.viewmodel.SocialViewModel
import com.netflix.games.social.ui.viewmodel.SocialUiEvent as ActivityEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The add-friends view models' base: the social list view model (per-player invite, accept and
 * decline states, the player card's profile; loaded once the activity first reports a connection)
 * under the names the search view model uses ([loadData], [eventHandler]), that hands a player it
 * found to the screen, which shows that player's card.
 */
abstract class BaseSocialViewModel(
    protected val repo: SocialRepo,
    view: AppView,
    protected val logger: SocialLogger,
) : SocialViewModel(repo, view, logger) {
    private val foundPlayer = MutableStateFlow<String?>(null)

    /** The id of the player to show next; null while there is none. */
    val playerFound: StateFlow<String?> get() = foundPlayer.asStateFlow()

    open fun onPlayerFound(playerId: String) {
        foundPlayer.value = playerId
    }

    /** The screen has shown the found player. */
    fun onPlayerShown() {
        foundPlayer.value = null
    }

    /** Loads the screen's content; true when it succeeded. */
    abstract suspend fun loadData(): Boolean

    override suspend fun refresh(): Boolean = loadData()

    /** The screen's events: the social view model's handling. */
    open fun eventHandler(): UiEventHandler = super.uiEventHandler()

    override fun uiEventHandler(): UiEventHandler = eventHandler()

    /** What the hosting activity is asked to do: go back, leave for the game, read the connectivity again. */
    fun uiEvents(): LiveData<ActivityEvent> = screenEvents().map {
        when (it) {
            ScreenEvent.NavigateBack -> ActivityEvent.NavigateBack
            ScreenEvent.BackToGame, ScreenEvent.Close -> ActivityEvent.ExitFlow
            ScreenEvent.CheckConnection -> ActivityEvent.RefreshNetworkState
            ScreenEvent.AddFriends -> ActivityEvent.Idle
        }
    }
}

/** The order of the suggested friends: players on the same account first, then by handle. */
object SuggestionOrder {
    fun comparator(): Comparator<SocialPlayer> =
        compareByDescending<SocialPlayer> { SocialEvidence.SAME_ACCOUNT in it.socialEvidences }
            .thenBy(String.CASE_INSENSITIVE_ORDER) { it.handle.orEmpty() }
}
