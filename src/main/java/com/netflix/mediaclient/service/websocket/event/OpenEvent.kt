package com.netflix.mediaclient.service.websocket.event

import com.netflix.mediaclient.service.websocket.SocketStateSource

/** The socket has opened (the websocket's own Opened event). */
typealias OpenEvent = SocketStateSource.Event.Opened
