package com.netflix.nfgsdk.internal.playeridentity

/** The outcome of a handle request under the name the handle requests use. */
typealias HandleStatus = PlayerIdentityStatus
