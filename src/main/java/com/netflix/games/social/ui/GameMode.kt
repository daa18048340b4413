package com.netflix.games.social.ui

/** How the game shows social features, from the SDK config's social experience (the social UI type); NONE while social is off. */
typealias GameMode = SocialUiType
