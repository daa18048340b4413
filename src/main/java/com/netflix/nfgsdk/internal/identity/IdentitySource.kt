package com.netflix.nfgsdk.internal.identity

import com.netflix.mediaclient.service.BaseAgent

/** The agent the player identity starts from: the game features agent hands it the platform's first agent. */
typealias IdentitySource = BaseAgent
