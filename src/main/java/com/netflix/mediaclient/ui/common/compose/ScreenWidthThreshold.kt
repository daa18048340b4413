package com.netflix.mediaclient.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/** Whether the screen is wider than the alternate-layout threshold (outside a BoxWithConstraints). */
@Composable
fun overWidthThreshold(): Boolean = LocalConfiguration.current.screenWidthDp.dp > max_threshold_for_alternate_layout
