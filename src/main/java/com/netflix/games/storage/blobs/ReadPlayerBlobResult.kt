/*
 * Outcome of reading a player blob: its container and any conflict.
 */
package com.netflix.games.storage.blobs

class ReadPlayerBlobResult(val container: BlobContainer?, val conflict: Conflict?)
