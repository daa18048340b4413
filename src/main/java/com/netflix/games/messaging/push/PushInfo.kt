package com.netflix.games.messaging.push

/** Where a push token is registered: its provider, platform, scope and the context it belongs to. */
data class PushInfo(
    val provider: String?,
    val platform: String?,
    val scope: String?,
    val contextId: String?,
)
