package com.netflix.games.sharing

import com.netflix.mediaclient.ui.sharing.ShareResult

/** Logs how a share sheet ended: the result, or the error that kept it from showing. */
interface ShareMetricsLogger {
    fun logShareResult(
        result: ShareResult? = null,
        errorMessage: String? = null,
        latencyMs: Long,
        transactionId: String,
    )
}

/** Reports share results as share-modal end events ([SharingMetrics.reportResult]). */
class DefaultShareMetricsLogger(
    private val metrics: SharingMetrics = SharingMetricsImpl(),
) : ShareMetricsLogger {
    override fun logShareResult(result: ShareResult?, errorMessage: String?, latencyMs: Long, transactionId: String) {
        metrics.reportResult(result, errorMessage, latencyMs, transactionId)
    }
}
