package com.netflix.nfgsdk.internal.cloudsave.logging

import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.util.SlotErrors

/* A local slot as the CL slot summary describes it. */

internal val Slot.name: String get() = slotId

internal val Slot.data: String? get() = content

internal val Slot.version: String? get() = snapshotId

internal val Slot.metadata: String? get() = remoteTimestamp

/** CRC32 of the slot's bytes, as sent with a save. */
internal val Slot.checksum: String? get() = content?.let { SlotErrors.encode(it) }
