/*
 * Merges two tracking infos by copying their JSON keys into a new object. Two small classes wrap
 * JSON as TrackingInfo and hand back the wrapped object itself.
 */
package com.netflix.mediaclient.util

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONObject

// Merges two tracking infos into a single TrackingInfo object.
// Fields of 'other' take precedence over fields of this one.
fun com.netflix.cl.model.TrackingInfo?.merge(other: com.netflix.cl.model.TrackingInfo?): com.netflix.cl.model.TrackingInfo? {
    Log.d("TrackingInfoExt", "this: $this, other: $other")
    val thisJson = this?.toJSONObject()
    val otherJson = other?.toJSONObject()
    // If either side is null, the other's JSONObject is wrapped directly with no copy; if both are
    // null the result is null.
    val result = when {
        thisJson == null -> otherJson
        otherJson == null -> thisJson
        else -> {
            val new = JSONObject()
            thisJson.let {
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Values are copied by reference, so nested JSON objects stay shared with the
                    // sources.
                    new.put(key, it[key])
                }
            }

            // other one could overwrite previous fields or introduce new ones
            otherJson.let {
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // For this {a:1,b:2} and other {b:3}, the result is {a:1,b:3}.
                    new.put(key, it[key])
                }
            }
            new
        }
    }
    return result?.let { MergedTrackingInfo(it) as TrackingInfo }
}

fun JSONObject.toPlatformTrackingInfo(): TrackingInfo {
    return JsonTrackingInfo(this)
}

class JsonTrackingInfo(private val json: JSONObject) : com.netflix.cl.model.TrackingInfo {
    override fun toJSONObject(): JSONObject {
        return json
    }

    override fun toString(): String {
        return json.toString()
    }
}

/**
 * Behaves the same as JsonTrackingInfo; toJSONObject returns the held object, so edits by callers
 * change it.
 */
class MergedTrackingInfo(private val json: JSONObject) : com.netflix.cl.model.TrackingInfo {
    override fun toJSONObject(): JSONObject {
        return json
    }

    override fun toString(): String {
        return json.toString()
    }
}
