package com.netflix.games.social.ui.blockedplayers

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.netflix.games.social.ui.viewmodel.ScreenEvent

/** What the blocked players screen asks of its activity. */
sealed interface BlockedPlayersEvent {
    data object CheckConnection : BlockedPlayersEvent

    data object Handled : BlockedPlayersEvent

    data object Idle : BlockedPlayersEvent

    data object NavigateBack : BlockedPlayersEvent

    companion object {
        /** The list view model's screen events as the blocked players activity handles them. */
        fun of(events: LiveData<ScreenEvent>): LiveData<BlockedPlayersEvent> = events.map {
            when (it) {
                ScreenEvent.CheckConnection -> CheckConnection
                ScreenEvent.NavigateBack, ScreenEvent.Close, ScreenEvent.BackToGame -> NavigateBack
                ScreenEvent.AddFriends -> Idle
            }
        }
    }
}
