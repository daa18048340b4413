package com.netflix.games.social.db

// What a player sheet offers for each relationship: its primary and secondary buttons, and the
// actions in its menu. These are the actions the in-game card offers.

/** The main button: invite, the invite already sent, accept, or unblock; a friend has none. */
fun getPrimarySocialAction(relationship: SocialRelationship): SocialAction? = when (relationship) {
    SocialRelationship.NONE,
    SocialRelationship.SUGGESTED -> SocialAction.INVITE
    SocialRelationship.OUTGOING_INVITE -> SocialAction.INVITE_SENT
    SocialRelationship.INCOMING_INVITE,
    SocialRelationship.MUTUAL_INVITE -> SocialAction.ACCEPT_INVITE
    SocialRelationship.CONNECTED -> null
    SocialRelationship.BLOCKED -> SocialAction.UNBLOCK
}

/** The second button: declining an invite the player received. */
fun getSecondarySocialAction(relationship: SocialRelationship): SocialAction? = when (relationship) {
    SocialRelationship.INCOMING_INVITE,
    SocialRelationship.MUTUAL_INVITE -> SocialAction.DECLINE_INVITE
    else -> null
}

/** The menu's actions: removing a friend, then block and report; a blocked player can only be reported. */
fun getDropdownActions(relationship: SocialRelationship): List<SocialAction> = when (relationship) {
    SocialRelationship.CONNECTED -> listOf(SocialAction.REMOVE_FRIEND, SocialAction.BLOCK, SocialAction.REPORT)
    SocialRelationship.BLOCKED -> listOf(SocialAction.REPORT)
    else -> listOf(SocialAction.BLOCK, SocialAction.REPORT)
}
