package com.netflix.games.social.ui.models

/** The social player under the name the db manager and repositories use. */
typealias SocialPlayerModel = SocialPlayer
