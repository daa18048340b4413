package com.netflix.mediaclient.service.websocket

/** A change on the websocket connection. */
typealias ConnectionEvent = SocketStateSource.Event
