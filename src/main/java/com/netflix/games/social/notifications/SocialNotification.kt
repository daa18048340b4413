package com.netflix.games.social.notifications

import com.netflix.games.social.ui.models.SocialPlayer

/** A notification about the player [to]: their invite arrived, or they accepted the user's. */
data class SocialNotification(
    val to: SocialPlayer,
    val type: SocialNotificationType,
) {
    fun thisPlayer(): SocialNotificationType = type

    fun thatPlayer(): String = to.handle ?: to.id
}
