package com.netflix.games.storage.blobs

/**
 * The local and the server copy of a blob that differ.
 */
class Conflict(val local: BlobContainer, val remote: BlobContainer)
