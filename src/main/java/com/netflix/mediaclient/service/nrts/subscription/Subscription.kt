package com.netflix.mediaclient.service.nrts.subscription

import com.netflix.mediaclient.service.nrts.data.NrtsEvent
import com.netflix.mediaclient.service.nrts.data.NrtsTopic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/** One subscribed topic: the flow its events go out on and the job watching its collectors. */
class Subscription(val topic: NrtsTopic, val sharedFlow: MutableSharedFlow<NrtsEvent>, val job: Job)
