/*
 * Declares a sealed ClEvent for choosing an online visibility setting, pairing the chosen
 * OnlineVisibilitySetting with a parent AppView.
 */
package com.netflix.games.social.ui.players.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.ClEvent

sealed interface VisibilityClEvent : ClEvent {
    data class SelectVisibility(
        val onlineVisibilitySetting: OnlineVisibilitySetting,
        val parentView: AppView
    ) : VisibilityClEvent
}
