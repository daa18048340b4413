/*
 * Supplies the repository to AchievementsViewModel, which has no no-argument constructor, when a
 * ViewModelProvider asks for it. Any requested class that AchievementsViewModel cannot be assigned
 * to is rejected with IllegalArgumentException.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo

class AchievementsViewModelFactory(
    private val repo: AchievementsRepo,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(AchievementsViewModel::class.java)) {
            AchievementsViewModel(repo) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
