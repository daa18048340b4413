package com.netflix.nfgsdk.internal.cloudsave.util

import android.os.Handler
import android.os.Looper
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.model.SlotResult
import java.util.Base64
import java.util.UUID

/** Shared helpers of the cloud-save code. */
object CloudSaveUtils {
    fun newRequestId(): String = UUID.randomUUID().toString()

    /** Runs [block] (a game callback) on the main thread. */
    fun deliverResult(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** Slot content travels as base64. */
    fun encode(data: ByteArray): String = Base64.getEncoder().encodeToString(data)

    fun encodeBlob(blob: ByteArray?): String? = blob?.let { encode(it) }

    /** A failed read of [slotId]: no snapshot, timestamp or content. */
    fun errorResult(
        profileGuid: String,
        slotId: String,
        status: CloudSaveStatus,
        etag: String?,
        errorMessage: String?,
        jsonErrors: String?,
    ): SlotResult = SlotResult(status, profileGuid, etag, null, errorMessage, slotId, null, null, jsonErrors)
}
