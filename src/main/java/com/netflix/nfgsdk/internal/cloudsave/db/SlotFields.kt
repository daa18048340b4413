package com.netflix.nfgsdk.internal.cloudsave.db

// A slot row's columns as accessor calls, the way the cloud-save operations read them.

internal fun Slot.slotId(): String = slotId

internal fun Slot.state(): Int = state

internal fun Slot.content(): String? = content

internal fun Slot.requestId(): String? = requestUuid

internal fun Slot.snapshotId(): String? = snapshotId

internal fun Slot.remoteTimestamp(): String? = remoteTimestamp

