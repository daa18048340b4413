package com.netflix.nfgsdk.internal.cloudsave.reporting

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus

// What the cloud-save operations report to the cloud-save CL log (CloudSaveLogger implements each).

/** An operation's failed status, under the request's tag. */
interface StatusReporter {
    fun report(status: CloudSaveStatus, exception: Throwable?, tag: String?)

    fun logError(error: CloudSaveStatus, exception: Throwable?, blobKey: String?)

    /** A save's end: its status, and for a conflict the snapshot it met. */
    fun log(blobKey: String, slotName: String, status: CloudSaveStatus, conflict: Boolean?, snapshotId: String?, jsonErrors: String?)
}

/** A failure while syncing a slot, with the slot's data key. */
interface ErrorReporter {
    fun reportError(status: CloudSaveStatus, exception: Throwable?, blobKey: String?)
}

/** The slot-ids listing: its failures and its answer. */
interface CloudSaveReporter : ErrorReporter {
    fun reportResponse(blobKey: String, status: CloudSaveStatus, jsonErrors: String?)

    /** A slot read's end. */
    fun reportRead(blobKey: String, slotName: String, status: CloudSaveStatus, rawData: ByteArray?, causeException: Boolean?, thrownException: String?, jsonErrors: String?)
}
