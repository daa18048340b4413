/*
 * Lists a slot row's sync states, whose ordinals are the values stored and queried, and groups
 * them into the ordinal lists the slot queries filter by.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * Sync state of a slot; stored by ordinal.
 */
internal enum class SlotState {
  REMOTE,

  LOCAL_OFFLINE_WAITING_UPLOAD,

  CONFLICT,

  LOCAL_IN_FLIGHT;

  companion object {
    /**
     * Every state but REMOTE, so the rows that differ from the server's copy.
     */
    fun dirtyStates(): List<Int> = listOf(
      LOCAL_IN_FLIGHT.ordinal,
      LOCAL_OFFLINE_WAITING_UPLOAD.ordinal,
      CONFLICT.ordinal,
    )

    fun localStates(): List<Int> = listOf(
      LOCAL_IN_FLIGHT.ordinal,
      LOCAL_OFFLINE_WAITING_UPLOAD.ordinal,
    )

    /**
     * Returns null for a value outside 0..3.
     */
    fun fromOrdinal(ordinal: Int): SlotState? = entries.firstOrNull { it.ordinal == ordinal }
  }
}
