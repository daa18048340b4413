package com.netflix.nfgsdk.internal.graphql.`data`.rewind

/** The response model SlotAdapters reads and writes (no operation sends it). */
data class Slot(val id: String, val currentSnapshot: SlotCurrentSnapshot)
