package com.netflix.games.social.ui.components.section

/** A section of player rows, under the name the add-friends view model uses. */
typealias Section = com.netflix.games.social.ui.components.sections.SectionData
