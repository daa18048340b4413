package com.netflix.games.social.logging

/** The social screens' CL logger, under the name the add-friends view model's default uses. */
typealias SocialLoggerImpl = DefaultSocialLogger
