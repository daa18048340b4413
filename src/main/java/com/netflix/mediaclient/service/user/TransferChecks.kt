/*
 * Each member only delegates to GuestModeMetrics and keeps no state, so a check's answer depends
 * only on GuestModeMetrics and the Context passed in, and the calls need no order.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.cl.model.game.mobile.TransferType

/** The guest transfer's checks, under the names the transfer claim uses: GuestModeMetrics' automation flags and error log. */
object TransferChecks {
    object Errors {
        /**
         * This check reads the general transfer-fail switch, not one tied to a particular missing
         * or invalid record.
         */
        fun isTestConfig(context: Context) = GuestModeMetrics.isTransferFailEnabled(context)

        fun isGuestInfoMissing(context: Context) = GuestModeMetrics.isGuestNotFoundFailEnabled(context)

        fun isGuestInfoInvalid(context: Context) = GuestModeMetrics.isRegisteredGuestFailEnabled(context)

        fun isMemberInfoMissing(context: Context) = GuestModeMetrics.isCurrentPlayerGuestFailEnabled(context)

        fun isClaimError(context: Context) = GuestModeMetrics.isServerClaimErrorFailEnabled(context)

        /**
         * Returns whatever GuestModeMetrics.logTransferError returns.
         */
        fun logError(transferType: TransferType, code: Int, message: String) =
            GuestModeMetrics.logTransferError(transferType, code, message)
    }
}
