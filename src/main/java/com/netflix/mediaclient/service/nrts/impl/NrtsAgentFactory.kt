package com.netflix.mediaclient.service.nrts.impl

import com.netflix.games.cl.ClLogger
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Creates [NrtsAgent] instances.
 */
object NrtsAgentFactory {

    /**
     * Returns a [NrtsAgent] with default [NrtsConfig].
     */
    @JvmStatic
    fun create(context: PlatformClientContext, metric: List<String>, cl: ClLogger): NrtsAgent {
        // Each call builds a new default NrtsConfig, so agents never share one config
        // instance.
        return NrtsAgent(context, metric, NrtsConfig(), cl)
    }
}
