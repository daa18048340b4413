package com.netflix.nfgsdk.internal.cloudsave.request

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.slot.MutateSlotResponse
import com.netflix.nfgsdk.internal.cloudsave.slot.SlotMutator

/** The delete operation's answer: the slot mutation's response. */
internal typealias DeleteSlotResponse = MutateSlotResponse

/** Deletes the slot's [currentSnapshotId] on the server (SlotMutator). */
internal class DeleteSlotRequest(
    private val slotId: String,
    private val currentSnapshotId: String?,
    private val requestUuid: String,
    private val userAgent: UserAgent,
    private val base64String: String?,
) {
    suspend fun execute(): DeleteSlotResponse = SlotMutator(slotId, currentSnapshotId, requestUuid, userAgent, base64String.orEmpty()).mutate()
}
