/*
 * Loads the native sqlcipher library, skipping the call once the loaded flag is set.
 */
package com.netflix.nfgsdk.internal.database.cipher

object SqlCipherLoader {
    @JvmField
    var loaded = false

    @JvmStatic
    fun load() {
        if (!loaded) {
            System.loadLibrary("sqlcipher")
            loaded = true
        }
    }
}
