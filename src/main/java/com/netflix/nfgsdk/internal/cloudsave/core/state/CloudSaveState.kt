package com.netflix.nfgsdk.internal.cloudsave.core.state

import com.netflix.nfgsdk.internal.cloudsave.session.CloudSaveSession

/** The cloud-save state the social players request reads: the current game play session, if any. */
object CloudSaveState {
    fun current(): String? = CloudSaveSession.sessionId()
}
