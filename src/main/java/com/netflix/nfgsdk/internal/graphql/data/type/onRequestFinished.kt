/*
 * Wraps a single receiver ID as an input value, and bases equality, hashing and string output only
 * on receiverId.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class onRequestFinished(
        val receiverId: String
) {
    /**
     * Checks identity first, then type, then the receiverId string, so any other class gives
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is onRequestFinished) return false

        if (receiverId != other.receiverId) return false

        return true
    }

    override fun hashCode(): Int {
        return receiverId.hashCode()
    }

    override fun toString(): String {
        return "NGPFriendship_SendInvitationInput(receiverId=$receiverId)"
    }
}
