/*
 * Returns whatever the repository's getHelpUrl yields for the view model's context.
 */
package com.netflix.mediaclient.ui.menu

internal class FetchHelpUrl(private val viewModel: MenuSettingsViewModel) {
    suspend operator fun invoke() = viewModel.repository.getHelpUrl(viewModel.context)
}
