package com.netflix.nfgsdk.internal.gamedata

import org.json.JSONObject

/**
 * The GameData object has an appId object; and the kmgm and backtrace strings.
 */
data class GameData(val appId: AppId, val kmgm: String, val backtrace: String) {
    companion object {
        /**
         * If appid with id, version and key, or backtrace, is missing, JSONObject throws. A
         * missing kmgm becomes empty.
         */
        fun fromJson(json: JSONObject): GameData = GameData(
            json.getJSONObject("appid").let {
                AppId(it.getString("id"), it.getInt("version"), it.getString("key"))
            },
            json.optString("kmgm", ""),
            json.getString("backtrace")
        )
    }
}
