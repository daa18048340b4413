/*
 * Outcome of deleting a player blob, carrying any conflict found.
 */
package com.netflix.games.storage.blobs

class DeletePlayerBlobResult(val conflict: Conflict?)
