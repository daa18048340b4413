package com.netflix.games.social.db

/** Why a player is shown as someone the current player may know. */
enum class SocialEvidence {
    NONE,
    SAME_ACCOUNT,
}
