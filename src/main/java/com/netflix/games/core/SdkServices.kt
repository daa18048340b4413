package com.netflix.games.core

/** The SDK services a game API is built over: where it reports its failed results. */
interface SdkServices {
    val metricsSink: MetricsSink
}
