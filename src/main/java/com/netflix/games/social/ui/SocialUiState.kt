package com.netflix.games.social.ui

/** The social UI's state, as the web view controller applies it (the social UI agent's state is one). */
interface SocialUiState
