/*
 * Defers findViewById until the returned Lazy is first read, then caches it.
 */
package com.netflix.games.util

import android.view.View

object ViewLookup {
    @JvmStatic
    fun <T : View> View.lookup(resId: Int): Lazy<T> {
        return lazy { findViewById<T>(resId) as T }
    }
}
