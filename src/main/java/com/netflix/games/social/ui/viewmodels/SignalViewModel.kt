/*
 * Turns each successful action, event or request result reported through the base view model into
 * a value on an observable state flow. Each override runs the base handler first and then sets the
 * shared signal.
 */
package com.netflix.games.social.ui.viewmodels

import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.viewmodels.events.SocialActionEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Emits a signal each time an event or action succeeds.
 */
class SignalViewModel(
    repo: SocialRepo,
    view: AppView,
    metric: SocialLogger = DefaultSocialLogger()
) : BaseSocialViewModel(
    repo, view, metric
) {

    override suspend fun refresh(): Boolean {
        // There is no data to reload here, so refresh always reports success.
        return true
    }

    /**
     * Null until the first success; nothing here sets it back to null.
     */
    private val signal = MutableStateFlow<Unit?>(null)

    override fun onActionResult(flag: Boolean, event: SocialActionEvent) {
        super.onActionResult(flag, event)
        // A failed result leaves the signal unchanged; the base handler has already run either
        // way.
        if (flag) {
            signal.value = Unit
        }
    }

    override fun onEventResult(flag: Boolean, event: UiEvent) {
        super.onEventResult(flag, event)
        if (flag) {
            signal.value = Unit
        }
    }

    override fun onRequestResult(flag: Boolean, event: UiEvent) {
        super.onRequestResult(flag, event)
        if (flag) {
            signal.value = Unit
        }
    }

    fun updates(): StateFlow<Unit?> {
        // The view is read-only, so only the result handlers above change the value.
        return signal.asStateFlow()
    }

    companion object
}
