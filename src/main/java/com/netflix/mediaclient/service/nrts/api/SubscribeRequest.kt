package com.netflix.mediaclient.service.nrts.api

/** A request to subscribe to [topic]. */
data class SubscribeRequest(val topic: NrtsTopic)
