package com.netflix.games.social.ui.components.sections

/** A friends-screen section. */
typealias FriendsSections = SectionData

/** The kind of a friends-screen section. */
typealias FriendsSectionType = SectionType

/** The kind of a player-list section. */
typealias PlayerSectionType = SectionType
