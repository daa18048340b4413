/*
 * Fetches the account upgrade config and publishes it only when the status check passes and a
 * config is present.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

internal suspend fun MenuSettingsViewModel.loadAccountUpgradeConfig() {
    val result = repository.fetchAccountUpgradeConfig()
    withContext(ioContext) {
        if (result.status.set()) {
            // A null config leaves the live data unchanged.
            result.config?.let { config ->
                accountUpgradeConfigLiveData.postValue(config)
            }
        }
    }
}
