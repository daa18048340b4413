/*
 * Describes one account profile. The identity and display fields are read-only, while the gamer
 * ids, access token, handle, languages, handle rules and membership status are var and can change
 * on the same object.
 */
package com.netflix.mediaclient.servicemgr.interface_.user

import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/** A profile of the account, as UserProfileImpl keeps it. */
interface UserProfile {
    val ucid: String
    var gamerProfileId: String?
    var gamerAccessToken: String?
    var fullHandle: String?
    var gamePreferredLanguage: String?
    var gameDefaultLanguage: String?
    var handleConfiguration: HandleConfiguration?
    var membershipStatus: MembershipStatus?
    val profileGuid: String
    val profileName: String?
    val avatarUrl: String?
    val primaryLanguage: String?
    val isKidsProfile: Boolean
    val isPrimaryProfile: Boolean
    val isProfilePinLocked: Boolean
}
