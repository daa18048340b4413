/*
 * Agent whose initialization starts SyntheticAllocator.allocate on the IO dispatcher and reports
 * success at once without waiting for it.
 */
package com.netflix.mediaclient.service

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.allocation.SyntheticAllocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Agent that performs a synthetic allocation on startup.
 */
class SyntheticAllocationAgent(
    context: PlatformClientContext,
    features: List<String>,
    logger: ClLogger,
) : BaseAgent(context, features, logger) {
    override val agentName: String = "SyntheticAllocationAgent"

    override fun doInit() {
        // launch is called on the agent itself, so the job runs in the coroutine scope the base
        // agent provides.
        launch(Dispatchers.IO) {
            try {
                Log.i(TAG, "Performing synthetic allocation")
                val ctx = clientContext.applicationContext()
                val allocationResult = SyntheticAllocator(ctx, graphQLRepository).allocate()
            } catch (e: Exception) {
                Log.e(TAG, e, "Synthetic allocation failed")
            }
        }

        // Runs right after launching, so listeners see OK even while the allocation is still
        // running or after it fails.
        initCompleted(CommonStatus.OK)
    }

    companion object {
        private const val TAG = "nf_synthetic_allocation"
    }
}
