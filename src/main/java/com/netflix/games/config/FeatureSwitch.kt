package com.netflix.games.config

/** A feature's on/off switch under the name the blocked-players operation uses. */
typealias FeatureSwitch = com.netflix.games.features.FeatureGate
