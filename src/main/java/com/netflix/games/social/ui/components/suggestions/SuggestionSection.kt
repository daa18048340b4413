package com.netflix.games.social.ui.components.suggestions

/** A section of the add-friends screen (its kind, header and rows). */
typealias SuggestionSection = com.netflix.games.social.ui.components.sections.SectionData

/** The kind of an add-friends section. */
typealias SectionKind = com.netflix.games.social.ui.components.sections.SectionType
