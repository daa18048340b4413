package com.netflix.nfgsdk.internal.graphql.`data`.rewind

/** The response model SlotAdapters reads and writes (no operation sends it). */
data class SaveSlotResult(val typename: String?, val snapshot: SlotConflictError?, val saveResult: SaveSlotSuccess?, val description: ValidationError?)
