package com.netflix.games.discovery.config

import com.netflix.mediaclient.service.user.UserFeatureConfig

/** The discovery settings the discovery UI reads: the discovery screens the SDK config turns on ([UserFeatureConfig]). */
typealias DiscoveryConfig = UserFeatureConfig
