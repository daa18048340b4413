/*
 * Carries the welcome screen's texts, a preview image id, and optional image URLs and
 * corporate-info button text.
 */
package com.netflix.mediaclient.ui.auth.welcome

data class WelcomeUiModel(
    val descriptionMarkdown: String,
    val playButtonText: String,
    val signInButtonText: String,
    val netflixGamesLogoUrl: String?,
    val gamePreviewImageId: Int,
    val gamePreviewImageUrl: String?,
    val corpInfoButtonText: String?,
)
