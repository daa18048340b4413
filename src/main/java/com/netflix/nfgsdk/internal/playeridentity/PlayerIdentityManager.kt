package com.netflix.nfgsdk.internal.playeridentity

/**
 * The player identity feature as the game features agent starts it (initialize(user, deviceInfo)):
 * the auto-handle agent, which the identity screen reaches through that agent.
 */
typealias PlayerIdentityManager = AutoHandleAgentImpl
