package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// The names the menu's lookup steps (FetchGameLogo, FetchProfilesList, FetchHelpUrl, FetchUserType,
// availableFriendsCountTransform) read the view model's state by; each is the view model's own.

internal val MenuSettingsViewModel.repository: MenuRepository
    get() = menuRepository

/** The application the view model lives in. */
internal val MenuSettingsViewModel.context: Context
    get() = getApplication()

/** Where results are handed back to the view model: its main dispatcher. */
internal val MenuSettingsViewModel.viewModelContext: CoroutineDispatcher
    get() = mainDispatcher

internal val MenuSettingsViewModel.gameLogoUrl: MutableStateFlow<String>
    get() = mutableGamesLogo

internal val MenuSettingsViewModel.userAccountManager: AuthRepository
    get() = authRepo

internal val MenuSettingsViewModel.userTypeFlow: MutableStateFlow<UserType?>
    get() = mutableUserType

internal val MenuSettingsViewModel.userProfileRepository: SocialRepo
    get() = socialRepo

/** The signed-in user's type; null while no user is known. */
internal fun AuthRepository.getUserType(): UserType? = userType

/** How many friends are online now, updated as the social graph changes. */
internal fun SocialRepo.setIsValid(): Flow<Int> = onlineFriendCountFlow()
