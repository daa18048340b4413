package com.netflix.mediaclient.service.nrts.topic

/** A topic as the client's subscriptions hold it: the API's topic (name and parameters). */
typealias Topic = com.netflix.mediaclient.service.nrts.api.NrtsTopic
