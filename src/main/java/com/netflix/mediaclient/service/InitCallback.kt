package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

/**
 * Told on the main thread when an agent's init finished, with the status it finished with.
 */
fun interface InitCallback {
    fun onInitComplete(agent: Agent, status: Status)
}
