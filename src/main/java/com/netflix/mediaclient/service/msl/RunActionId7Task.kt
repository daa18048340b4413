package com.netflix.mediaclient.service.msl

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@DelicateCoroutinesApi
internal fun MSLAgentImpl.runActionId7Task() {
    // The coroutine runs on GlobalScope, so callers cannot cancel it.
    GlobalScope.launch {
        // only reads the app boot task runnable, it is not run here
        appBootTaskRunnable
    }
}
