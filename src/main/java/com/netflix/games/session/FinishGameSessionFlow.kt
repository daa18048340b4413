package com.netflix.games.session

import com.netflix.nfgsdk.internal.session.SessionTracker

/** The game play session an access check ends when the player's access is lost. */
typealias FinishGameSessionFlow = SessionTracker
