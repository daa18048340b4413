/*
 * Cutout for mini avatars: 4dp corners, 8dp circle radius, offset -5.3dp.
 */
package com.netflix.games.social.ui.components.avatar

import androidx.compose.ui.unit.dp

internal object MiniBadgeShape : BadgeCutoutShape(4.dp, 8.dp, circleOffset = (-5.3).dp)
