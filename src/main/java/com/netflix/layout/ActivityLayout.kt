package com.netflix.layout

import androidx.compose.runtime.Composable
import com.netflix.host.ActivityHost
import com.netflix.host.ProvideActivityHost

/** The activity host under the name the friends list's activity uses. */
typealias ActivityLayout = ActivityHost

@Composable
fun ProvideActivityLayout(layout: ActivityLayout, content: @Composable () -> Unit) = ProvideActivityHost(layout, content)
