package com.netflix.games.social.ui.components.sections

/**
 * Represents the different types of sections that can be displayed.
 */
enum class SectionType {
    /**
     * Tags each SectionData so a section's kind travels with its items.
     */
    IncomingInvite,
    MyFriend,
    SuggestedFriend,
    BlockedPlayer,
}
