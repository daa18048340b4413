/*
 * Kinds of cloud-save request; each ordinal is the stored operation code.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

enum class QueueOperation {
    SAVE,
    DELETE,
    READ,
    RESOLVE_CONFLICT_LOCAL,
    RESOLVE_CONFLICT_REMOTE,
    GET_IDS;

    companion object
}
