/*
 * Gathers guest-mode helpers: it logs guest transfer and guest setup events through Logger, checks
 * guest state in WebApiCache, and reads string config flags through ConfigUtils. The transfer
 * events share the companion's transferId. logGuestTransfer creates it, and logTransferEnd and
 * logTransferError reuse it, so the start, end and error events of one transfer carry the same id.
 * Every event also takes the current game play session id and SDK type from
 * NetflixPlatformProvider at the moment it is logged. All members sit on the companion object, so
 * transferId is one value for the whole process.
 */
package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.GuestModeSetupEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransfer
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransferEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransferError
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.TransferType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.ConfigUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import java.util.UUID

class GuestModeMetrics {
    companion object {
        /**
         * Gives three results: null when the key is absent, true for exactly "true", and false for
         * any other string, such as "TRUE" or "yes".
         */
        fun wasMemberPlayedBefore(context: Context): Boolean? = ConfigUtils.getString(context,
            "automation_guest_mode_member_played_before", null)?.let { it == "true" }

        /**
         * Holds the id of the most recent transfer started by logGuestTransfer. It is not cleared
         * after an end or error event, so later events reuse the same id until logGuestTransfer
         * runs again.
         */
        var transferId: String? = null
        fun logGuestTransfer(transferType: TransferType) {
            // A new id is drawn on each call, which starts a fresh correlation group for the end
            // and error events that follow.
            transferId = UUID.randomUUID().toString()
            PlayerAccessGuestTransfer(
                transferType,
                transferId,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            ).also {
                Logger.logEvent(it)
            }
        }

        fun logGuestModeSetupEnd(
            wasRegistrationFailed: Boolean,
            createdGuest: Boolean,
            guestSessionReused: Boolean,
            status: Status
        ) {
            // The setup event gets its own random UUID on every call and does not use transferId.
            val playSessionId = NetflixPlatformProvider.getGamePlaySessionId()
            // The status is sent twice, as its numeric code turned into a string and as the enum
            // name of the code.
            GuestModeSetupEnd(
                createdGuest,
                guestSessionReused,
                wasRegistrationFailed,
                null,
                false,
                1L,
                status.getStatusCode().value.toString(),
                status.getStatusCode().name,
                0L,
                UUID.randomUUID().toString(),
                playSessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null
            ).also {
                Logger.logEvent(it)
            }
        }

        fun logTransferEnd(
            fromProfileId: String,
            toProfileId: String,
            transferType: TransferType,
            status: Status
        ) {
            // When logGuestTransfer was never called, transferId is null and the fallback random
            // UUID matches no start event.
            PlayerAccessGuestTransferEnd(
                fromProfileId,
                toProfileId,
                transferType,
                null,
                false,
                1L,
                status.getStatusCode().value.toString(),
                status.getStatusCode().name,
                0L,
                transferId ?: UUID.randomUUID().toString(),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            ).also {
                Logger.logEvent(it)
            }
        }

        /**
         * Maps true to TransferType.guest and false to TransferType.member.
         */
        fun transferTypeFor(isGuest: Boolean) = if (isGuest) TransferType.guest else TransferType.member

        /**
         * A missing credential object counts as false, as does one that is present but whose
         * isValid() is false.
         */
        fun hasGuestAccountData() =
            WebApiCache.getInstance().getGuestCredentialData()?.isValid() == true

        fun hasGuestSession() =
            WebApiCache.getInstance().hasValidGuestSession()

        /**
         * The safe-call chain yields false when the state, its mode, its modeFields or the
         * account-confirm mode field is null.
         */
        fun hasAccountConfirmMode(ngpSignupFlowState: SignupFlowState?) =
            ngpSignupFlowState?.mode?.modeFields?.onNGPSignupAccountConfirmMode != null

        /**
         * Each automation flag below reads one config key through getBooleanConfigData. A key that
         * is absent falls back to "false", so the flag is off unless the stored string is exactly
         * "true".
         */
        fun isKrakenGuestModeEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_kraken_guest_mode_enable"
        )

        fun isPuzzledGuestModeEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_puzzled_guest_mode_enable"
        )

        fun isCreateFailEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_guest_mode_fail_create"
        )

        fun isSignupFailEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_guest_mode_fail_registration"
        )

        fun isProfileSelectionFailEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_guest_mode_fail_profile_selection"
        )

        fun isTransferFailEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_guest_mode_fail_transfer_call"
        )

        fun isGuestNotFoundFailEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_guest_mode_fail_transfer_call_guest_not_found"
        )

        fun isRegisteredGuestFailEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_guest_mode_fail_transfer_call_guest_is_registered"
        )

        fun isServerClaimErrorFailEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_guest_mode_fail_transfer_call_server_claim_error"
        )

        fun isCurrentPlayerGuestFailEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_guest_mode_fail_transfer_call_current_player_is_guest"
        )

        fun isHandleSelectionFailEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_guest_mode_fail_handle_selection"
        )

        fun isWorldOfPeppaPigEnabled(context: Context) = getBooleanConfigData(
            context,
            "automation_world_of_peppa_pig_enable"
        )

        fun isGuestSimplifyTransferTypeMergeEnabled(context: Context) = getBooleanConfigData(
                context,
                "automation_guest_mode_transfer_type_merge"
            )

        fun logTransferError(
            transferType: TransferType,
            statusCode: Int,
            description: String,
        ) {
            // Tags the error as ErrorType.identity and takes the same transferId, or its random
            // fallback, as logTransferEnd.
            PlayerAccessGuestTransferError(
                transferType,
                1L,
                null,
                null,
                ErrorType.identity,
                transferId ?: UUID.randomUUID().toString(),
                ErrorDetails(
                    description,
                    statusCode.toString(),
                    true,
                    null,
                    arrayOf("An error occurred during guest mode transfer")
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            ).also {
                Logger.logEvent(it)
            }
        }

        // Automation flags are stored as strings; only "true" enables them.
        private fun getBooleanConfigData(context: Context, keyName: String) =
            ConfigUtils.getString(context, keyName, "false") == "true"
    }
}
