package com.netflix.games.social.ui.models

/** The presence dot a player row shows. */
enum class PlayerStatus {
    Available,
    Away,
    NA,
}

/** The player status under the name the social mappers use. */
typealias Availability = PlayerStatus

/** The player status under the name the social logging uses. */
typealias PresenceLevel = PlayerStatus

/** The player status under the name the player rows and counters use. */
typealias PresenceStatus = PlayerStatus
