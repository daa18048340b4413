package com.netflix.games.social

/** The SDK's screens, which open the social panels the game asks for, under the name the social API factory uses. */
typealias SocialViewModel = com.netflix.mediaclient.ui.api.SdkUiApi
