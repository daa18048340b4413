package com.netflix.nfgsdk.internal.cloudsave

/**
 * Outcome of a cloud-save slot operation. [code] is the numeric code GraphQL error mapping uses
 * (graphql.impl.errorCode: -3 permission denied, -1 any other error).
 */
enum class CloudSaveStatus(val code: Int) {
    OK(0),
    NETWORK(-1),
    INTERNAL(-2),
    PLAYER_NOT_SELECTED(-3),
    DISK_ACCESS(-4),
    SLOT_CONFLICT(-5),
    BLOB_NAME_NOT_FOUND(-6),
    BLOB_NAME_INVALID(-7),
    BLOB_LIMIT_EXCEEDED(-8),
    BLOB_SIZE_LIMIT_EXCEEDED(-9),
    INTERRUPTED_BY_PLAYER_SWITCH(-10);

    /** The code the CL events carry. */
    val metricCode: Int get() = code

    /** The code a failed result carries. */
    val errorCode: Int get() = code

    companion object {
        /** An unknown code is reported as NETWORK, like an unreadable reply. */
        @JvmStatic
        fun fromCode(code: Int): CloudSaveStatus = entries.firstOrNull { it.code == code } ?: NETWORK
    }
}

/** The name the blob-store client uses for the same status. */
typealias CloudSaveErrorCode = CloudSaveStatus

/** The name the sync manager and the slot helpers use for the same status. */
typealias SyncStatus = CloudSaveStatus

typealias FailureReason = CloudSaveStatus
