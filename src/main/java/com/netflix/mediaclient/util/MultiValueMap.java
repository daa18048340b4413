package com.netflix.mediaclient.util;

import java.util.Collection;
import java.util.Map;

/**
 * A map that can hold several values for a key.
 */
public interface MultiValueMap<K, V> extends Map<K, V> {

    /**
     * Get all values for given key
     *
     * @param key the key to look up
     * @return all values for the key
     */
    Collection<V> getAll(K key);
}
