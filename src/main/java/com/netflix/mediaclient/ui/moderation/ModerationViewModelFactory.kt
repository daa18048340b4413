/*
 * Supplies ModerationViewModel instances to the AndroidX ViewModelProvider, passing in the
 * message, user agent, logger, action handler and cached logo URL given to this factory. A request
 * for any other class throws IllegalArgumentException.
 */
package com.netflix.mediaclient.ui.moderation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

/**
 * A Factory that provides instances of the ModerationViewModel.
 */
class ModerationViewModelFactory(
    private val message: ModerationMessage,
    private val userAgent: UserAgent?,
    private val moderationCL: ModerationCL,
    private val actionHandler: ModerationActionHandler,
    private val cachedGamesLogoUrl: String?,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of ModerationViewModel, so asking for such a
        // type still yields a ModerationViewModel, which is why the unchecked cast holds.
        if (modelClass.isAssignableFrom(ModerationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ModerationViewModel(
                message = message,
                userAgent = userAgent,
                moderationCL = moderationCL,
                handler = actionHandler,
                cachedGamesLogoUrl = cachedGamesLogoUrl,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
