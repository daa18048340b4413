package com.netflix.nfgsdk.internal.cloudsave.store

import com.netflix.nfgsdk.internal.cloudsave.session.CloudSaveSession

/** Hands out the cloud saves' game play session, as the social player summaries take it. */
object CloudSaveManager {
    fun getInstance(): CloudSaveSession = CloudSaveSession
}
