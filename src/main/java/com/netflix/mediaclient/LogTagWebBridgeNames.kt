package com.netflix.mediaclient

/** [LogTag] under the name the social web bridge extends. */
typealias CompositeMetricsCollector = LogTag
