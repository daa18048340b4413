package com.netflix.mediaclient.util

/** The share text and preview helpers under the name the share screen uses. */
typealias ShareContentHelper = CpuFrequencyMetricsCollectorInitializer
