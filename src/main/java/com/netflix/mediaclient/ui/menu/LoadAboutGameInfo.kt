/*
 * Builds the about-game data from the given text fields plus the repository's ESN and publishes it
 * through live data.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

internal suspend fun MenuSettingsViewModel.loadAboutGameInfo(title: String, platform: String, releaseDate: String, description: String) {
    val esn = repository.getEsn()

    // postValue hands the value over to the main thread, so calling it from the IO context is
    // allowed.
    withContext(ioContext) {
        aboutGameLiveData.postValue(
            MenuAboutGame(
                esn,
                title,
                platform,
                releaseDate,
                description
            )
        )
    }
}
