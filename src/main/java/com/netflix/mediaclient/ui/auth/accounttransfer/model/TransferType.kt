package com.netflix.mediaclient.ui.auth.accounttransfer.model

/** Which account transfer the SDK config offers a guest: none, or moving the guest's progress to a member account. */
enum class TransferType {
    NONE,
    GUEST_TO_MEMBER,
}
