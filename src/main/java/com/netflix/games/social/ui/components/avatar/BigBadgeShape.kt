/*
 * Cutout for big avatars: 8dp corners, 11.5dp circle radius, offset -5.8dp.
 */
package com.netflix.games.social.ui.components.avatar

import androidx.compose.ui.unit.dp

internal object BigBadgeShape : BadgeCutoutShape(8.dp, 11.5.dp, circleOffset = (-5.8).dp)
