package com.netflix.nfgsdk.internal.qoe.impl.capture

import com.netflix.nfgsdk.internal.qoe.impl.perf.HandlerProvider

/** The handler captures sample on (core.performance.PerformanceCapture: the "PerformanceCapture" thread). */
typealias CaptureHandlerProvider = HandlerProvider
