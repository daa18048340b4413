package com.netflix.games.social.logging

import com.netflix.cl.model.TrackingInfo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import org.json.JSONObject

/** The tracking info of a social setting the player submitted. */
object TrackingInfoMapper {
    fun toTrackingInfo(setting: OnlineVisibilitySetting): TrackingInfo =
        TrackingInfo { JSONObject().put("onlineVisibility", setting.name) }
}
