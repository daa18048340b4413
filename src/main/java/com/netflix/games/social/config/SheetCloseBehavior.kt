package com.netflix.games.social.config

/** Which ends of a sheet close it, under the name the report sheet uses. */
typealias SheetCloseBehavior = com.netflix.games.social.SocialConfig.SheetOptions
