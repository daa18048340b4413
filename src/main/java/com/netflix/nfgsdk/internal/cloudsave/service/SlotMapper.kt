package com.netflix.nfgsdk.internal.cloudsave.service

import com.netflix.mediaclient.util.TimestampFormatter
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState

/** A queued request as the slot row it stands for (OperationQueueManager). */
object SlotMapper {
    /** [uid]'s slot [key] with the request's content, in flight under the request id [token], stamped at [timestamp]. */
    fun createSlot(uid: String, key: String, token: String, timestamp: Long, payload: String?): Slot =
        Slot(uid, key, payload, SlotState.LOCAL_IN_FLIGHT.ordinal, null, token, TimestampFormatter.format(timestamp))

    /** The revision of a slot built on no snapshot: empty, the server's latest. */
    fun defaultRevision(): String = ""
}
