/*
 * Builds the in-game menu's view model on request from a ViewModelProvider, making a new menu
 * repository (around the factory's client logger) and a new auth repository on each call, next to
 * the achievements store, social store and application the factory holds.
 */
package com.netflix.mediaclient.ui.menu

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.auth.SdkAuthRepository

/** Makes the menu's view model over the platform's menu and auth repositories. */
class MenuSettingsViewModelFactory(
    private val menuCL: MenuCL,
    private val achievementsRepo: AchievementsRepo,
    private val socialRepo: SocialRepo,
    private val application: Application,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is MenuSettingsViewModel or a supertype of it, so the
        // unchecked cast to T holds.
        return if (modelClass.isAssignableFrom(MenuSettingsViewModel::class.java)) {
            MenuSettingsViewModel(MenuSettingsRepository(menuCL), SdkAuthRepository(), achievementsRepo, socialRepo, application) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
