package com.netflix.games.social.ui.events.friends

import com.netflix.games.social.ui.viewmodel.events.SocialEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** The friends list's events, as the social view model handles them. */
object FriendsUiEvent {
    /** A tap on a friend opens the friend's card. */
    @Suppress("FunctionName")
    fun FriendClicked(id: String): UiEvent = SocialEvent.LoadProfile(id)
}
