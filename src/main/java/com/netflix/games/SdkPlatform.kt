package com.netflix.games

/**
 * The kind of game integration the SDK runs in.
 */
enum class SdkPlatform {
    ANDROID,
    UNITY,
    C,
}
