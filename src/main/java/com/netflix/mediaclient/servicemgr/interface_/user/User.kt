package com.netflix.mediaclient.servicemgr.interface_.user

import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/** The signed-in account's user, as UserInfo keeps it (and writes it back as JSON). */
interface User {
    val userGuid: String?
    val profileName: String?
    val isNonMember: Boolean
    val membershipStatus: MembershipStatus?
}
