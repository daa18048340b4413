package com.netflix.games.connectivity

/** Whether the SDK platform is up and able to serve requests. */
interface PlatformStatusCheck {
    suspend fun isOk(): Boolean
}
