package com.netflix.games.util

/** Receives tagged values, either as they are or through a lazily evaluated supplier. */
interface MetricsWriter {
    fun setLazy(key: String, value: () -> String)
    fun addLazy(key: String, value: () -> String)

    fun appendLazy(key: String, value: () -> String)

    fun putLazy(key: String, value: () -> String)

    /**
     * put forwards to setLazy, not putLazy; the supplier just returns the value already computed.
     */
    fun put(key: String, value: String) {
        setLazy(key) { value }
    }

    fun add(key: String, value: String) {
        addLazy(key) { value }
    }

    /**
     * update forwards to appendLazy.
     */
    fun update(key: String, value: String) {
        appendLazy(key) { value }
    }
}
