package com.netflix.games.gameconfiguration

import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPInGameConfigCustomContextKeyValuePair
import org.json.JSONArray
import org.json.JSONObject

/** Whether the config agent has initialized. */
internal fun SdkConfigAgent.isReady(): Boolean = isReady

/** Whether this is the platform the provider holds (created and started by the SDK). */
internal val NetflixPlatformImpl.isSet: Boolean
    get() = NetflixPlatformProvider.netflixPlatformProperty === this

/**
 * The player's in-game configuration for the game's custom context (NgpInGameConfig, over the config
 * agent's GraphQL client) as JSON text; null when the server has none.
 */
internal suspend fun SdkConfigAgent.getConfiguration(customContext: Map<String, String>): String? {
    val params = customContext.map { (key, value) ->
        NGPInGameConfigCustomContextKeyValuePair(Optional.present(key), Optional.present(value))
    }
    val config = graphQLRepository.query(NgpInGameConfigQuery(params)).dataAssertNoErrors
        .ngpInGameConfig.overriddenInGameConfig
    return when (config) {
        null -> null
        is String -> config
        is Map<*, *> -> JSONObject(config).toString()
        is List<*> -> JSONArray(config).toString()
        else -> config.toString()
    }
}
