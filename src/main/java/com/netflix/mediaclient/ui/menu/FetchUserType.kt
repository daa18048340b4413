/*
 * Reads the user type from userAccountManager and replaces the view model's userTypeFlow value
 * with it.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.flow.update

internal class FetchUserType(
    private val viewModel: MenuSettingsViewModel
) {
    suspend operator fun invoke() {
        val userType = viewModel.userAccountManager.getUserType()
        viewModel.userTypeFlow.update { userType }
    }
}
