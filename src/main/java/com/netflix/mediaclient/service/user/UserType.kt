/*
 * Names the three kinds of signed-in user and converts between them and two membership-status
 * enums. The conversion out to the player-access MembershipStatus is one to one. The conversion in
 * from the GraphQL MembershipStatus can map several values to one type. The companion's checks
 * take a nullable type and compare by identity, so null gives false.
 */
package com.netflix.mediaclient.service.user

import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/**
 * User type of current loggedIn user.
 *
 */
enum class UserType {
    GUEST, REGISTERED_GUEST, MEMBER;

    /**
     * Fully qualified because the imported MembershipStatus is the GraphQL enum, not this one.
     */
    fun getMembershipStatus(): com.netflix.games.player.access.MembershipStatus {
        return when (this) {
            GUEST -> com.netflix.games.player.access.MembershipStatus.GUEST
            REGISTERED_GUEST -> com.netflix.games.player.access.MembershipStatus.REGISTERED_GUEST
            MEMBER -> com.netflix.games.player.access.MembershipStatus.MEMBER
        }
    }

    companion object {

        /**
         * Declared in the companion, so callers outside UserType need it in scope, for example
         * through an import of UserType.Companion.toUserType. FORMER_MEMBER and NEVER_MEMBER both
         * give REGISTERED_GUEST, so the two can't be told apart afterwards.
         */
        fun MembershipStatus.toUserType(): UserType? {
            return when (this) {
                MembershipStatus.CURRENT_MEMBER -> MEMBER
                MembershipStatus.FORMER_MEMBER, MembershipStatus.NEVER_MEMBER -> REGISTERED_GUEST
                MembershipStatus.NON_REGISTERED_MEMBER -> GUEST
                MembershipStatus.UNKNOWN__ -> null
            }
        }

        fun isMember(userType: UserType?): Boolean {
            return userType === MEMBER
        }

        fun isGuest(userType: UserType?): Boolean {
            return userType === GUEST
        }

        fun isRegisteredGuest(userType: UserType?): Boolean {
            return userType === REGISTERED_GUEST
        }

        fun isMemberOrRegisteredGuest(userType: UserType?): Boolean {
            // GUEST and null both give false.
            return userType === MEMBER || userType === REGISTERED_GUEST
        }
    }
}
