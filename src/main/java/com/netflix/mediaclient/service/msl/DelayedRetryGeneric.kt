package com.netflix.mediaclient.service.msl

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@DelicateCoroutinesApi
internal fun MSLAgentImpl.delayedRetryGeneric(waitInMs: Long) {
    GlobalScope.launch {
        // Zero or negative waitInMs returns at once; cancellation is only possible via
        // GlobalScope.
        delay(waitInMs)
        // only reads the app boot task runnable, it is not run here
        appBootTaskRunnable
    }
}
