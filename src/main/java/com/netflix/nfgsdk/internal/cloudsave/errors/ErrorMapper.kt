package com.netflix.nfgsdk.internal.cloudsave.errors

import com.netflix.games.Error

/**
 * A call's error as the CL end events carry it: the numeric code as text (0 when the call
 * succeeded) and the error's message.
 */
object ErrorMapper {
    fun errorCode(error: Error?): String = (error?.code ?: 0).toString()

    fun errorMessage(error: Error?): String? = error?.message

    fun toErrorCode(error: Error?): String = errorCode(error)

    fun toErrorDetails(error: Error?): String? = errorMessage(error)
}

typealias ErrorReporting = ErrorMapper

typealias ClErrorMapper = ErrorMapper
