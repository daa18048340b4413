package com.netflix.games.social.ui.socials.events

/** A social list's events and log events: the social view model's. */
typealias SocialsListUiEvent = com.netflix.games.social.ui.viewmodel.events.SocialEvent

typealias SocialsListClEvent = com.netflix.games.social.ui.viewmodel.events.SocialClEvent
