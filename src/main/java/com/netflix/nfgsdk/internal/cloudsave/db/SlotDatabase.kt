package com.netflix.nfgsdk.internal.cloudsave.db

/** slot_table's queries under the name the cloud-save operations hold them by. */
typealias SlotDatabase = SlotDao

/** A conflict's two sides, as the save result carries them. */
internal typealias SlotValidity = SlotConflict

typealias SlotRepository = SlotDao

internal typealias SlotSnapshot = SlotConflict
