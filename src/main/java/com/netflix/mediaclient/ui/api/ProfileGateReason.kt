/*
 * Enumerates reasons for a profile gate, such as an incomplete, deleted or pin-locked current
 * profile.
 */
package com.netflix.mediaclient.ui.api

enum class ProfileGateReason {
    unknown,
    currentProfileIncomplete,
    currentProfileDeletedElsewhere,
    currentProfilePinLocked,
    ssoTokenSignIn,
    checkAccessProfileReselectionRequired,
    guest2MemberTransferRequired,
    guestCreationFailedToSelectProfile;
}
