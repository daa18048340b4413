package com.netflix.games

/**
 * The result of an SDK call: either data or an error. Both are null only for a successful call
 * that carries no data.
 */
class NetflixResult<T> private constructor(
    val data: T?,
    val error: Error?,
) {
    val isSuccess: Boolean get() = error == null

    override fun toString(): String = "NetflixResult(data=$data, error=$error)"

    companion object {
        @JvmStatic
        fun <T> withData(data: T?): NetflixResult<T> = NetflixResult(data, null)

        @JvmStatic
        fun <T> withError(error: Error): NetflixResult<T> = NetflixResult(null, error)

        @JvmStatic
        @JvmOverloads
        fun <T> withError(code: Int, message: String? = null): NetflixResult<T> =
            NetflixResult(null, Error(code, message))
    }
}
