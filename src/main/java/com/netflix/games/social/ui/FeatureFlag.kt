/*
 * Wraps one on/off switch, which starts disabled unless built with true.
 */
package com.netflix.games.social.ui

data class FeatureFlag(
    val enabled: Boolean = false,
)
