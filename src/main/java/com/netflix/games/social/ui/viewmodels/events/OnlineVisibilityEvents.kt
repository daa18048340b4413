package com.netflix.games.social.ui.viewmodels.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** What the online visibility screen asks of its view model. */
sealed interface OnlineVisibilityUiEvent : UiEvent {
    /** The player picked another setting. */
    data class SettingChanged(val setting: OnlineVisibilitySetting) : OnlineVisibilityUiEvent

    companion object {
        fun ChangeSetting(setting: OnlineVisibilitySetting): OnlineVisibilityUiEvent = SettingChanged(setting)
    }
}

/** What the online visibility screen logs. */
sealed interface OnlineVisibilityClEvent : ClEvent {
    /** The player submitted [trackingData] on the screen [action]. */
    data class Log(val action: AppView, val trackingData: OnlineVisibilitySetting) : OnlineVisibilityClEvent

    companion object {
        fun ChangeSetting(setting: OnlineVisibilitySetting, view: AppView): OnlineVisibilityClEvent = Log(view, setting)
    }
}
