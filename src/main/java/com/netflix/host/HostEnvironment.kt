package com.netflix.host

import androidx.compose.runtime.Composable

/** The activity host under the name the blocked players screen's activity uses. */
typealias HostEnvironment = ActivityHost

@Composable
fun ProvideHostEnvironment(environment: HostEnvironment, content: @Composable () -> Unit) =
    ProvideActivityHost(environment, content)
