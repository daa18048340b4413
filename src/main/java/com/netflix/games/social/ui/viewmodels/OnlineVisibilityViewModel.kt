/*
 * Holds the player's online visibility setting for a settings screen, reading it from the
 * repository and writing changes back. loadData runs on the IO dispatcher and fills the shared
 * state flow. A SettingChanged UI event goes through the private handler to updateVisibility,
 * which shows loading, sends the new setting and stores it only when the repository returns data.
 * Other UI events are passed to the base class handler. Log events are sent to the logger with
 * tracking info mapped from their data.
 */
package com.netflix.games.social.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.logging.TrackingInfoMapper
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.viewmodels.events.OnlineVisibilityClEvent
import com.netflix.games.social.ui.viewmodels.events.OnlineVisibilityUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class OnlineVisibilityViewModel(
    private val repo: SocialRepo,
    view: AppView,
    private val socialLogger: SocialLogger = DefaultSocialLogger(),
) : SocialSettingsViewModel(view) {
    companion object

    /**
     * Stays null until a fetch or update returns data, so collectors must handle a missing
     * setting.
     */
    private val mutableState = MutableStateFlow<OnlineVisibilitySetting?>(null)
    val state: StateFlow<OnlineVisibilitySetting?>
        get() = mutableState.asStateFlow()

    /**
     * Public so the UI can forward logging events; any ClEvent that is not an
     * OnlineVisibilityClEvent is ignored.
     */
    val clEventHandler = object : ClEventHandler {
        override fun onClEvent(event: ClEvent) {
            when (event) {
                is OnlineVisibilityClEvent -> {
                    when (event) {
                        is OnlineVisibilityClEvent.Log -> {
                            socialLogger.logAction(event.action, TrackingInfoMapper.toTrackingInfo(event.trackingData))
                        }
                    }
                }
            }
        }
    }

    private val uiEventHandler: UiEventHandler = object : UiEventHandler {
        override fun onUiEvent(event: UiEvent) {
            when (event) {
                is OnlineVisibilityUiEvent -> {
                    when (event) {
                        is OnlineVisibilityUiEvent.SettingChanged -> {
                            updateVisibility(event.setting)
                        }
                    }
                }
                // Events not handled here go to the base class handler
                else -> super@OnlineVisibilityViewModel.getUiEventHandler().onUiEvent(event)
            }
        }
    }
    final override fun getUiEventHandler(): UiEventHandler {
        return uiEventHandler
    }
    /**
     * A result carrying both data and an error still updates the state but returns false; with no
     * data the previous value is kept.
     */
    final override suspend fun loadData(): Boolean {
        return withContext(Dispatchers.IO) {
            val result = repo.fetchOnlineVisibility()
            val data = result.data
            if (data != null) mutableState.value = data
            result.error == null
        }
    }
    private fun updateVisibility(range: OnlineVisibilitySetting) {
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repo.updateOnlineVisibility(range)
                if (result.data != null) {
                    // Stores the requested setting rather than the returned data, so the state
                    // shows what was sent.
                    mutableState.update { range }
                }
                else {
                    // A response without data is reported through the error display, and the state
                    // keeps its old value.
                    showError(ShowError(true))
                }
            }
            finally {
                // In finally so loading is cleared even when the repository call throws; the
                // exception itself is not caught here.
                setLoading(false)
            }
        }
    }
}
