package com.netflix.mediaclient.service.nrts.impl.event

/** A topic entry of a subscription response. */
typealias TopicData = Topic
