package com.netflix.mediaclient.ui.menu

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.auth.token.AutoLoginTokenRequest
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

// The names the menu's lookup steps (FetchGameLogo, FetchProfilesList, FetchHelpUrl, FetchUserType,
// availableFriendsCountTransform, FetchOnlineVisibilitySetting, FetchSocials, FetchAutoLoginTokenAndOpenUrlInApp,
// loadAboutGameInfo, loadAccountUpgradeConfig, loadAchievementCount) read the view model's state by; each is the
// view model's own.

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

/** Where the view model does its background work: its IO dispatcher. */
internal val MenuSettingsViewModel.ioContext: CoroutineDispatcher
    get() = ioDispatcher

internal val MenuSettingsViewModel.aboutGameLiveData: MutableLiveData<MenuAboutGame>
    get() = mutableAboutGame

internal val MenuSettingsViewModel.accountUpgradeConfigLiveData: MutableLiveData<NgpAccountUpgradeMutation.Data>
    get() = mutableAccountUpgradeConfig

internal val MenuSettingsViewModel.achievementRepository: AchievementsRepo
    get() = achievementsRepo

internal val MenuSettingsViewModel.achievementCountLiveData: MutableLiveData<AchievementCount>
    get() = mutableAchievementCount

internal val MenuSettingsViewModel.onlineVisibilityFlow: MutableStateFlow<OnlineVisibilitySettingWrapper?>
    get() = mutableOnlineVisibilitySetting

/** The menu row's state for a visibility setting (null when unknown). */
internal suspend fun MenuSettingsViewModel.toVisibilityState(setting: OnlineVisibilitySetting?): OnlineVisibilitySettingWrapper? =
    onlineVisibilitySettingToWrapper(setting)

/** Opens the account page signed in by the token result, or the fallback settings when it holds no URL. */
internal fun MenuSettingsViewModel.openAutoLoginUrlInApp(
    result: AutoLoginTokenRequest.Result,
    onUrl: (String) -> Unit,
    onFallbackSettings: () -> Unit,
) = openAutoLoginUrl(result, onUrl, onFallbackSettings)

/**
 * Takes the config's social feature flags: a successful result with data replaces the menu's flags, a
 * failure is logged and the flags stay.
 */
internal fun MenuSettingsViewModel.setSocialFeatureFlags(result: NetflixResult<SocialFeatureFlags>) {
    if (result.isSuccess) {
        result.data?.let { socialFeatureFlags = it }
    } else {
        menuRepository.logException(Exception("Social feature flags"))
    }
}

/** The account-upgrade configuration the result carries (null when none came back). */
internal val MenuRepository.FetchAccountUpgradeConfigResult.config: NgpAccountUpgradeMutation.Data?
    get() = data

/** Whether the status is a success. */
internal fun Status.set(): Boolean = isSuccess()

/** Every achievement count the achievements store emits. */
internal val AchievementsRepo.metric: Flow<AchievementCount>
    get() = observeAchievementCount()

internal fun SocialRepo.getCachedOnlineVisibilitySetting(): OnlineVisibilitySetting? = cachedOnlineVisibility()

internal suspend fun SocialRepo.fetchOnlineVisibilitySetting(): NetflixResult<OnlineVisibilitySetting> = fetchOnlineVisibility()

/** Looks the signed-in player's own social profile up by their handle. */
internal suspend fun SocialRepo.fetchSocialProfile(): NetflixResult<SocialPlayer> = findPlayerByHandle(playerHandle())

/** The social feature flags of the SDK config. */
internal fun SocialRepo.fetchSocialFeatureFlags(): NetflixResult<SocialFeatureFlags> = MenuSocialFeature.getFeatureFlags()
