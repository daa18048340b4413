package com.netflix.games.social.analytics

import com.netflix.cl.model.AppView

/** The view the player actions sheet logs: the in-game player card, once it shows a valid player. */
fun actionsSheetAppView(isValid: Boolean): AppView =
    if (isValid) AppView.gameSocialInGamePlayerCard else AppView.UNKNOWN
