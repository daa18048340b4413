package com.netflix.mediaclient.service.nrts.impl.client

/** Whether the client is currently usable (its socket has opened and not closed since). */
interface ValidityProvider {
    fun isValid(): Boolean
}
