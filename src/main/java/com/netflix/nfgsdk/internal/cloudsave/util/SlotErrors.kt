package com.netflix.nfgsdk.internal.cloudsave.util

import com.netflix.nfgsdk.internal.cloudsave.SlotErrorCode
import com.netflix.nfgsdk.internal.cloudsave.remote.SaveResult
import java.util.Base64
import java.util.zip.CRC32

/** Helpers of the slot saver: the content's checksum and failed save results. */
object SlotErrors {
    /** CRC32 (decimal) of the base64 content's bytes, sent with a save; null if it isn't base64. */
    fun encode(content: String): String? = try {
        CRC32().apply { update(Base64.getDecoder().decode(content)) }.value.toString()
    } catch (e: IllegalArgumentException) {
        null
    }

    fun failure(
        profileGuid: String,
        sessionId: String,
        errorCode: SlotErrorCode,
        slotId: String?,
        nestedMessage: String?,
        responseErrorMsg: String?,
    ): SaveResult = SaveResult(
        code = errorCode,
        profileGuid = profileGuid,
        slotId = slotId,
        slotContent = null,
        nestedMessage = nestedMessage,
        sessionId = sessionId,
        serverContent = null,
        isValid = null,
        responseErrorMsg = responseErrorMsg,
    )
}
