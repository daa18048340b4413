package com.netflix.games.cl

import com.netflix.cl.model.TrackingInfo
import org.json.JSONException
import org.json.JSONObject

object TrackingInfoHelper {
    /** Wraps [info] so that its JSON also carries [name] = [value] when [value] is not null. */
    @JvmStatic
    fun withField(info: TrackingInfo, name: String, value: String?) = TrackingInfo {
        addField(value, info, name)
    }

    @Throws(JSONException::class)
    private fun addField(value: String?, info: TrackingInfo, name: String): JSONObject {
        // A null value leaves info's JSON unchanged.
        if (value != null) {
            val jo = info.toJSONObject().put(name, value)
            if (jo != null) {
                return jo
            }
        }

        return info.toJSONObject()
    }
}
