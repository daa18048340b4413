/*
 * Builds user-facing error text by joining a message and a localized error-code string with
 * TextSeparators.SEPARATOR. It also describes status codes differently for debug and release
 * builds.
 */
package com.netflix.mediaclient.util

import android.content.Context
import androidx.annotation.StringRes
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.R

/** An error message with its error code, as the error dialogs show it. */
object ErrorMessageFormatter {

    @JvmStatic
    fun formatMessage(
        context: Context,
        @StringRes messageRes: Int,
        errorCode: String
    ): String {
        val message = context.getString(messageRes)
        val errorCodeString = context.getString(R.string.error_code, errorCode)
        // Message text, then TextSeparators.SEPARATOR, then the localized error-code string.
        return "$message${TextSeparators.SEPARATOR}$errorCodeString"
    }

    @JvmStatic
    fun formatMessage(
        context: Context,
        message: String?,
        errorCode: String?
    ): String {
        // When only one of the two values is present, it is returned alone. For example, a null
        // message with code "X" yields just the error-code string for "X", and two nulls yield an
        // empty string.
        return when {
            message != null && errorCode != null -> {
                val errorCodeString = context.getString(R.string.error_code, errorCode)
                "$message${TextSeparators.SEPARATOR}$errorCodeString"
            }
            errorCode != null -> context.getString(R.string.error_code, errorCode)
            message != null -> message
            else -> ""
        }
    }

    @JvmStatic
    fun describe(statusCode: StatusCode): String {
        // Debug builds show the numeric code from CompositeMetrics together with the enum name.
        // Other builds fall back to toString.
        return if (DebugUtils.isDebugBuild()) {
            "StatusCode: [code: ${statusCode.CompositeMetrics()}, name: ${statusCode.name}]"
        } else {
            statusCode.toString()
        }
    }

    /** The error code shown for [statusCode]. */
    @JvmStatic
    fun errorCode(statusCode: StatusCode): String = ErrorCodeFormatter.format(statusCode)
}
