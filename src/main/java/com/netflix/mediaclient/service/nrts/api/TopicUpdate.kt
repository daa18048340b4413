package com.netflix.mediaclient.service.nrts.api

/** A message received for a topic, as published to its subscribers. */
typealias TopicUpdate = NrtsMessage
