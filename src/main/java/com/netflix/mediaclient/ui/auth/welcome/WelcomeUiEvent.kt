/*
 * Four payload-free singleton events form a sealed set, so a when over them can be exhaustive.
 */
package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * User actions on the Welcome screen.
 */
sealed interface WelcomeUiEvent : UiEvent {
    /**
     * As data objects, these get generated equals, hashCode and a readable toString.
     */
    data object OnSignInClicked : WelcomeUiEvent
    data object OnPrivacyClicked : WelcomeUiEvent
    data object OnCorpInfoClicked : WelcomeUiEvent
    data object OnPlayAsClicked : WelcomeUiEvent
}
