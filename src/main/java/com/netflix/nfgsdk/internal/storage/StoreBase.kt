package com.netflix.nfgsdk.internal.storage

/**
 * Base of the NgpStore readers and writers: the store's name (its column in every provider) and
 * the storage context.
 */
abstract class StoreBase(private val storageContext: StorageContext) {
    abstract fun storeName(): String

    fun storageContext(): StorageContext = storageContext
}
