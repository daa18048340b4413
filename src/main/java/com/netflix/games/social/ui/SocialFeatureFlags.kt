/*
 * Groups the four social feature switches, each disabled by default, and offers a preset with all
 * of them on.
 */
package com.netflix.games.social.ui

data class SocialFeatureFlags(
    val blocking: FeatureFlag = FeatureFlag(),
    val friends: FeatureFlag = FeatureFlag(),
    val reporting: FeatureFlag = FeatureFlag(),
    val settings: FeatureFlag = FeatureFlag(),
) {
    /** The friends switch under the name the game features agent reads. */
    val friending: FeatureFlag get() = friends

    companion object {
        /**
         * Turns on blocking, friends, reporting and settings; friending follows because it reads
         * friends.
         */
        fun allEnabled(): SocialFeatureFlags {
            return SocialFeatureFlags(
                blocking = FeatureFlag(true),
                friends = FeatureFlag(true),
                reporting = FeatureFlag(true),
                settings = FeatureFlag(true),
            )
        }
    }
}
