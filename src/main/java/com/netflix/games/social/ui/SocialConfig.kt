package com.netflix.games.social.ui

/** The social part of the SDK config: the game mode and the social feature flags. */
data class SocialConfig(
    val gameMode: GameMode = GameMode.NONE,
    val featureFlags: SocialFeatureFlags = SocialFeatureFlags(),
)
