package com.netflix.games.social.ui.notification

import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.repo.SocialRepoProvider

/** The social notifications the in-game notifications announce: the current profile's pending friend events. */
object SocialNotificationEvents {
    fun getEvents(): SocialRepo = SocialRepoProvider.getSocialRepo()
}
