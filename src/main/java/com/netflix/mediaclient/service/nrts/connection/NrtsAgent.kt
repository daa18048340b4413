package com.netflix.mediaclient.service.nrts.connection

/** The NRTS agent, for users of its connection status. */
typealias NrtsAgent = com.netflix.mediaclient.service.nrts.impl.NrtsAgent
