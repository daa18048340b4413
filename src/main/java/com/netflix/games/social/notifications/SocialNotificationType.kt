package com.netflix.games.social.notifications

/** What a social notification tells the user. */
enum class SocialNotificationType {
    INCOMING_INVITE,
    OUTGOING_INVITE_ACCEPTED,
}
