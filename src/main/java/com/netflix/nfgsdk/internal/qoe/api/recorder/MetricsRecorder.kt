package com.netflix.nfgsdk.internal.qoe.api.recorder

/** What QoeManager hands out when metrics are sampled; nothing reads it yet, so it declares no members. */
interface MetricsRecorder
