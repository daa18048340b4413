package com.netflix.nfgsdk.internal.qoe.impl.recorder

import com.netflix.nfgsdk.internal.qoe.api.recorder.MetricsRecorder

/** The metrics recorder of a QoeClManager whose metrics are sampled. */
class DefaultMetricsRecorder : MetricsRecorder
