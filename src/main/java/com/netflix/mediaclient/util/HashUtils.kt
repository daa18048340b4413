package com.netflix.mediaclient.util

import java.security.MessageDigest

/**
 * The one-way scrub of an id for crash reports: [sha256] digests it, [toHex] writes the digest as
 * hex.
 */
object HashUtils {
    @JvmStatic
    fun sha256(value: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(value.toByteArray())

    @JvmStatic
    fun toHex(digest: ByteArray): String = digest.joinToString("") { "%02x".format(it) }
}
