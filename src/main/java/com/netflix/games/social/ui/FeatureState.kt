package com.netflix.games.social.ui

/** One social feature's switch under the name the game features agent uses. */
typealias FeatureState = FeatureFlag
