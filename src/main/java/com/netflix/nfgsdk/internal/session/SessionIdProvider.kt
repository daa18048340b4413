package com.netflix.nfgsdk.internal.session

/** The game session whose id the identity events carry, under the name they take it by. */
internal typealias SessionIdProvider = com.netflix.nfgsdk.internal.i.GameSession
