/*
 * Picks which copy of a conflicted blob to keep: local or remote.
 */
package com.netflix.games.storage.blobs

enum class ConflictResolution {
    KEEP_LOCAL,
    KEEP_REMOTE,
}
