package com.netflix.games.storage.blobs

/**
 * A blob's bytes as the game reads or writes them.
 */
open class BlobContainer(open val blob: ByteArray?)
