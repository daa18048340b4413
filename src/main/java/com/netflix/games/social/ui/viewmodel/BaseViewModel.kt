package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.games.social.ui.viewmodel.events.SocialUiEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A social list screen's state besides its content: the first load (started once the activity
 * reports a connection), a pull-to-refresh, the error dialog and the navigation the screen asks for.
 * Subclasses load their content in [refresh].
 */
abstract class BaseViewModel(private val view: AppView) : ViewModel() {
    protected val screenEvents = SingleLiveEvent<ScreenEvent>()
    private val loading = MutableStateFlow(true)
    private val refreshing = MutableStateFlow(false)
    private val loadingMore = MutableStateFlow(false)
    private val error = MutableStateFlow(ShowError(false))
    private val networkAvailable = MutableStateFlow(true)
    private var loadJob: Job? = null
    private var loaded = false

    /** The connectivity last reported by the activity. */
    protected val isNetworkAvailableSnapshot: StateFlow<Boolean> get() = networkAvailable.asStateFlow()

    private val baseHandler = UiEventHandler { event ->
        if (event == SocialUiEvent.AddFriendsClicked) screenEvents.postValue(ScreenEvent.AddFriends)
        if (event is BaseUiEvent) {
            when (event) {
                BaseUiEvent.BackToGame -> screenEvents.postValue(ScreenEvent.BackToGame)
                BaseUiEvent.NavigationBack -> screenEvents.postValue(ScreenEvent.NavigateBack)
                BaseUiEvent.RetryConnectivity -> screenEvents.postValue(ScreenEvent.CheckConnection)
                is BaseUiEvent.CloseErrorDialog -> onCloseErrorDialog(event)
            }
        }
    }

    /** Loads the screen's content; true when every call succeeded. */
    abstract suspend fun refresh(): Boolean

    fun appView(): AppView = view

    fun screenEvents(): SingleLiveEvent<ScreenEvent> = screenEvents

    fun loadingFlow(): StateFlow<Boolean> = loading.asStateFlow()

    fun refreshingFlow(): StateFlow<Boolean> = refreshing.asStateFlow()

    fun loadingMoreFlow(): StateFlow<Boolean> = loadingMore.asStateFlow()

    fun errorFlow(): StateFlow<ShowError> = error.asStateFlow()

    open fun uiEventHandler(): UiEventHandler = baseHandler

    /** Where the screen's log events go; this base logs nothing. */
    open fun clEventHandler(): ClEventHandler = ClEventHandler {}

    fun showError(showError: ShowError) {
        error.value = showError
    }

    /**
     * The activity reports the connectivity on start and on each change. The content is loaded the
     * first time a connection is reported; without one the error dialog offers a retry.
     */
    fun updateNetworkState(isConnected: Boolean) {
        networkAvailable.value = isConnected
        if (!isConnected) {
            if (!loaded) showError(ShowError(true, ERROR_OFFLINE, BaseUiEvent.RetryConnectivity))
            return
        }
        if (!loaded && loadJob?.isActive != true) {
            loadJob = viewModelScope.launch { load(loading) }
        }
    }

    /** Loads the content again (pull to refresh); ignored while a load runs. */
    fun onRefresh() {
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch { load(refreshing) }
    }

    private suspend fun load(state: MutableStateFlow<Boolean>) {
        state.value = true
        try {
            val ok = refresh()
            Log.d(TAG, "refresh ${view.name}: $ok")
            if (ok) loaded = true else showError(ShowError(true))
        } finally {
            state.value = false
        }
    }

    open fun onCloseErrorDialog(event: BaseUiEvent.CloseErrorDialog) {
        showError(ShowError(false))
        val onClose = event.uiEventOnClose
        if (onClose is BaseUiEvent) baseHandler.onUiEvent(onClose)
    }

    private companion object {
        const val TAG = "nf_socialViewModel"
        /** The code the error dialog shows for a missing connection (as SocialViewModel's sheets use). */
        const val ERROR_OFFLINE = -7
    }
}
