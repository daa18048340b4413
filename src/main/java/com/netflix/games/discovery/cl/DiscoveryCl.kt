package com.netflix.games.discovery.cl

import com.netflix.cl.model.TrackingInfo

interface DiscoveryCl {

    fun onPresented(trackingInfo: TrackingInfo)

    fun newRequestId(): String

    fun logGameDetailsNavigation(trackingInfo: TrackingInfo)

    fun logSelect(trackingInfo: TrackingInfo)

    /**
     * Logs a [com.netflix.cl.model.event.discrete.game.CrossPlatformSharedMetadata] event.
     * @param trackingInfo the tracking info of the game
     * @param position the value passed along with the tracking info
     */
    fun logSharedMetadata(trackingInfo: TrackingInfo, position: String)

    fun logNetworkError(clientVisibleMessage: String, throwable: Throwable? = null)

    /**
     * Resets deduplication, so tracking infos already passed to onPresented are logged again when
     * next presented.
     */
    fun clearPresented()
}
