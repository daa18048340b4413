package com.netflix.games.social.ui.components.sections

/** A section of a player list screen (its kind, header and rows), under the name the screens use. */
typealias PlayerSection = SectionData
