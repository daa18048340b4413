/*
 * Builds TestParams from the context at app startup and returns it as this initializer's result.
 * It has no dependencies of its own, so it can run before initializers that list it.
 */
package com.netflix.games.internal

import android.content.Context
import androidx.startup.Initializer
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.TestParams

class TestParamsInitializer : Initializer<Any?> {
    override fun create(context: Context): Any {
        Log.info(TAG, "create($context)")
        return TestParams(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList()
    }

    companion object {
        private const val TAG = "nf_TestParamsInitializer"
    }
}
