package com.netflix.games.social.ui.models

/** One player as the social UI loads them by id (the agent's SocialUiLoader). */
typealias SocialUiModel = SocialPlayer
