package com.netflix.mediaclient.service.nrts.api

/**
 * A topic the client subscribes to: its name and the parameters sent with the subscription.
 */
data class NrtsTopic(val name: String, val parameters: NrtsParameters) {
    fun name(): String = name
}
