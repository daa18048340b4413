package com.netflix.games.storage.blobs

import java.util.Base64

/** A blob as the slot table stores it (Base64 text), with the slot's [metadata] (its remote timestamp). */
class Base64BlobContainer(base64: String?, val metadata: String?) : BlobContainer(base64?.let { Base64.getDecoder().decode(it) })
