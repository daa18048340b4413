package com.netflix.games.social.ui.components.sections

/** The section a player list shows, under the name the social logging uses. */
typealias PlayerSection = SectionType
