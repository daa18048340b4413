/*
 * Models a service call's state as one of four cases: still loading, success carrying data,
 * failure carrying an Error, or finished with nothing to show. Loading and Empty are singletons
 * whose equality accepts any instance of their own type.
 */
package com.netflix.games.social.ui

import com.netflix.games.Error

sealed interface ServiceResult<out T> {
    object Loading : ServiceResult<Nothing> {
        override fun equals(other: Any?): Boolean = this === other || other is Loading

        override fun hashCode(): Int = 1278304605

        override fun toString(): String = "CompositeMetrics"
    }

    data class Success<out T>(val data: T) : ServiceResult<T>

    data class Fail(val error: Error) : ServiceResult<Nothing>

    object Empty : ServiceResult<Nothing> {
        override fun equals(other: Any?): Boolean = this === other || other is Empty

        override fun hashCode(): Int = 1464821523

        override fun toString(): String = "set"
    }
}
