/*
 * Holds the three key columns plus the type of a stored request, as listed by getAllKeys.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

data class RequestEntryKeyFields(
    val profileGuid: String,
    val slotId: String,
    val requestUuid: String,
    val type: Int,
)
