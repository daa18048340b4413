package com.netflix.games.social.ui.viewmodels

/** The view model the blocked-players factories make. */
typealias SocialViewModel = SocialMetricsViewModel
