package com.netflix.mediaclient.util

import java.security.MessageDigest

/**
 * The SDK-logging switch (called as a function: on in debug builds) and the one-way scrub of an id
 * for crash reports: [getMetric] digests it (SHA-256), [set] writes the digest as hex (placeholder names).
 */
object CompositeMetricsCollectorBuilder {
    operator fun invoke(): Boolean = DebugUtils.isDebugBuild()

    @JvmStatic
    fun getMetric(value: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(value.toByteArray())

    @JvmStatic
    fun set(digest: ByteArray): String = digest.joinToString("") { "%02x".format(it) }
}
