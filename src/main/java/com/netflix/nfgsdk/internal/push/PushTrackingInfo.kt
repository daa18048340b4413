/*
 * Builds tracking data from a push notification payload and hands it out as the TrackingInfo JSON.
 * Parsing runs once at construction. A null payload, or one that fails to parse, leaves an empty
 * or partly filled object, and the error is logged rather than thrown.
 */
package com.netflix.nfgsdk.internal.push

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log

import org.json.JSONObject

class PushTrackingInfo
/**
 * Constructor taking a push notification payload.
 *
 * @param payload push notification payload. In json format.
 */(payload: String?) : TrackingInfo {
    private val tag = "pushTrackingInfo"
    // Replaced as a whole when the payload carries a nested trackingInfo. toJSONObject returns
    // this same instance.
    private var trackingInfo: JSONObject

    private val trackingInfoKey = "trackingInfo"

    private val localTrackingGuidKey = "localTrackingGuid"
    private val messageUuidKey = "messageUuid"
    private val trackingUuidKey = "trackingUuid"
    private val messageGuidKey = "messageGuid"

    /**
     * Constructor taking a push notification payload.
     *
     * @param payload push notification payload. In json format.
     */
    init {
        trackingInfo = JSONObject()
        if (payload != null) {
            parse(payload)
        }
    }

    private fun parse(payload: String) {
        try {
            val pushMessage = JSONObject(payload)
            // One guid fills all three ids. For example,
            // {"localTrackingGuid":"g","messageUuid":"m"} ends with trackingUuid g, messageUuid m
            // and messageGuid g, because copyField below overwrites messageUuid.
            if (pushMessage.has(localTrackingGuidKey)) {
                val trackGuid: String = pushMessage.optString(localTrackingGuidKey)
                trackingInfo.putOpt(trackingUuidKey, trackGuid)
                trackingInfo.putOpt(messageUuidKey, trackGuid)
                trackingInfo.putOpt(messageGuidKey, trackGuid)
            }
            if (pushMessage.has(trackingInfoKey)) {
                val trackInfoString: String = pushMessage.optString(trackingInfoKey)
                try {
                    // This discards any ids set from localTrackingGuid above. optString yields the
                    // value's text form, so a nested object parses too.
                    trackingInfo = JSONObject(trackInfoString)
                } catch (e: Exception) {
                    Log.error(tag, e, "can't parse push trackingInfo $trackInfoString")
                }
            } else {
                copyField(trackingUuidKey, pushMessage, trackingInfo)
                copyField(messageUuidKey, pushMessage, trackingInfo)
                copyField(messageGuidKey, pushMessage, trackingInfo)
            }
        } catch (e: Exception) {
            Log.error(tag, e, "can't parse push payload $payload")
        }
    }

    private fun copyField(key: String, src: JSONObject, dst: JSONObject) {
        try {
            if (src.has(key)) {
                // Copies only keys that are present, as strings, so absent ids are left out rather
                // than set to empty.
                dst.putOpt(key, src.optString(key))
            }
        } catch (e: Exception) {
            Log.warn(tag, "can't parse $key")
        }
    }

    override fun toJSONObject(): JSONObject {
        return trackingInfo
    }

    override fun toString(): String {
        return trackingInfo.toString()
    }
}
