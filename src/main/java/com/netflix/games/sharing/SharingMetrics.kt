package com.netflix.games.sharing

import com.netflix.mediaclient.ui.sharing.ShareResult

/** The share modal's events: its presentation and its result, paired by the share id. */
interface SharingMetrics {
    fun reportPresented(config: ShareModalConfig, shareId: String)

    /** A null [result] is a modal that could not be presented; [errorCode] then tells why. */
    fun reportResult(result: ShareResult? = null, errorCode: String?, duration: Long, shareId: String)
}
