/*
 * Posts every emitted achievement metric to live data, suspending while collection runs.
 */
package com.netflix.mediaclient.ui.menu

internal suspend fun MenuSettingsViewModel.loadAchievementCount() {
    achievementRepository.metric.collect {
        achievementCountLiveData.postValue(it)
    }
}
