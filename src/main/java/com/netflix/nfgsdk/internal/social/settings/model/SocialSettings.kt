package com.netflix.nfgsdk.internal.social.settings.model

/** Which social features are on, under the name the social graph repo reads them. */
typealias SocialSettings = com.netflix.games.social.SocialSettings
