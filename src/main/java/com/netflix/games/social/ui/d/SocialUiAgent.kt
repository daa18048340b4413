package com.netflix.games.social.ui.d

/** The social UI agent, under the name its collectors and lookups in this package use. */
typealias SocialUiAgentImpl = com.netflix.games.social.ui.agent.SocialUiAgentImpl
