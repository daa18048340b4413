package com.netflix.nfgsdk.internal.cloudsave.ops

import com.netflix.games.cl.ClLogger
import com.netflix.games.session.Session
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveEventLog
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveEventRecorder
import com.netflix.nfgsdk.internal.cloudsave.logging.ClCloudSaveLogger
import com.netflix.nfgsdk.internal.session.CloudSaveSession
import com.netflix.nfgsdk.internal.storage.StorageDelegate

/**
 * The cloud-save store's operations: sent through [delegate] (the games API client), each one's start and end
 * logged to CL through [logger] as ClCloudSaveLogger's events.
 */
internal class LoggingCloudSaveOps(private val logger: ClLogger, val delegate: StorageDelegate) {
    /** The CL events of the store's requests, each carrying [session]'s game play session id. */
    fun events(session: Session): CloudSaveEventRecorder =
        CloudSaveEventLog(ClCloudSaveLogger(logger, object : CloudSaveSession { override val id get() = session.sessionId() }))
}
