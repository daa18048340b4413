/*
 * Holds shared screen state for social views as StateFlows (loading, error, snapshot, valid) and
 * turns UI events into one-shot navigation requests on a SingleLiveEvent. The UI handler maps base
 * events to NavigationRequest posts. Closing an error dialog clears the error, then replays its
 * follow-up event through eventHandler(). updateSnapshot launches the subclass's awaitConfirmation
 * when validFlow first goes false, and the result drives the loading and error state.
 */
package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseSocialViewModel(
    private val appView: AppView
) : ViewModel() {
    private val metricsLiveEvent = SingleLiveEvent<NavigationRequest>()
    private val loadingFlow = MutableStateFlow(true)
    private val errorFlow = MutableStateFlow(ShowError(false))
    private val snapshotFlow = MutableStateFlow(true)
    private val validFlow = MutableStateFlow(true)

    /**
     * Each navigation event is posted to metricsLiveEvent with postValue, which lets it be sent
     * from a background thread.
     */
    private val uiEventHandler = UiEventHandler { event ->
        when (event) {
            is BaseUiEvent -> when (event) {
                BaseUiEvent.BackToGame -> metricsLiveEvent.postValue(NavigationRequest.BackToGame)
                BaseUiEvent.NavigationBack -> metricsLiveEvent.postValue(NavigationRequest.NavigateBack)
                BaseUiEvent.RetryConnectivity -> metricsLiveEvent.postValue(NavigationRequest.RetryConnectivity)
                is BaseUiEvent.CloseErrorDialog -> handleCloseErrorDialog(event)
            }
        }
    }

    abstract suspend fun awaitConfirmation(): Boolean

    fun metricsEvent(): SingleLiveEvent<NavigationRequest> = metricsLiveEvent

    fun loadingState(): StateFlow<Boolean> =
        loadingFlow.asStateFlow()

    fun validState(): StateFlow<Boolean> = validFlow.asStateFlow()

    fun errorState(): StateFlow<ShowError> =
        errorFlow.asStateFlow()

    fun setError(e: ShowError) = errorFlow.update { e }

    fun currentAppView(): AppView = appView

    open fun handleCloseErrorDialog(event: BaseUiEvent.CloseErrorDialog) {
        setError(ShowError(false))
        val onClose = event.uiEventOnClose
        // The follow-up goes through eventHandler() rather than uiEventHandler, so a subclass
        // override of eventHandler also receives it; a NavigationBack follow-up, for example,
        // posts NavigateBack.
        if (onClose is BaseUiEvent) {
            eventHandler().onUiEvent(onClose)
        }
    }

    private var isValid = true

    protected fun liveMetricsEvent(): SingleLiveEvent<NavigationRequest> =
        metricsLiveEvent

    fun snapshotState(): StateFlow<Boolean> =
        snapshotFlow.asStateFlow()

    fun updateSnapshot(doSnapshot: Boolean) {
        // validFlow starts true and drops to false on the first call with doSnapshot true; later
        // calls see false and return without launching anything.
        validFlow.update { valid ->
            // Once the load has been started, the flag stays false
            if (!valid) return@update false

            if (!doSnapshot) return@update true

            viewModelScope.launch {

                if (isValid) {
                    setLoading(true)
                }

                // loaded starts true, so if awaitConfirmation throws, the finally block still
                // invalidates and clears loading before the exception propagates. A false result
                // leaves loading on and shows the error, whose close event navigates back only
                // while isValid is still true.
                var loaded = true
                try {
                    loaded = awaitConfirmation()
                    if (!loaded) {
                        setError(
                            ShowError(
                                true,
                                uiEventOnClose = if (isValid) BaseUiEvent.NavigationBack else null
                            )
                        )
                    }
                } finally {
                    if (loaded) {
                        invalidate()
                        setLoading(false)
                    }
                }
            }
            false
        }
        snapshotFlow.value = doSnapshot
    }

    fun setLoading(isActive: Boolean) {
        loadingFlow.update { isActive }
    }

    private fun invalidate() {
        isValid = false
    }

    open fun eventHandler(): UiEventHandler = uiEventHandler
}
