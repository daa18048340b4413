/*
 * Turns subscriptions into a serializable NrtsRequest. Each subscription becomes a Topic with its
 * topic name, its parameters as a kotlinx JsonElement, and its last update time. org.json
 * parameters are copied key by key into a JsonObject. commonSize gives the smaller of two list
 * sizes.
 */
package com.netflix.mediaclient.service.nrts.impl.client

import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.nrts.impl.JsonParameters
import com.netflix.mediaclient.service.nrts.impl.PrimitiveParameters
import com.netflix.mediaclient.service.nrts.impl.handler.ResponseEntry
import com.netflix.mediaclient.service.nrts.impl.reporting.ValueReporter
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject

object NrtsSnapshots : LogTag("nf_nrts_client") {
    /**
     * Only string, boolean and numeric values are kept. Nested objects, arrays and JSONObject.NULL
     * go to ValueReporter and are left out of the result.
     */
    private fun toJsonElement(json: JSONObject): JsonElement {
        return JsonObject(buildMap<String, JsonElement> {
            json.keys().asSequence().forEach { key ->
                when (val value = json[key]) {
                    is String -> put(key, JsonPrimitive(value))
                    is Boolean -> put(key, JsonPrimitive(value))
                    is Number -> put(key, JsonPrimitive(value))
                    else -> ValueReporter.report(key, value)
                }
            }
        })
    }

    fun commonSize(a: List<ResponseEntry>, b: List<Subscription>): Int {
        // Returns the smaller size, since the condition reduces to a.size <= b.size. For example,
        // sizes 3 and 5 give 3, and sizes 5 and 2 give 2.
        return if (a.size == b.size || a.size <= b.size) {
            a.size
        } else b.size
    }

    private fun toTopics(subscriptions: List<Subscription>): List<Topic> {
        // A parameters type other than the two handled throws IllegalArgumentException, which
        // fails the whole list.
        return subscriptions.map {
            Topic(
                it.topic.name,
                when (val parameters = it.topic.parameters) {
                    is JsonParameters -> toJsonElement(parameters.json)
                    is PrimitiveParameters -> JsonPrimitive(parameters.value)
                    else -> throw IllegalArgumentException("Not supported implementation ${parameters::class.java.name}")
                },
                it.updatedAt
            )
        }
    }

    fun createRequest(
        topic: String,
        subscriptions: List<Subscription>
    ): NrtsRequest = NrtsRequest(
        TopicRequest(
            topic, toTopics(subscriptions)
        )
    )
}
