package com.netflix.metrics

import androidx.compose.runtime.Composable
import com.netflix.host.ActivityHost
import com.netflix.host.ProvideActivityHost

/** The activity host under the name the social settings screens' activities use. */
typealias MetricsProvider = ActivityHost

@Composable
fun ProvideMetrics(provider: MetricsProvider, content: @Composable () -> Unit) = ProvideActivityHost(provider, content)
