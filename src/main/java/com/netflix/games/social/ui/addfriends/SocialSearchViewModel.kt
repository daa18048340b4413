/*
 * Drives a friend-search screen by exposing a sorted section of suggested friends and a state flow
 * for looking up a player by handle. UI events arrive through the handler returned by
 * eventHandler. That handler sends search requests to search and passes every other event to the
 * base view model. Each new search cancels the one before it, so only the newest lookup writes to
 * searchState. loadData refreshes the repository on the IO dispatcher and reports success as a
 * Boolean.
 */
package com.netflix.games.social.ui.addfriends

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.Error
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.logging.SocialLoggerImpl
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.addfriends.event.SocialUiEvent
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.section.Section
import com.netflix.games.social.ui.components.section.SectionType
import com.netflix.games.social.ui.models.SocialItem
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

open class SocialSearchViewModel(
    private val socialRepo: SocialRepo,
    view: AppView,
    logger: SocialLogger = SocialLoggerImpl(),
) : BaseSocialViewModel(socialRepo, view, logger) {
    /**
     * Shares the repository's suggestions while they are collected and for 5000 ms after the last
     * collector leaves. The null seed is filtered out, so collectors wait for the first real list.
     */
    private val suggestions =
        socialRepo.suggestedFriends
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
            .filterNotNull()

    /**
     * Each emitted list is sorted with SuggestionOrder and wrapped as one suggested-friend section
     * of friend rows.
     */
    private val sections =
        suggestions
            .map { it.sortedWith(SuggestionOrder.comparator()) }
            .map { friends ->
                Section(
                    SectionType.SuggestedFriend,
                    R.string.social_add_friends_screen_suggested_friends_section_header,
                    true,
                    friends.map { SocialItem.FriendRow(it) }.toImmutableList(),
                )
            }

    private val _searchState = MutableStateFlow<UiState<Unit>>(UiState.Idle)
    val searchState: StateFlow<UiState<Unit>> get() = _searchState.asStateFlow()
    val suggestedSection: Flow<Section> get() = sections

    @JvmField
    var searchJob: Job? = null

    private val uiEventHandler = object : UiEventHandler {
        override fun onUiEvent(event: UiEvent) {
            // Search requests are handled here. Any other event goes to the base class's
            // eventHandler through super, because calling this class's override would return this
            // same handler and recurse.
            when (event) {
                is SocialUiEvent -> when (event) {
                    is SocialUiEvent.SearchForPlayer -> search(event.handle)
                }
                else -> super@SocialSearchViewModel.eventHandler().onUiEvent(event)
            }
        }
    }

    protected fun search(handle: String) {
        // Cancelling first stops a slower, earlier lookup from overwriting the state of a later
        // one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch { searchHandle(handle) }
    }

    private suspend fun searchHandle(handle: String) {
        try {
            _searchState.emit(UiState.Loading)
            val selfHandle = socialRepo.currentProfile()?.fullHandle
            // The comparison ignores case. With no current profile, selfHandle is null, the check
            // is false and the search goes ahead.
            if (handle.equals(selfHandle, true)) {
                _searchState.emit(
                    UiState.Failure(
                        Error(
                            StatusCode.SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF.value,
                            "Player can't search for their own handle",
                        ),
                    ),
                )
                return
            }

            // The result's data and error are checked separately, each with its own null check.
            val result = socialRepo.findPlayer(handle)
            result.data
                ?.playerId()
                ?.let {
                    _searchState.emit(UiState.Idle)
                    onPlayerFound(it)
                }
            result.error
                ?.let { error ->
                    if (error.code == StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value) {
                        _searchState.emit(
                            UiState.Failure(
                                Error(error.code, error.message),
                            ),
                        )
                    } else {
                        _searchState.emit(UiState.Idle)
                        showError(ShowError(true, error.code))
                    }
                }
        } catch (e: CancellationException) {
            // A cancelled search leaves the state to the search that replaced it.
            throw e
        }
    }

    /**
     * Returns true only when the refresh result carries no error.
     */
    final override suspend fun loadData(): Boolean = withContext(Dispatchers.IO) { socialRepo.refresh().error == null }

    final override fun eventHandler(): UiEventHandler = uiEventHandler

    companion object
}
