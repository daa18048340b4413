package com.netflix.games.social.ui.viewmodels.events

import com.netflix.games.social.db.SocialAction

/** A social action the list view models ran on one player: [action] on [name]. */
data class SocialActionEvent(val name: String, val action: SocialAction)
