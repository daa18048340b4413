/*
 * Serializable request topic with a name, JSON parameters and an optional last-update time.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Topic(val name: String, val parameters: JsonElement, val updatedAt: Long? = null)
