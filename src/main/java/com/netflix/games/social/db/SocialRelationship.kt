package com.netflix.games.social.db

/** How the current player stands to another player, as the social store records it. */
enum class SocialRelationship {
    NONE,
    SUGGESTED,
    OUTGOING_INVITE,
    INCOMING_INVITE,
    MUTUAL_INVITE,
    CONNECTED,
    BLOCKED,
}
