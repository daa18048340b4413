package com.netflix.games.messaging.client

/** The device's side of push under the name the SDK core hands it on by. */
typealias MessagingClient = com.netflix.games.messaging.api.MessagingClient
