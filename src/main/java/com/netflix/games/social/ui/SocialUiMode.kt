package com.netflix.games.social.ui

/** Which social UI the game shows (none, native screens or the web view), under the names the game features agent and the social agent use. */
typealias SocialUiMode = SocialUiType

typealias SocialUiExperience = SocialUiType
