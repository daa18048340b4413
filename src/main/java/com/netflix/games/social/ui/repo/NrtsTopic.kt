package com.netflix.games.social.ui.repo

/**
 * Each constant carries its topic string in topic. Renaming a constant leaves that string
 * unchanged, while editing the string changes the topic the constant stands for.
 */
enum class NrtsTopic(val topic: String) {

    /* Indicates event that user was blocked */
    NRTS_TOPIC_BLOCKED("ngp-player-blocked"),

    /* Indicates event that user was unblocked */
    NRTS_TOPIC_UNBLOCKED("ngp-player-unblocked"),

    /* Indicates event that user received a friendship invite */
    NRTS_TOPIC_INVITE_RECEIVED("ngp-player-friendship-invite-received"),

    /* Indicates event that a friendship invite was accepted */
    NRTS_TOPIC_INVITE_ACCEPTED("ngp-player-friendship-invite-accepted"),

    /* Indicates event that a friendship invite was withdrawn */
    NRTS_TOPIC_INVITE_WITHDRAWN("ngp-player-friendship-invite-withdrawn"),

    /* Indicates event that a friendship was removed */
    NRTS_TOPIC_FRIENDSHIP_REMOVED("ngp-player-friendship-removed"),

    /* Indicates an update to user presence */
    NRTS_TOPIC_PRESENCE_EVENT("ngp-player-presence")
}
