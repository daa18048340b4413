package com.netflix.mediaclient.service.nrts.impl

import com.netflix.games.cl.ClLogger
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Creates [NrtsEventRequest] instances.
 */
object NrtsEventRequestFactory {

    /**
     * Returns a [NrtsEventRequest] with default [MetricOptions].
     */
    @JvmStatic
    fun create(context: PlatformClientContext, metric: List<String>, cl: ClLogger): NrtsEventRequest {
        // Each call builds a new default MetricOptions, so requests never share one options
        // instance.
        return NrtsEventRequest(context, metric, MetricOptions(), cl)
    }
}
