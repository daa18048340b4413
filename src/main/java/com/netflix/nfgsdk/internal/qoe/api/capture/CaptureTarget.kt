package com.netflix.nfgsdk.internal.qoe.api.capture

import com.netflix.nfgsdk.internal.qoe.api.performance.CaptureType

/** What a metric session captures for: the capture type and the screen (app view name) it covers. */
data class CaptureTarget(val captureType: CaptureType, val viewName: String? = null)
