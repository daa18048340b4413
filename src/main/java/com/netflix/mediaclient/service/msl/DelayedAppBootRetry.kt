package com.netflix.mediaclient.service.msl

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@DelicateCoroutinesApi
internal fun MSLAgentImpl.delayedAppBootRetry(delayInMs: Int) {
    GlobalScope.launch {
        // The Int is widened to Long; zero or negative means no wait.
        delay(delayInMs.toLong())
        // only reads the app boot task runnable, it is not run here
        appBootTaskRunnable
    }
}
