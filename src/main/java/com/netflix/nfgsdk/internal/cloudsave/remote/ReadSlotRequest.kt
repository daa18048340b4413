package com.netflix.nfgsdk.internal.cloudsave.remote

import com.netflix.mediaclient.service.user.UserAgent

/** The read operation's answer: the slot read's result. */
typealias ReadSlotResponse = com.netflix.nfgsdk.internal.cloudsave.model.SlotResult

/** Reads the slot's current snapshot from the server (SlotReader). */
internal class ReadSlotRequest(private val slotId: String, private val userAgent: UserAgent, private val requestTag: String) {
    suspend fun execute(): ReadSlotResponse = SlotReader(slotId, userAgent, requestTag).readSlot()
}
