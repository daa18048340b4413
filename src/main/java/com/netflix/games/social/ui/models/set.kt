package com.netflix.games.social.ui.models

/** The social player under the name the db flows import. */
typealias set = SocialPlayer

/** The social player under the name the db manager and repositories use. */
typealias SocialPlayerModel = SocialPlayer
