/*
 * Describes one selection card as two integers, `textRes` and `desc`, plus a HawkinsIcon.
 */
package com.netflix.games.social.ui.screens

import com.netflix.hawkins.consumer.icons.HawkinsIcon

internal data class SelectionCardData(
    val textRes: Int,
    val desc: Int,
    val hawkinsIcon: HawkinsIcon,
)
