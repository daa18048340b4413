package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.websocket.SocketStateSource

/** What NRTS needs from the platform: the websocket it runs over. */
interface NrtsDependencies {
    fun websocket(): SocketStateSource?
}
