/*
 * Builds an account view from raw GraphQL profile fragments. The init block converts them through
 * AccountHelper.toUserProfiles, then wraps the profile flagged primary into the user field. That
 * wrapper takes the profile's guid and name, plus the isPrimary and status arguments, which
 * default to true and UNKNOWN__ when null.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountHelper
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields.Profile
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

class AccountDataImpl(
    override val ownerGuid: String,
    private val rawProfiles: List<Profile>,
    private val isPrimary: Boolean?,
    private val status: MembershipStatus?
) : AccountData {
    val user: UserInfo?
    override val userProfiles: List<UserProfile>?

    override fun primaryProfile(): UserProfile? {
        // Returns the first profile whose isPrimaryProfile is true. It returns null when
        // userProfiles is null or empty, or when no profile is flagged.
        userProfiles?.let {
            if (it.isNotEmpty()) {
                for (userProfile in it) {
                    if (
                        userProfile.isPrimaryProfile
                    ) {
                        return userProfile
                    }
                }
            }
            return null
        }
        return null
    }

    init {
        // userProfiles has to be assigned before primaryProfile() runs on the next line, because
        // that method reads it.
        userProfiles = AccountHelper.toUserProfiles(rawProfiles, status)
        val primaryProfile = primaryProfile()
        // user stays null when no primary profile is found, whatever isPrimary and status hold.
        user = primaryProfile?.run {
            UserInfo(
                profileGuid, profileName,
                isPrimary ?: true,
                status ?: MembershipStatus.UNKNOWN__
            )
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(
            "AccountData{ownerGuid='" +
                    ownerGuid + '\'' +
                    ", user=" +
                    user + ", userProfiles=[\n"
        )
        for (userProfile in userProfiles!!) {
            sb.append(userProfile.toString() + ",\n")
        }
        sb.append("]}")
        return sb.toString()
    }
}
