package com.netflix.games.social.ui.components.playerlist

import com.netflix.games.social.ui.components.sections.SectionData
import com.netflix.games.social.ui.components.sections.SectionType

/** A player list (its kind and rows) as a list view model hands it to the screen. */
typealias PlayerListState = SectionData

/** The kind of a player list. */
typealias PlayerListType = SectionType
