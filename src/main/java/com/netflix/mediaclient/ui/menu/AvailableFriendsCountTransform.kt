/*
 * Turns an optional user profile into integer emissions for the collector, so a missing profile
 * still produces a count.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Int>.availableFriendsCountTransform(
    viewModel: MenuSettingsViewModel,
    it: UserProfile?
) {
    if (it != null) {
        emitAll(viewModel.userProfileRepository.setIsValid())
    } else {
        // No profile: a single zero is emitted.
        emit(0)
    }
}
