package com.netflix.mediaclient.service.nrts.impl.client

/** A topic entry of a subscription operation is the wire [Topic]. */
typealias TopicEntry = Topic

/** The subscribe request under the name [NrtsSnapshots] builds it with. */
typealias NrtsRequest = SubscriptionRequest

/** The body of a subscribe request: its operation id and topics. */
typealias TopicRequest = Payload
