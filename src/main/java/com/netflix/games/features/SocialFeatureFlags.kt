package com.netflix.games.features

/** The switch of one social feature (friends, suggestions, player search) the social operations check. */
typealias SocialFeatureFlags = FeatureGate
