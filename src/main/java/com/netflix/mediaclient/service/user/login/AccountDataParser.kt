package com.netflix.mediaclient.service.user.login

import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields

/** Reads the account fields a sign-in answers with into the account data the user agent keeps. */
object AccountDataParser {
    /** Usable when it names its owner and holds at least one profile. */
    fun isValid(fields: AccountFields?): Boolean =
        fields != null && fields.ownerGuid.isNotEmpty() && fields.profiles.isNotEmpty()

    fun parse(fields: AccountFields): AccountData = Account(
        fields.ownerGuid,
        fields.profiles.map { UserProfileImpl(it.profileFields, fields.membershipStatus) },
    )

    private class Account(override val ownerGuid: String, override val userProfiles: List<UserProfile>?) : AccountData {
        /** The owner's profile (the account's primary one). */
        override fun primaryProfile(): UserProfile? = userProfiles?.firstOrNull { it.isPrimaryProfile }

        override fun toString() = "AccountData{ownerGuid='$ownerGuid', userProfiles=$userProfiles}"
    }
}
