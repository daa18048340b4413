package com.netflix.games.social.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.Error
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.addfriends.SuggestionOrder
import com.netflix.games.social.ui.addfriends.event.SocialUiEvent
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.suggestions.SectionKind
import com.netflix.games.social.ui.components.suggestions.SuggestionSection
import com.netflix.games.social.ui.models.SocialItem
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodel.ScreenEvent
import com.netflix.games.social.ui.viewmodel.SocialUiEvent as ActivityEvent
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The first-commit add-friends screens' view model, under the name AddFriendsContainer uses. */
typealias FriendsViewModel = AddFriendsViewModel

/**
 * The add-friends screen's state: the suggested players, the friend requests received and sent,
 * and a search by handle (a player found is shown on the player card). Invites, accepts and
 * declines run through the social view model, with their states per player.
 */
class AddFriendsViewModel(
    private val repo: SocialRepo,
    view: AppView,
    metric: SocialLogger = DefaultSocialLogger(),
) : BaseSocialViewModel(repo, view, metric) {
    private val search = MutableStateFlow<UiState<Unit>>(UiState.Idle)
    private val exit = MutableStateFlow(false)
    private var searchJob: Job? = null

    private val handler = UiEventHandler { event ->
        if (event is SocialUiEvent.SearchForPlayer) {
            search(event.handle)
            return@UiEventHandler
        }
        if (event == BaseUiEvent.NavigationBack || event == BaseUiEvent.BackToGame) exit.value = true
        super.uiEventHandler().onUiEvent(event)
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
    val suggestionDiff: Flow<SuggestionSection> =
        uiState.map { state ->
            SuggestionSection(
                SectionKind.SuggestedFriend,
                R.string.social_add_friends_screen_suggested_friends_section_header,
                true,
                ((state as? UiState.Success)?.data ?: persistentListOf()).map { SocialItem.FriendRow(it) }.toImmutableList(),
            )
        }

    /** The search by handle. */
    val diff: StateFlow<UiState<Unit>> get() = search.asStateFlow()

    override fun uiEventHandler(): UiEventHandler = handler

    /** What the hosting activity is asked to do: go back, leave for the game, read the connectivity again. */
    fun uiEvents(): LiveData<ActivityEvent> = screenEvents().map {
        when (it) {
            ScreenEvent.NavigateBack -> ActivityEvent.NavigateBack
            ScreenEvent.BackToGame, ScreenEvent.Close -> ActivityEvent.ExitFlow
            ScreenEvent.CheckConnection -> ActivityEvent.RefreshNetworkState
            ScreenEvent.AddFriends -> ActivityEvent.Idle
        }
    }

    /** The suggested players and both request lists, fetched together; true when all three came. */
    override suspend fun refresh(): Boolean = coroutineScope {
        val calls = listOf(
            async { repo.fetchSuggestedFriends().error },
            async { repo.fetchIncomingRequests().error },
            async { repo.fetchOutgoingRequests().error },
        )
        calls.all { it.await() == null }
    }

    private fun search(handle: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            search.value = UiState.Loading
            if (handle.equals(repo.currentProfile()?.fullHandle, true)) {
                val code = StatusCode.SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF.value
                search.value = UiState.Failure(Error(code, "Player can't search for their own handle"))
                return@launch
            }
            val result = repo.findPlayer(handle)
            val error = result.error
            when {
                result.data != null -> {
                    search.value = UiState.Idle
                    loadProfile(result.data!!.playerId())
                }
                error?.code == StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value ->
                    search.value = UiState.Failure(Error(error.code, error.message))
                else -> {
                    search.value = UiState.Idle
                    showError(ShowError(true, error?.code))
                }
            }
        }
    }
}
