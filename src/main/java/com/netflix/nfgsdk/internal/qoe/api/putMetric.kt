package com.netflix.nfgsdk.internal.qoe.api

// QoE under the names the account-found and confirm-trial dialogs call it.

object putMetric {
    /** The manager's companion: its instance. */
    object getMetric_3 {
        val metric: QoeMetrics? @JvmName("instance") get() = QoeMetrics.getInstance()
        fun getMetric(): QoeMetrics? = metric
    }
}
