package com.netflix.games.storage.blobs

import com.netflix.games.Callback

/**
 * Cloud save: named blobs of the current player, kept locally and on the server.
 */
interface BlobStoreApi {
    fun deletePlayerBlob(blobName: String, callback: Callback<DeletePlayerBlobResult>)

    fun getPlayerBlobs(callback: Callback<List<String>>)

    fun readPlayerBlob(blobName: String, callback: Callback<ReadPlayerBlobResult>)

    fun resolveConflict(blobName: String, resolution: ConflictResolution, callback: Callback<Unit>)

    fun writePlayerBlob(blobName: String, container: BlobContainer, callback: Callback<WritePlayerBlobResult>)
}
