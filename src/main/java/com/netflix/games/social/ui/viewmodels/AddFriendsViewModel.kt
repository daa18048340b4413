package com.netflix.games.social.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.addfriends.SocialSearchViewModel
import com.netflix.games.social.ui.addfriends.SuggestionOrder
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.suggestions.SuggestionSection
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The add-friends screens' view model, under the name AddFriendsContainer uses. */
typealias FriendsViewModel = AddFriendsViewModel

/**
 * The add-friends screen's state: the search view model's suggested players and search
 * by handle (a player found is shown on the player card), plus the friend requests received and
 * sent. Invites, accepts and declines run through the social view model, with their states per
 * player.
 */
class AddFriendsViewModel(
    repo: SocialRepo,
    view: AppView,
    metric: SocialLogger = DefaultSocialLogger(),
) : SocialSearchViewModel(repo, view, metric) {
    private val exit = MutableStateFlow(false)

    private val handler = UiEventHandler { event ->
        if (event == BaseUiEvent.NavigationBack || event == BaseUiEvent.BackToGame) exit.value = true
        eventHandler().onUiEvent(event)
    }

    val uiEventHandler: UiEventHandler get() = handler

    val appView: AppView get() = appView()

    /** The first load runs. */
    val showProgressIndicator: StateFlow<Boolean> get() = loadingFlow()

    /** A pull-to-refresh runs. */
    val showTransparentProgressIndicator: StateFlow<Boolean> get() = refreshingFlow()

    /** The player left the screen (back, or back to the game). */
    val shouldExitScreen: StateFlow<Boolean> get() = exit.asStateFlow()

    val showError: StateFlow<ShowError> get() = errorFlow()

    /** The suggested players in the suggestion order; Loading until the store has them. */
    val uiState: StateFlow<UiState<ImmutableList<SocialPlayer>>> =
        repo.suggestedFriends
            .map<List<SocialPlayer>, UiState<ImmutableList<SocialPlayer>>> {
                UiState.Success(it.sortedWith(SuggestionOrder.comparator()).toImmutableList())
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiState.Loading)

    val receivedRequests: StateFlow<ImmutableList<SocialPlayer>> =
        repo.incomingRequestsFlow()
            .map { it.toImmutableList() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), persistentListOf())

    val sentRequests: StateFlow<ImmutableList<SocialPlayer>> =
        repo.outgoingRequestsFlow()
            .map { it.toImmutableList() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), persistentListOf())

    val actionStates get() = actionStatesFlow()

    /** The suggested players as the screen's suggested-friends section. */
    val suggestionDiff: Flow<SuggestionSection> get() = suggestedSection

    /** The search by handle. */
    val diff: StateFlow<UiState<Unit>> get() = searchState

    override fun uiEventHandler(): UiEventHandler = handler

    /** The suggested players (the search view model's load) and both request lists, fetched together; true when all three came. */
    override suspend fun refresh(): Boolean = coroutineScope {
        val calls = listOf(
            async { loadData() },
            async { repo.fetchIncomingRequests().error == null },
            async { repo.fetchOutgoingRequests().error == null },
        )
        calls.all { it.await() }
    }
}
