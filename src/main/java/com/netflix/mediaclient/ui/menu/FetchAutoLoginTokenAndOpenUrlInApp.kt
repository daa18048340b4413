/*
 * Creates an auto-login token through the view model's repository, then calls
 * openAutoLoginUrlInApp with it inside viewModelContext, passing along the URL and completion
 * callbacks.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

internal class FetchAutoLoginTokenAndOpenUrlInApp(
    private val viewModel: MenuSettingsViewModel,
    private val onUrl: (String) -> Unit,
    private val onComplete: () -> Unit
) {
    suspend operator fun invoke() {
        val token = viewModel.repository.createAutoLoginToken()
        withContext(viewModel.viewModelContext) {
            viewModel.openAutoLoginUrlInApp(token, onUrl, onComplete)
        }
    }
}
