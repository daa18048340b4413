package com.netflix.games.social.ui.error

/** The web view's failure categories, under the package its commands and timeouts import them from. */
typealias ErrorType = com.netflix.games.social.ui.players.ErrorType
