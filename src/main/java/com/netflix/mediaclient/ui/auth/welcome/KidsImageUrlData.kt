package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/** The Kids welcome page's billboard image from the server, and the tracking its load is logged with. */
data class KidsImageUrlData(
    val url: String?,
    val tracking: TrackingInfo?,
) {
    val imageUrl: String? get() = url
    val trackingInfo: TrackingInfo? get() = tracking
}

/** Where the billboard image came from: its type, location, image key, game, entity and tracking ids. */
class WelcomeBillboardTrackingInfo(
    private val type: String,
    private val location: String,
    private val imageKey: String,
    private val gameId: String,
    private val entityId: String,
    private val trackId: String,
) : TrackingInfo {
    override fun toJSONObject(): JSONObject = JSONObject()
        .put("type", type)
        .put("location", location)
        .put("imageKey", imageKey)
        .put("gameId", gameId)
        .put("unifiedEntityId", entityId)
        .put("trackId", trackId)
}

/** The welcome pages' server data. */
interface WelcomeRepository {
    suspend fun fetchKidsImageUrl(): KidsImageUrlData
}
