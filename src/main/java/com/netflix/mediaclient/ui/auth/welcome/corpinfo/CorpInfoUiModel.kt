package com.netflix.mediaclient.ui.auth.welcome.corpinfo

import com.netflix.mediaclient.ui.common.compose.UiEvent
import kotlinx.collections.immutable.ImmutableList

/** The company information dialog's content: its title, body text and links. */
data class CorpInfoUiModel(
    val title: String,
    val content: String,
    val links: ImmutableList<Link>,
) {
    data class Link(val label: String, val url: String)
}

/** What the user does in the company information dialog. */
sealed interface CorpInfoUiEvent : UiEvent {
    data object OnHelpClicked : CorpInfoUiEvent
    data class OnLinkClicked(val url: String) : CorpInfoUiEvent
}
