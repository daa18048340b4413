package com.netflix.games.social.ui.cache

import com.netflix.mediaclient.service.content.state.ContentState

class MetricCache
{
    private val cache = mutableMapOf<String, ContentState.Ready?>()

    /**
     * Returns true if the values are the same as the ones cached for the key
     */
    fun isSameAsCached(key: String, metrics: ContentState): Boolean {
        // Non-Ready states never match and leave the cache untouched.
        if(metrics !is ContentState.Ready) return false
        val cachedValue = cache[key]
        // A first sighting, or a key only registered, stores the state and counts as a change.
        if( null == cachedValue) {
            cache[key] = metrics
            return false
        }

        val isSame = cachedValue.value() == metrics.value()
                && cachedValue.type() == metrics.type()
                && cachedValue.details() == metrics.details()

        cache[key] = metrics
        return isSame

    }

    /**
     * Registers the keys without a cached value
     */
    fun registerKeys(keys: List<String>) {
        keys.forEach {
            // Values already cached are kept.
            cache.putIfAbsent(it, null)
        }
    }

}
