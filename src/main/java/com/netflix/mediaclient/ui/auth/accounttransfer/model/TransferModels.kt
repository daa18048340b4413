package com.netflix.mediaclient.ui.auth.accounttransfer.model

/** The guest whose progress may move: its player id, profile name and avatar. */
data class GuestData(
    val guestPlayerId: String,
    val guestProfileName: String?,
    val guestAvatarUrl: String?,
)

/** The signed-in member profile the progress may move to, and whether it has progress of its own. */
data class MemberData(
    val memberProfileName: String?,
    val memberAvatarUrl: String?,
    val memberProfileHasProgress: Boolean,
)

/** Both sides of an account transfer and the kind of transfer the config offers. */
data class TransferInfoData(
    val guestData: GuestData,
    val memberData: MemberData,
    val guestTransferType: TransferType,
)

/** A merge of the guest into the member: under way, then done. */
data class MergeState(
    val isMerging: Boolean = false,
    val isMergeCompleted: Boolean = false,
)

/**
 * The transfer confirmation dialog: whose progress the user chose to keep, and where the transfer
 * stands (confirmed and waiting for the server, then complete).
 */
data class ConfirmationDialogState(
    val guestPlayerId: String,
    val guestProfileName: String?,
    val memberProfileName: String?,
    val memberProfileHasProgress: Boolean,
    val userChoseKeepGuest: Boolean,
    val isComplete: Boolean,
    val isConfirmed: Boolean,
) {
    val guestName: String? get() = guestProfileName
    val memberHasProgress: Boolean get() = memberProfileHasProgress

    /** Confirmed and the claim not yet answered. */
    val isInProgress: Boolean get() = isConfirmed && !isComplete
}
