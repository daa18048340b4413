package com.netflix.games.internal

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status

/**
 * The result of an SDK operation: its value on success; otherwise the status of the failure, with
 * the exception that caused it when there was one.
 */
class SdkResult<T> private constructor(
    private val value: T?,
    private val status: Status,
    val cause: Throwable?,
) : Task<T> {
    /** The value; null for a failure. */
    override fun value(): T? = value

    /** The status: OK for a success, otherwise the failure's code and message. */
    override fun error(): Status = status

    val isSuccess: Boolean
        get() = status.isSuccess

    override fun toString(): String = if (isSuccess) "SdkResult(value=$value)" else "SdkResult(error=$status, cause=$cause)"

    companion object {
        @JvmStatic
        fun <T> success(value: T): SdkResult<T> = SdkResult(value, NetflixStatus(StatusCode.OK), null)

        @JvmStatic
        @JvmOverloads
        fun <T> error(statusCode: StatusCode, message: String? = null): SdkResult<T> = failure(statusCode, message, null)

        @JvmStatic
        @JvmOverloads
        fun <T> failure(statusCode: StatusCode, message: String?, cause: Throwable? = null): SdkResult<T> {
            val status = NetflixStatus(statusCode)
            (message ?: cause?.message)?.let { status.setMessage(it) }
            return SdkResult(null, status, cause)
        }
    }
}

/** The result wrapper under the names the push credential requests use. */
typealias ApiResult<T> = SdkResult<T>

typealias OperationResult<T> = SdkResult<T>
