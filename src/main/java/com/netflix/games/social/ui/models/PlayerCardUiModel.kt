package com.netflix.games.social.ui.models

/** A player as the player card draws it: its name, game, blocked date, picture and evidences. */
typealias PlayerCardUiModel = SocialPlayer
