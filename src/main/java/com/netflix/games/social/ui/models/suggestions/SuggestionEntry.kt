package com.netflix.games.social.ui.models.suggestions

/** A suggested player's row of the add-friends screen. */
typealias SuggestionEntry = com.netflix.games.social.ui.models.PlayerListItem.SuggestedFriend
