package com.netflix.nfgsdk.internal.cloudsave.db

/** The sync-state enum under the name the slot code uses; stored by ordinal. */
internal typealias SlotState = setIsValid
