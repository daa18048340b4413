package com.netflix.nfgsdk.internal.device

import com.netflix.nfgsdk.internal.identity.IdentitySource

/** The agent the game features agent hands the player identity at start, as the auto-handle agent takes it. */
typealias DeviceInfo = IdentitySource
