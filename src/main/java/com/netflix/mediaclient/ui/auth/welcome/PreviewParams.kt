package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.games.social.ui.components.common.ShowError

/**
 * Use this data class to provide a custom PreviewParameter to your composable preview.
 * Add whatever variables you need as inputs to a composable's argument.
 * This makes your composable preview-able.
 */
private data class PreviewParams(
    val inProgress: Boolean = false,
    val showError: ShowError = ShowError(false)
)
