package com.netflix.games

/** The SDK's shared defaults, under the name the messaging services read them by. */
internal object SdkDefaults {
    /** How long a server request may take before it counts as timed out. */
    val requestTimeout = RequestTimeout.timeout
}
