package com.netflix.mediaclient.service.nrts.impl

/** Parameters given as a JSON object. */
typealias JsonParameters = NrtsParametersJsonImpl
