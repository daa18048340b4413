package com.netflix.games.social.ui.models

/** A player as a player card or action sheet shows it. */
typealias PlayerProfile = SocialPlayer

/** A player list entry as the list orderings compare it. */
typealias Player = SocialPlayer

/** The report the player fills in before it is sent. */
typealias ReportedPlayer = ReportPlayerData
