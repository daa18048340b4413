package com.netflix.mediaclient.service.nrts.data

/** A topic subscribed through the subscription manager: the API's topic (name and parameters). */
typealias NrtsTopic = com.netflix.mediaclient.service.nrts.api.NrtsTopic
