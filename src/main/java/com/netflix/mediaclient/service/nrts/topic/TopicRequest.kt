package com.netflix.mediaclient.service.nrts.topic

/** A request for a topic: its name and parameters. */
typealias TopicRequest = NrtsTopic
