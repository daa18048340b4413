package com.netflix.mediaclient.util

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/** JSON tracking info (toPlatformTrackingInfo) under the name the social web view's event logger uses. */
object TrackingInfoUtils {
    fun toTrackingInfo(json: JSONObject): TrackingInfo = json.toPlatformTrackingInfo()
}
