package com.netflix.nfgsdk.internal.session

/** The game session the cloud-save events belong to; [id] is null outside a session. */
interface CloudSaveSession {
    val id: String?
}
