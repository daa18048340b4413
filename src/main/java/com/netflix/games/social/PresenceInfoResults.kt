package com.netflix.games.social

/** The presence result factory under the name the presence request uses. */
typealias PresenceInfoResults = PresenceInfoResultFactory
