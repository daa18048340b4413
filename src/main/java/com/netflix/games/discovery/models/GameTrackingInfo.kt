/*
 * Holds a game tile's tracking fields and builds their JSON form once, in the constructor.
 * toJSONObject and toString both read that same JSONObject. fromJson reads the same keys back to
 * rebuild an instance. equals and hashCode use all seven fields, so equal instances can serve as
 * set keys, as in DiscoveryClImpl's presentation check.
 */
package com.netflix.games.discovery.models

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/**
 * Implementation of [TrackingInfo].
 */
class GameTrackingInfo(
    private val videoId: Int,
    private val unifiedEntityId: String,
    val requestId: String,
    private val rank: Int,
    private val row: Int,
    val trackId: Int?,
    private val imageKey: String? = null,
) : TrackingInfo {
    /**
     * toJSONObject returns this instance itself, so changes a caller makes to it also show up in
     * later toString output.
     */
    private val jsonObject: JSONObject = JSONObject()

    init {
        jsonObject.put("videoId", videoId)
        jsonObject.put("unifiedEntityId", unifiedEntityId)
        jsonObject.put("requestId", requestId)
        jsonObject.put("rank", rank)
        jsonObject.put("row", row)
        // A null imageKey or trackId leaves its key out of the JSON entirely. fromJson's isNull
        // check treats a missing key as null, so nulls survive a round trip.
        imageKey?.let { jsonObject.put("imageKey", imageKey)}
        trackId?.let { jsonObject.put("trackId", trackId)}
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameTrackingInfo) return false
        if (videoId != other.videoId) return false
        if (unifiedEntityId != other.unifiedEntityId) return false
        if (requestId != other.requestId) return false
        if (rank != other.rank) return false
        if (row != other.row) return false
        if (trackId != other.trackId) return false
        if (imageKey != other.imageKey) return false
        return true
    }

    /**
     * Builds the hash with the usual multiply-by-31 chain over the same fields equals compares,
     * counting a null field as 0.
     */
    override fun hashCode(): Int {
        var result = videoId.hashCode()
        result = 31 * result + unifiedEntityId.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + row.hashCode()
        result = 31 * result + (trackId?.hashCode() ?: 0)
        result = 31 * result + (imageKey?.hashCode() ?: 0)
        return result
    }

    override fun toJSONObject(): JSONObject = jsonObject

    override fun toString(): String = jsonObject.toString()


    companion object {

        fun fromJson(json: String): GameTrackingInfo {
            val jsonObject = JSONObject(json)
            // The five required keys throw JSONException if they are missing or of the wrong type.
            val videoId = jsonObject.getInt("videoId")
            val unifiedEntityId = jsonObject.getString("unifiedEntityId")
            val requestId = jsonObject.getString("requestId")
            val rank = jsonObject.getInt("rank")
            val row = jsonObject.getInt("row")
            // isNull is true for a missing key or a JSON null. For example, {"trackId": 7} gives
            // 7, and no trackId key gives null.
            val trackId = if (jsonObject.isNull("trackId")) null else jsonObject.optInt("trackId")
            val imageKey = if (jsonObject.isNull("imageKey")) null else jsonObject.optString("imageKey")
            return GameTrackingInfo(videoId, unifiedEntityId, requestId, rank, row, trackId, imageKey)
        }
    }
}
