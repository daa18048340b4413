package com.netflix.mediaclient.service.network

import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/**
 * Queues data requests for the server (the network agent).
 */
interface NetflixDataRequestSender {
    /**
     * @return true if the request was queued
     */
    fun addRequest(request: NetflixDataRequest?): Boolean
}
