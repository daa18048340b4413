/*
 * Membership kinds a player's access info carries.
 */
package com.netflix.games.player.access

enum class MembershipStatus {
    GUEST,
    REGISTERED_GUEST,
    MEMBER,
}
