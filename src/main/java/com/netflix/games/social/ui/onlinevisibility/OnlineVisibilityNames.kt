package com.netflix.games.social.ui.onlinevisibility

import androidx.annotation.StringRes
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.viewmodels.OnlineVisibilityViewModel
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.StateFlow

/** An online visibility option's title, description and icon. */
data class OnlineVisibilityOption(@StringRes val headerResId: Int, @StringRes val descriptionResId: Int, val icon: HawkinsIcon)

// The view model's state under the names the screen reads.
val OnlineVisibilityViewModel.uiEventHandler: UiEventHandler get() = getUiEventHandler()

val OnlineVisibilityViewModel.appView: AppView get() = currentAppView()

val OnlineVisibilityViewModel.isLoading: StateFlow<Boolean> get() = loadingState()

/** The connectivity the activity last reported (the screen shows the offline hint while it is false). */
val OnlineVisibilityViewModel.isOffline: StateFlow<Boolean> get() = snapshotState()

/** True until the first load starts (no connection yet): the screen shows the full-screen offline status. */
val OnlineVisibilityViewModel.showStatus: StateFlow<Boolean> get() = validState()

val OnlineVisibilityViewModel.currentError: StateFlow<ShowError> get() = errorState()

val OnlineVisibilityViewModel.onlineVisibilitySetting: StateFlow<OnlineVisibilitySetting?> get() = state
