package com.netflix.games.internal

import com.netflix.mediaclient.android.app.Status

/**
 * A finished piece of SDK work as Java callers see it: its value, or the status it failed with.
 * [SdkResult] is the one implementation.
 */
interface Task<T> {
    fun value(): T?

    fun error(): Status
}
