package com.netflix.games.logging

/** The logger a [MetricsLogging] service records its results with. */
typealias MetricsAgent = GameLogger
