package com.netflix.mediaclient.service.nrts.topic

/** Subscribing to topics, under the name its users call it by. */
typealias TopicSubscriber = TopicService
