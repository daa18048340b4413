package com.netflix.nfgsdk.internal.cloudsave.remote

import com.netflix.nfgsdk.internal.cloudsave.SlotErrorCode

/**
 * Result of one save-slot mutation. On a conflict it carries the server's record of the slot;
 * fields the outcome does not set stay null.
 */
data class SaveResult(
    val code: SlotErrorCode,
    val profileGuid: String,
    val slotId: String?,
    val slotContent: String?,
    val nestedMessage: String?,
    val sessionId: String,
    val serverContent: String?,
    val isValid: Boolean?,
    val responseErrorMsg: String?,
)

typealias RemoteSaveResult = SaveResult
