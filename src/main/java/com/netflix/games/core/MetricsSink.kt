package com.netflix.games.core

import com.netflix.games.util.MetricsWriter

/** Where a [MetricsReporter] writes the failures it reports. */
typealias MetricsSink = MetricsWriter
