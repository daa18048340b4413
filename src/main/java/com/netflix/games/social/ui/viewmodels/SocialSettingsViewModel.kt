package com.netflix.games.social.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.viewmodel.NavigationRequest
import com.netflix.games.social.ui.viewmodel.SocialUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.games.social.ui.viewmodel.BaseSocialViewModel as SnapshotBase

/**
 * The one-view base OnlineVisibilityViewModel extends, under the names the settings screens and their
 * activities use: the content is loaded ([loadData]) once the activity first reports a
 * connection, and the base's navigation requests reach the activity as [SocialUiEvent]s.
 */
abstract class SocialSettingsViewModel(view: AppView) : SnapshotBase(view) {
    /** Loads the screen's content; true when it succeeded. */
    abstract suspend fun loadData(): Boolean

    final override suspend fun awaitConfirmation(): Boolean = loadData()

    open fun getUiEventHandler(): UiEventHandler = super.eventHandler()

    override fun eventHandler(): UiEventHandler = getUiEventHandler()

    fun showError(error: ShowError) = setError(error)

    fun uiEvents(): LiveData<SocialUiEvent> = metricsEvent().map {
        when (it) {
            NavigationRequest.BackToGame -> SocialUiEvent.ExitFlow
            NavigationRequest.NavigateBack -> SocialUiEvent.NavigateBack
            NavigationRequest.RetryConnectivity -> SocialUiEvent.RefreshNetworkState
        }
    }

    /** The activity reports the connectivity on start and on each change. */
    fun updateNetworkState(isConnected: Boolean) = updateSnapshot(isConnected)
}
