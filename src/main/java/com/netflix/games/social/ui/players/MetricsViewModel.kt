package com.netflix.games.social.ui.players

/** The player list view model (the blocked players' list) under the name its factory here uses. */
typealias MetricsViewModel = com.netflix.games.social.ui.viewmodels.SocialMetricsViewModel
