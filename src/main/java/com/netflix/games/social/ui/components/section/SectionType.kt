package com.netflix.games.social.ui.components.section

/** The kinds of player sections, under the package the social events import them from. */
typealias SectionType = com.netflix.games.social.ui.components.sections.SectionType
