package com.netflix.nfgsdk.internal.cloudsave.queue.db

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * In memory cache is a map from a key to its respective content, guarded by a [Mutex].
 */
class RequestCache {
    /**
     * Keys and values may be null. A null key is an ordinary key, and a stored null value reads
     * back the same as a missing key.
     */
    private val map = mutableMapOf<String?, Any?>()
    /**
     * This Mutex is not reentrant, so calling another locking method of this class inside a
     * withLock block would suspend forever.
     */
    private val mutex: Mutex = Mutex()

    /**
     * Thread-safe accessor to the primary data structure.
     * @param key the key of the value we are looking for.
     * @return the stored value or null if it doesn't exist within the [RequestCache]
     */
    suspend operator fun get(key: String?): Any? {
        // Returning from inside withLock still releases the mutex before the caller resumes.
        mutex.withLock {
            return map[key]
        }
    }

    /**
     * Represents the current size of the [RequestCache]
     * @return the size of the [RequestCache]'s data structure
     */
    suspend fun size(): Int {
        mutex.withLock {
            return map.size
        }
    }

    /**
     * Thread-safe operation that adds unique key-value pairs into the primary data structure.
     * Will replace the existing value if it exists within the map otherwise add it to the [RequestCache].
     * @param key the key under which the value is stored.
     * @param request the value to store.
     */
    suspend fun put(key: String?, request: Any?) {
        mutex.withLock {
            // Assigning to an existing key replaces its value, so size() stays the same.
            map[key] = request
        }
    }

    /**
     * Atomically removes an entry from the [RequestCache]
     * @param key the key of the entry to remove.
     * @return the removed value or null if there was none.
     */
    suspend fun remove(key: String?): Any? {
        mutex.withLock {
            return map.remove(key)
        }
    }

    /**
     * Completely empties the [RequestCache]'s data structure (map) while holding the lock.
     */
    fun clear() {
        runBlocking {
            mutex.withLock {
                map.clear()
            }
        }
    }

    /**
     * Thread-safe lookup of the value associated with a key within the [RequestCache]
     * @param key the key of the value we are looking for.
     * @return the stored value or null if it doesn't exist within the [RequestCache]
     */
    suspend fun lookup(key: String?): Any? {
        mutex.withLock {
            return map[key]
        }
    }

    /**
     * Thread-safe way to obtain all the Keys currently within the [RequestCache]
     * @return a snapshot of the key set of the underlying map.
     */
    suspend fun keys(): Set<String?> {
        mutex.withLock {
            return map.keys.toSet()
        }
    }
}
