package com.netflix.games.social.ui.events

/**
 * What a confirmation sheet reports when it closes, and its log events: the one sheet-event vocabulary
 * of [com.netflix.games.social.ui.events.actions] (the block sheet's names are members there).
 */
typealias SocialNfgSdkEvent = com.netflix.games.social.ui.events.actions.SocialUiEvent

typealias SocialClEvent = com.netflix.games.social.ui.events.actions.SocialClEvent
