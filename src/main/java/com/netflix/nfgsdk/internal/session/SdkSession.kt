package com.netflix.nfgsdk.internal.session

/** The game play session under the name the stats reporting uses. */
typealias SdkSession = GameSession
