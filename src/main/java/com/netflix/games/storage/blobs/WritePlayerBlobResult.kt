/*
 * Outcome of writing a player blob, carrying any conflict found.
 */
package com.netflix.games.storage.blobs

class WritePlayerBlobResult(val conflict: Conflict?)
