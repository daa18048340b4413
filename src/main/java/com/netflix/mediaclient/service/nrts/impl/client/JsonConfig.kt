/*
 * Builds a compact Json instance that writes default property values and leaves out null
 * properties.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

@OptIn(ExperimentalSerializationApi::class)
object JsonConfig {
    @JvmStatic
    fun create(): Json = Json {
        encodeDefaults = true
        prettyPrint = false
        explicitNulls = false
    }
}
