package com.netflix.mediaclient.service.nrtsagent

/** The NRTS agent under the name the event sink looks it up by. */
typealias NrtsAgent = com.netflix.mediaclient.service.nrts.impl.NrtsAgent
