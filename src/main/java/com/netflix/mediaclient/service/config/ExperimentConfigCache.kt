package com.netflix.mediaclient.service.config

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.experiment.PlayerConfigRequest
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import kotlin.coroutines.cancellation.CancellationException

/**
 * Cache for experiment player config.
 * Stores the raw JSON string and the request context per profile, so the config can be
 * served when there is no connection or the network fetch fails and the context is unchanged.
 */
class ExperimentConfigCache(
    private val context: Context,
    private val fetcher: GraphQLClient
) {
    companion object {
        private const val TAG = "nf_exp_player_config_cache"
        private const val PREF_KEY_CONFIG_PREFIX = "ngpExperimentationPlayerConfig_"
        /**
         * This is the same prefix as the config key. Only the suffix keeps the two keys apart, so
         * they must not be made equal.
         */
        private const val PREF_KEY_CONTEXT_PREFIX = "ngpExperimentationPlayerConfig_"
        private const val PREF_KEY_CONTEXT_SUFFIX = "_context"
    }

    private class ContextTypeToken : TypeToken<Map<String, String>>()

    /**
     * Returns the cached config only when the stored context equals the requested one. Map
     * equality ignores entry order. Any failure yields null.
     */
    private fun getCachedConfig(profileId: String, requestContext: Map<String, String>): String? {
        return try {
            val configKey = PREF_KEY_CONFIG_PREFIX + profileId
            val contextKey = PREF_KEY_CONTEXT_PREFIX + profileId + PREF_KEY_CONTEXT_SUFFIX

            val storedContextJson = PreferenceUtils.getStringPref(context, contextKey, null)
            // Without a stored context there is no cache hit, even if a config string is stored.
            if (storedContextJson == null) {
                Log.d(TAG, "No cached context found for profile: $profileId")
                return null
            }

            // An unreadable context becomes an empty map, so it matches only an empty request
            // context.
            val storedContext = try {
                val type = ContextTypeToken().type
                JsonCodecProvider.getGson().fromJson<Map<String, String>>(storedContextJson, type) ?: emptyMap()
            } catch (e: Exception) {
                Log.w(TAG, "Failed to parse stored context, treating as empty", e)
                emptyMap()
            }

            if (storedContext == requestContext) {
                val cachedConfig = PreferenceUtils.getStringPref(context, configKey, null)
                cachedConfig
            } else {
                Log.d(TAG, "Context mismatch for profile: $profileId. Stored: $storedContext, Requested: $requestContext")
                null
            }
        } catch (e: Exception) {
            Log.error(TAG, "Failed to load cached config for profile: $profileId", e)
            null
        }
    }

    /**
     * The context is stored next to the config so a later cached read can check that it was
     * fetched for the same context. A store failure is logged, and the fetched config is still
     * returned.
     */
    private suspend fun fetchConfig(profileId: String, requestContext: Map<String, String>): String? {
        return try {
            val config = PlayerConfigRequest(requestContext, fetcher).fetch()
            // A null result is neither stored nor replaced by the cache. Only a thrown error falls
            // back to the cache below.
            if (config != null) {
                try {
                    val configKey = PREF_KEY_CONFIG_PREFIX + profileId
                    val contextKey = PREF_KEY_CONTEXT_PREFIX + profileId + PREF_KEY_CONTEXT_SUFFIX
                    val contextJson = JsonCodecProvider.getGson().toJson(requestContext)
                    PreferenceUtils.putStringPref(context, configKey, config)
                    PreferenceUtils.putStringPref(context, contextKey, contextJson)
                    Log.d(TAG, "Stored config for profile: $profileId, context: $requestContext")
                } catch (e: Exception) {
                    Log.error(TAG, "Failed to store config for profile: $profileId", e)
                }
            }
            config
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.error(TAG, "Failed to fetch config from network for profile: $profileId", e)
            getCachedConfig(profileId, requestContext)
        }
    }

    /**
     * Retrieves the experiment player config for a profile.
     * When connected, fetches it from the network and caches it together with the context,
     * falling back to the cache if the fetch fails. Without a connection, only the cache is used.
     *
     * @param profileId The profile ID to fetch the config for.
     * @param requestContext The experiment player context to include in the network request and for caching.
     * @return The raw JSON string of the experiment config, or null if none could be fetched or loaded from the cache.
     */
    suspend fun getConfig(profileId: String, requestContext: Map<String, String>): String? {
        return if (ConnectivityUtils.isConnected(context)) {
            fetchConfig(profileId, requestContext)
        } else {
            getCachedConfig(profileId, requestContext)
        }
    }
}
