package com.netflix.nfgsdk.internal.experiment

import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPInGameConfigCustomContextKeyValuePair
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fetches the player's experimentation config for a request context (its key/value pairs) as JSON
 * text: the player's in-game config (NgpInGameConfig). Null when the server has none; a failed
 * request throws.
 */
class PlayerConfigRequest(
    private val requestContext: Map<String, String>,
    private val client: GraphQLClient,
) {
    suspend fun fetch(): String? {
        val params = requestContext.map { (key, value) ->
            NGPInGameConfigCustomContextKeyValuePair(Optional.present(key), Optional.present(value))
        }
        return when (val config = client.query(NgpInGameConfigQuery(params)).dataAssertNoErrors.ngpInGameConfig.overriddenInGameConfig) {
            null -> null
            is String -> config
            is Map<*, *> -> JSONObject(config).toString()
            is List<*> -> JSONArray(config).toString()
            else -> config.toString()
        }
    }
}
