package com.netflix.mediaclient.service.nrts.topic

/** Topic parameters are the NRTS API's parameters. */
typealias TopicParameters = com.netflix.mediaclient.service.nrts.api.NrtsParameters
