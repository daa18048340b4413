package com.netflix.games.social.ui.viewmodel

import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.viewmodels.RepoViewModelFactory
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The in-game social screen's view model: one player's card, or the block or report confirmation
 * for that player, over the list screens' player actions. The flow ends (see [finishEvents]) when
 * the player leaves the card or the screen says its workflow is done.
 */
class InGameSocialViewModel(
    private val repo: SocialRepo,
    view: AppView,
) : SocialViewModel(repo, view, DefaultSocialLogger()) {
    private val finished = MutableStateFlow<Unit?>(null)
    private var shownPlayer: String? = null

    private val handler = UiEventHandler { event: UiEvent ->
        when (event) {
            BaseUiEvent.NavigationBack, BaseUiEvent.BackToGame -> endFlow()
            else -> super.uiEventHandler().onUiEvent(event)
        }
    }

    override fun uiEventHandler(): UiEventHandler = handler

    /** Emits once the in-game flow is over; null until then. */
    fun finishEvents(): Flow<Unit?> = finished.asStateFlow()

    fun endFlow() {
        finished.value = Unit
    }

    fun showPlayer(playerId: String) {
        shownPlayer = playerId
        loadProfile(playerId)
    }

    /** The view the confirmations are shown (and logged) for: this screen's. */
    fun confirmationOptions(): AppView = appView()

    fun showBlockConfirmation(playerId: String, view: AppView) {
        shownPlayer = playerId
        showBlockConfirmationBottomSheet(playerId, view)
    }

    fun showReportConfirmation(playerId: String, view: AppView) {
        shownPlayer = playerId
        showReportConfirmationBottomSheet(playerId, view)
    }

    /** Loads the shown player's card again. */
    override suspend fun refresh(): Boolean {
        val playerId = shownPlayer ?: return true
        val result = repo.fetchProfile(playerId)
        result.data?.let { profileFlow.value = UiState.Success(it) }
        return result.error == null
    }
}

/** Makes the in-game social screen's view model for one scenario (card, block or report). */
class ScenarioViewModelFactory(repo: SocialRepo, view: AppView) :
    RepoViewModelFactory<InGameSocialViewModel>(InGameSocialViewModel::class.java, { InGameSocialViewModel(repo, view) })
