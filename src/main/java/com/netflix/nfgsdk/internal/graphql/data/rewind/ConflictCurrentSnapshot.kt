package com.netflix.nfgsdk.internal.graphql.`data`.rewind

/** The response model SlotAdapters reads and writes (no operation sends it). */
data class ConflictCurrentSnapshot(val typename: String, val fragment: Any?)
