package com.netflix.mediaclient.service.nrts.impl

/** The NRTS agent under the name [NrtsEventRequestFactory] builds it by. */
typealias NrtsEventRequest = NrtsAgent

/** The NRTS configuration under the name [NrtsEventRequestFactory] builds its default by. */
typealias MetricOptions = NrtsConfig
