package com.netflix.nfgsdk.internal.cloudsave.metrics

import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.reporting.ErrorReporter

/** The cloud-save CL log as the delete operation reports to it (CloudSaveLogger implements it). */
interface CloudSaveMetrics : ErrorReporter {
    /** A delete's end. */
    fun reportResult(blobKey: String, slotName: String, status: CloudSaveStatus, causeException: Boolean?, thrownException: String?, jsonErrors: String?)
}
