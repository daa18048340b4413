package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

/** Whether the device has a network; the discovery screens show their offline notice when it has none. */
enum class InternetState {
    ONLINE,
    OFFLINE;

    fun isOnline(): Boolean = this == ONLINE
}
