package com.netflix.mediaclient.ui.gdp.viewmodel

/** A value being loaded: not asked for yet, loading, loaded ([invoke] gives it) or failed. */
sealed class Async<out T> {
    /** The loaded value; null until loaded. */
    open operator fun invoke(): T? = null

    object Uninitialized : Async<Nothing>()

    class Loading<out T> : Async<T>()

    data class Success<out T>(val value: T) : Async<T>() {
        override operator fun invoke(): T = value
    }

    data class Fail<out T>(val error: Throwable) : Async<T>()
}
