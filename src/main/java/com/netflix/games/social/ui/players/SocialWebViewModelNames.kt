package com.netflix.games.social.ui.players

/** The social web view's view model under the name this package's factory builds. */
typealias SocialWebViewModel = com.netflix.games.social.ui.viewmodel.SocialWebViewModel
