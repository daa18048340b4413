package com.netflix.nfgsdk.internal.graphql.`data`

/** The variables SlotNameWriter writes: those of ProgressReadSlotQuery. */
typealias SlotOperation = ProgressReadSlotQuery
