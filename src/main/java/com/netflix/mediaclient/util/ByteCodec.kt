package com.netflix.mediaclient.util

import android.util.Base64

/** Base64 text to bytes and back, as tokens and signatures travel in JSON. */
object ByteCodec {
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)

    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
