package com.netflix.games.session

/** The platform's game play session under the name the social API factory uses. */
typealias GameSession = com.netflix.nfgsdk.internal.session.GameSession
